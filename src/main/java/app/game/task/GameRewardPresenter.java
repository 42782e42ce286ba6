package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.GameRewardView;

public class GameRewardPresenter extends BasePresenter<GameRewardView> {
        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * userId is sent as its decimal string through submitRealName, followed by uuid, openId
         * and code in that order.
         */
        public void submitReward(int userId, String uuid, String openId, String code) {
            ApiManager.getInstance()
                    .submitRealName(String.valueOf(userId), uuid, openId, code)
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new StringResultObserver(this, this));
        }

        @Override
        public void showMessage(String msg) {
            getView().showMessage(msg);
        }
}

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
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new StringResultObserver(this, this));
        }

        @Override
        public void showMessage(String msg) {
            getView().showMessage(msg);
        }
}

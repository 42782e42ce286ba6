package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.GameRewardView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StringResultObserver(this, this));
        }

        @Override
        public void showMessage(String msg) {
            getView().showMessage(msg);
        }
}

/*
 * Sends a user's real-name details (id, phone, name and card) on an io thread. The reply is
 * observed on the Android main thread by a StringResultObserver, which gets this presenter in both
 * constructor roles. Messages it reports go through showMessage to the attached view.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.RealNameView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RealNamePresenter extends BasePresenter<RealNameView> {
        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * userId is sent as its decimal string through submitRealName, followed by phone, name
         * and card in that order.
         */
        public void submitRealName(int userId, String phone, String name, String card) {
            ApiManager.getInstance()
                    .submitRealName(String.valueOf(userId), phone, name, card)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StringResultObserver(this, this));
        }

        @Override
        public void showMessage(String msg) {
            // Assumes a view is still attached when the observer reports back.
            getView().showMessage(msg);
        }
}

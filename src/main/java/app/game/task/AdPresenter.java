/*
 * Fetches the user's adverts through ApiManager on an io thread. The reply is observed on the
 * Android main thread and goes to an AdvertListSubscriber, which gets this presenter in both
 * constructor roles. Messages it reports go to the attached view.
 */
package app.game.task;

import app.game.view.AdvertView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the splash screens: loads the ad keys; ad clicks go through requestAdvert.
 */
public class AdPresenter extends BasePresenter<AdvertView> {

    public void loadAdvertKeys() {
        ApiManager.getInstance()
                .fetchMyAdvert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdvertListSubscriber(this, this));
    }

    @Override
    public void showMessage(String message) {
        // Assumes a view is still attached when a subscriber reports back.
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}

/*
 * Requests the splash advert on Schedulers.io() and delivers it on the main thread to
 * SplashAdSubscriber, which calls the view directly. showMessage is empty, so nothing routed
 * through it reaches the view.
 */
package app.game.task;

import app.game.view.SplashView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {

    @Override
    public void showMessage(String message){

    }

    public void loadSplashAd() {

        ApiManager.getInstance()
                .fetchSplash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashAdSubscriber(this, this));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

}

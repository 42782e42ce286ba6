package app.game.task;

import app.game.view.ContentView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each load method starts one request and hands its result, on the Android main thread, to a
 * subscriber given this presenter in both constructor roles.
 */
public class ContentPresenter extends BasePresenter<ContentView> {

    /**
     * The message is shown as given, with no prefix, unlike SubjectPresenter.showMessage.
     */
    @Override
    public void showMessage(String message){
        getView().showError(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void loadByKeyword(String keyword){
        ApiManager.getInstance()
                .fetchGameDoubleRecordB(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameDoubleRecordObserver(this, this));
    }

    public void loadByTag(String keyword){
        ApiManager.getInstance()
                .fetchGameResultRecord(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameResultRecordObserver(this, this));
    }

    /**
     * Subscribes on Schedulers.io(), as loadLightorRestart and the record and list loads do.
     */
    public void loadAppRestart() {

        ApiManager.getInstance()
                .fetchAppLightorRestart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContentRestartSubscriber(this, this));
    }


    public void loadTopStories() {
        ApiManager.getInstance()
                .fetchGameIdiomFailedRecordB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameIdiomFailedRecordObserver(this, this));
    }

    public void loadHotList() {
        ApiManager.getInstance()
                .fetchGameNumberB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameNumberObserver(this, this));
    }

    public void loadRecommendList() {
        ApiManager.getInstance()
                .fetchGameStartRecordC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameStartRecordObserver(this, this));
    }

    /**
     * This is the same request as SubjectPresenter.loadLightorRestart, but the result goes to
     * AppWakeResultObserver rather than LightorRestartSubscriber.
     */
    public void loadLightorRestart() {

        ApiManager.getInstance()
                .fetchAppLightorRestartB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppWakeResultObserver(this, this));
    }

}

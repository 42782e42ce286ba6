/*
 * Presenter for ContentView that starts each game request through ApiManager: start, failure,
 * reward, double reward, count, restart and lighten records. Each request hands its result to a
 * dedicated observer built with this presenter. Every request runs on Schedulers.io() and is
 * observed on the Android main thread, so those observers receive responses on the UI thread.
 * Observers report problems back through showMessage.
 */
package app.game.task;

import app.game.view.ContentView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * The reward string goes to the request unchanged. GameDoubleRecordObserver takes the reply,
     * with this presenter passed both as its typed owner and as the base presenter.
     */
    public void submitDoubleReward(String reward){
        ApiManager.getInstance()
                .fetchYqsRewardResultDoubleRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameDoubleRecordObserver(this, this));
    }

    /**
     * Follows the same flow as submitDoubleReward but sends the plain reward record, and
     * GameResultRecordObserver handles the reply.
     */
    public void submitReward(String reward){
        ApiManager.getInstance()
                .fetchYqsRewardResultRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameResultRecordObserver(this, this));
    }

    /**
     * Subscribes on Schedulers.io(), as loadLightorRestart and the reward, record and count requests do.
     */
    public void loadAppRestart() {

        // ContentRestartSubscriber handles the reply and reports only non-200 statuses and stream
        // errors.
        ApiManager.getInstance()
                .fetchAppLightorRestart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContentRestartSubscriber(this, this));
    }


    /**
     * Sends a failure record with no parameters, and GameIdiomFailedRecordObserver handles the
     * reply.
     */
    public void recordFailure() {
        ApiManager.getInstance()
                .fetchYqsFailedRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameIdiomFailedRecordObserver(this, this));
    }

    /**
     * Requests the reward count, and GameNumberObserver receives the reply.
     */
    public void loadActCount() {
        ApiManager.getInstance()
                .fetchYqsRewardCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameNumberObserver(this, this));
    }

    /**
     * Sends a start record with no parameters, and GameStartRecordObserver handles the reply.
     */
    public void recordStart() {
        ApiManager.getInstance()
                .fetchYqsStartRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameStartRecordObserver(this, this));
    }

    /**
     * This is the same request as SubjectPresenter.loadLightorRestart, but the result goes to
     * AppLightUpResultObserver rather than LightorRestartSubscriber.
     */
    public void loadLightorRestart() {

        ApiManager.getInstance()
                .fetchAppLightenRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppLightUpResultObserver(this, this));
    }

}

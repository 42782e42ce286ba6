package app.game.task;

import app.remote.ApiManager;
import app.presenter.BasePresenter;
import app.view.GameView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for GameView. Each load method fires one request and passes this presenter to its
 * subscriber twice, once as the target and once as the base view. Replies are observed on the
 * Android main thread, so subscribers may touch the view directly.
 */
public class GameCaiPresenter extends BasePresenter<GameView> {

    /**
     * page and count go to the request unchanged. No range check is done here.
     */
    public void loadQuestions(int page,int count) {
        ApiManager.getInstance().fetchGameCai(page,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCaiSubscriber(this, this));
    }

    /**
     * This presenter reports that it does not use the event bus.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void submitDoubleReward(String reward) {
        ApiManager.getInstance().fetchGuessIdiomDoubleRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameDoubleRecordSubscriber(this, this));
    }

    public void submitReward(String reward) {
        ApiManager.getInstance().fetchGameCaiguessRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCaiguessRecordSubscriber(this, this));
    }

    public void loadAppRestart() {
        ApiManager.getInstance().fetchAppLightorRestart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppLightorSubscriber(this, this));
    }
    
    public void loadActCount() {
        ApiManager.getInstance().fetchGuessIdiomCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameNumberSubscriber(this, this));
    }

    public void recordFailure() {
        ApiManager.getInstance().fetchGuessIdiomFailedRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameIdiomFailedSubscriber(this, this));
    }

    public void recordStart() {
        ApiManager.getInstance().fetchStartActRecord().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameStartRecordSubscriber(this, this));
    }

    public void lightUpApp() {
        ApiManager.getInstance().fetchAppLightenRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppLightUpSubscriber(this, this));
    }

    /**
     * Assumes a view is attached when a subscriber reports back.
     */
    @Override
    public void showMessage(String message) {
        getView().showError(message);
    }
}

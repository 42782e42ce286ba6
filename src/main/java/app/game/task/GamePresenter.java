/*
 * Starts game-related network calls for a GameContractView. Each public action takes one request
 * from the ApiManager singleton and hands its result to a dedicated subscriber, built with this
 * presenter as both the target and the BasePresenter argument. Calls are independent and none
 * waits for another, so replies from two calls can arrive in any order.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.view.GameContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method starts one request. Work runs on Schedulers.io() and results are observed on
 * the Android main thread, so callbacks may touch views.
 */
public class GamePresenter extends BasePresenter<GameContractView> {

    /**
     * The body is empty, so failure texts that WakeUpCallback and ActivateCallback send here
     * produce no output.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Sends the reward string to the double-record request; GameCircleDoubleRecordSubscriber
     * receives the reply.
     */
    public void submitDoubleReward(String reward) {
        ApiManager.getInstance()
                .fetchZpRewardResultDoubleRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCircleDoubleRecordSubscriber(this, this));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns false for the event-bus switch that BasePresenter declares.
        return false;
    }

    /**
     * Sends the reward string to the result-record request, whose reply goes to
     * GameResultRecordSubscriber.
     */
    public void submitReward(String reward) {
        ApiManager.getInstance()
                .fetchZpRewardResultRecord(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameResultRecordSubscriber(this, this));
    }

    /**
     * wakeUp and activate subscribe on Schedulers.io(), as every other request here does.
     */
    public void wakeUp() {
        // The reply goes to WakeUpCallback, which only reports non-200 statuses and errors back to
        // showMessage.
        ApiManager.getInstance()
                .fetchAppLightorRestart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WakeUpCallback(this, this));
    }

    /**
     * Records a game start; GameCircleStartRecordSubscriber handles the reply.
     */
    public void startGame() {
        ApiManager.getInstance()
                .fetchZpActStartRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCircleStartRecordSubscriber(this, this));
    }

    /**
     * Records a failed game; GameIdiomFailedRecordSubscriber handles the reply.
     */
    public void recordFailure() {
        ApiManager.getInstance()
                .fetchZpFailedRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameIdiomFailedRecordSubscriber(this, this));
    }

    /**
     * Requests the reward count; GameCircleNumberSubscriber receives the number.
     */
    public void loadActCount() {
        ApiManager.getInstance()
                .fetchZpRewardCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCircleNumberSubscriber(this, this));
    }

    /**
     * Requests the result sum; GameCircleResultSumSubscriber handles the reply.
     */
    public void recordResultSum() {
        ApiManager.getInstance()
                .fetchGameCircleResultSum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCircleResultSumSubscriber(this, this));
    }

    public void activate() {
        // ActivateCallback receives the reply, and its failure texts come back to showMessage
        // above.
        ApiManager.getInstance()
                .fetchAppLightenRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivateCallback(this, this));
    }
}

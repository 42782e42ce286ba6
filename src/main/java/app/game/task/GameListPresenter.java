/*
 * Sends the game screen's record and count requests through ApiManager. Each request runs on the
 * io scheduler, and its reply is observed on the Android main thread and handed to its own
 * subscriber. Each subscriber gets this presenter twice: once as its typed target and once as the
 * BasePresenter that ResultSubscriber needs. The observers in this package that take a
 * GameListPresenter report failures only through showMessage, and showMessage here discards its
 * argument, so their failure text is dropped.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.GameView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GameListPresenter extends BasePresenter<GameView> {
        /**
         * Left empty, so every message passed here, from any observer holding this presenter, is
         * discarded.
         */
        @Override
        public void showMessage(String msg) {
            // do nothing
        }

        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * The reward string goes unchanged to fetchZjdRewardResultDoubleRecord. submitReward below
         * differs only in its endpoint and callback.
         */
        public void submitDoubleReward(String reward) {

            ApiManager.getInstance()
                    .fetchZjdRewardResultDoubleRecord(reward)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentDoubleRecordCallback(this, this));
        }

        public void submitReward(String reward) {

            ApiManager.getInstance()
                    .fetchZjdRewardResultRecord(reward)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentGameResultRecordCallback(this, this));
        }

        /**
         * This method and lightUpApp subscribe with Schedulers.io(), as the other requests here do.
         */
        public void loadAppRestart() {
            ApiManager.getInstance()
                    .fetchAppLightorRestart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppWakeObserver(this, this));
        }

        /**
         * Sends fetchZjdFailedRecord. Its observer ignores successful replies, so nothing
         * reaches the view.
         */
        public void recordFailure() {

            ApiManager.getInstance()
                    .fetchZjdFailedRecord()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GameIdiomFailedObserver(this, this));
        }

        /**
         * The count reply goes to FragmentActCountCallback, not to GameNumberObserver, which is
         * the count handler that takes a ContentPresenter.
         */
        public void loadActCount() {

            ApiManager.getInstance()
                    .fetchZjdRewardCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentActCountCallback(this, this));
        }

        /**
         * Takes no arguments; the start record is sent as is and its reply goes to
         * FragmentGameStartRecordCallback.
         */
        public void recordStart() {
            ApiManager.getInstance()
                    .fetchZjdStartRecord()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentGameStartRecordCallback(this, this));
        }

        /**
         * Its reply goes to AppLightUpObserver, which reacts only to a non-200 status or an error.
         */
        public void lightUpApp() {
            ApiManager.getInstance()
                    .fetchAppLightenRecord()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppLightUpObserver(this, this));
        }

}

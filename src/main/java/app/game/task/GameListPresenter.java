package app.game.task;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.GameView;

/**
 * Every callback created here reports through this presenter. Because showMessage is empty,
 * failures from these requests never reach GameView.
 */
public class GameListPresenter extends BasePresenter<GameView> {
        @Override
        public void showMessage(String msg) {
            // do nothing
        }

        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * Method names and endpoints do not match by meaning. Go by the ApiManager call: this one
         * sends fetchGameDoubleRecordC.
         */
        public void loadIdiomList(String code) {

            ApiManager.getInstance()
                    .fetchGameDoubleRecordC(code)
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new FragmentDoubleRecordCallback(this, this));
        }

        public void loadIdiomDetail(String code) {

            ApiManager.getInstance()
                    .fetchGameResultRecordB(code)
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new FragmentGameResultRecordCallback(this, this));
        }

        /**
         * This method and lightUpApp subscribe with c.a.i.b_2.c(). The other requests here use
         * d().
         */
        public void loadStartRecords() {
            ApiManager.getInstance()
                    .fetchAppLightorRestart()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new AppWakeObserver(this, this));
        }

        /**
         * Sends fetchGameIdiomFailedRecordC. Its observer ignores successful replies, so nothing
         * reaches the view.
         */
        public void loadResultRecords() {

            ApiManager.getInstance()
                    .fetchGameIdiomFailedRecordC()
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new GameIdiomFailedObserver(this, this));
        }

        /**
         * Sends fetchGameNumberC, not a failed-record request.
         */
        public void loadIdiomFailedRecords() {

            ApiManager.getInstance()
                    .fetchGameNumberC()
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new FragmentActCountCallback(this, this));
        }

        public void loadDoubleRecords() {
            ApiManager.getInstance()
                    .fetchGameStartRecordP()
                    .subscribeOn(c.a.i.b_2.d())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new FragmentGameStartRecordCallback(this, this));
        }

        public void lightUpApp() {
            ApiManager.getInstance()
                    .fetchAppLightorRestartB()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new AppLightUpObserver(this, this));
        }

}

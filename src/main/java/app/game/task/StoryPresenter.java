package app.game.task;

import app.game.view.StoryView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of StoryActivity. Each method starts one request; its subscriber gets this presenter
 * in both constructor roles and answers on the Android main thread.
 */
public class StoryPresenter extends BasePresenter<StoryView> {

    @Override
    public void showMessage(String message) {
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The story (story/{id}/), handed to StoryView.showStory.
     */
    public void fetchStoryInfo(int id) {
        ApiManager.getInstance()
                .fetchStoryInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoryDetailSubscriber(this, this));
    }

    /**
     * Today's listen and tell counts into GameState, where the page's caps read them.
     */
    public void loadListenerCount() {
        ApiManager.getInstance()
                .fetchListenerAndSpeak()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenerCountSubscriber(this, this));
    }

    /**
     * Records that a story page was opened (storyListRecord).
     */
    public void loadStoryList() {
        ApiManager.getInstance()
                .fetchStoryLieBiao()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoryListSubscriber(this, this));
    }

    /**
     * The story was read long enough: the day's "tell a story" task (taletellingRecord).
     */
    public void onReadTimeReached() {
        ApiManager.getInstance()
                .fetchSpekStoryFinish()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FinishStorySubscriber(this, this));
    }

    /**
     * The app came back from the background on this page: the wake record.
     */
    public void loadAppRestart() {
        ApiManager.getInstance()
                .fetchAppLightorRestart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoryRestartSubscriber(this, this));
    }
}

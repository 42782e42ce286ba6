/*
 * Requests all story classifications on an io thread and hands the reply, on the Android main
 * thread, to an AllStorySubscriber. That subscriber passes the classifications to the view, or a
 * failure's message to showMessage, which forwards it to the view.
 */
package app.game.task;

import app.game.view.AllStoryView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The all-stories page: the story classifications with their tags.
 */
public class AllStoryPresenter extends BasePresenter<AllStoryView> {

    public void loadAllStory() {
        ApiManager.getInstance()
                .fetchAllStory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllStorySubscriber(this, this));
    }

    @Override
    public void showMessage(String message) {
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}

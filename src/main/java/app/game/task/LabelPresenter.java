package app.game.task;

import java.util.ArrayList;
import java.util.List;

import app.game.view.LabelView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.click.ListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The stories of one tag, a page at a time. getItems() is the live list the label adapter shows:
 * page 1 replaces it, later pages are appended. Once a further page is in, the view is asked for
 * the in-flow splash ad: the primary one first, then the alternate one, each once.
 */
public class LabelPresenter extends BasePresenter<LabelView> {

    public List<ListItem> items = new ArrayList<>();
    public boolean primaryAdvertOpened;
    public boolean alternateAdvertOpened;

    public List<ListItem> getItems() {
        return items;
    }

    public void loadFirstPage(int labelId, int page, int pageSize) {
        ApiManager.getInstance()
                .fetchLabelInfo(labelId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LabelInfoSubscriber(this, this, false));
    }

    public void loadNextPage(int labelId, int page, int pageSize) {
        ApiManager.getInstance()
                .fetchLabelInfo(labelId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LabelInfoSubscriber(this, this, true));
    }

    /**
     * A further page came in: the splash ad not yet shown is asked for.
     */
    public void onNextPageShown() {
        if (!primaryAdvertOpened) {
            getView().openAdvert(true);
        } else if (!alternateAdvertOpened) {
            getView().openAdvert(false);
        }
    }

    public void onPrimaryAdvertOpened() {
        primaryAdvertOpened = true;
    }

    public void onAlternateAdvertOpened() {
        alternateAdvertOpened = true;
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

package app.game.task;

import java.util.ArrayList;
import java.util.List;

import app.game.view.HomeListView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.click.ListItem;

import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.HomeFRBannerHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home tab. getList() is the live list the home adapter shows: the banner, one row per
 * subject menu (subjects, recommended subjects, series; MenuListSubscriber collects them in
 * menuHolders) and the hot stories. The home fragment's ad listeners insert and remove express ad
 * rows in it.
 */
public class ListPresenter extends BasePresenter<HomeListView> {

    /**
     * The most menu rows menuHolders keeps; MenuListSubscriber starts it over at this size.
     */
    public int pageSize = 4;
    public List<ListItem> menuHolders = new ArrayList<>();
    public List<ListItem> list = new ArrayList<>();
    public DDHomeFRBodyHolder storyHolder = new DDHomeFRBodyHolder();

    public List<ListItem> getList() {
        return list;
    }

    /**
     * The three subject menus in order, then the hot stories; the rows are rebuilt when the
     * stories' reply is in.
     */
    public void loadList() {
        menuHolders.clear();
        Observable.concat(ApiManager.getInstance().fetchSubjects(),
                ApiManager.getInstance().fetchRecommendedSubjects(),
                ApiManager.getInstance().fetchSeries())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::loadStories)
                .subscribe(new MenuListSubscriber(this, this));
    }

    public void loadStories() {
        ApiManager.getInstance()
                .fetchRecommendedStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeStorySubscriber(this, this));
    }

    /**
     * Rebuilds the rows (ad rows go with the old ones) and hands them to the view.
     */
    public void showList() {
        list.clear();
        list.add(new HomeFRBannerHolder());
        list.addAll(menuHolders);
        list.add(storyHolder);
        getView().showList(list);
    }

    /**
     * The home reward video was watched: it is recorded as a daily video.
     */
    public void showRewardVideo() {
        ApiManager.getInstance()
                .fetchEveryDayMvUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvUserSubscriber(this, this));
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

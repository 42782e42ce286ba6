package app.game.task;

import app.constants.AppConstants;
import app.game.view.LoanView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.click.ListItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the Earn tab (LoanFragment). Each method starts one request; its subscriber gets
 * this presenter in both constructor roles and answers on the Android main thread.
 */
public class LoanPresenter extends BasePresenter<LoanView> {
    /**
     * The tab's rows, which DDHomeSubscriber hands to the view.
     */
    public List<ListItem> items = new ArrayList<>();

    @Override
    public void showMessage(String message) {
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void loadList() {
        ApiManager.getInstance()
                .fetchRecommendedStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DDHomeSubscriber(this, this));
    }

    /**
     * The balances of the user of the app's token.
     */
    public void loadUserInfo() {
        ApiManager.getInstance()
                .fetchWeServiceUser(AppConstants.basePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, this));
    }

    public void loadRewardTime() {
        ApiManager.getInstance()
                .fetchActRewardTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActRewardTimeSubscriber(this, this));
    }

    public void loadListenerAndSpeak() {
        ApiManager.getInstance()
                .fetchListenerAndSpeak()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenerSpeakSubscriber(this, this));
    }

    /**
     * A daily welfare video was played to its end: the watch is recorded (edMovieRecord), which
     * gives its beans.
     */
    public void playRewardVideo() {
        ApiManager.getInstance()
                .fetchEveryDayMvUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommitSubscriber(this, this));
    }

    /**
     * The video's record is taken: the count goes up and the balances are loaded anew.
     */
    public void onCommitSuccess() {
        getView().onVideoCommitted();
        loadUserInfo();
    }

    /**
     * The cash event's reward of rand_treA beans.
     */
    public void submitReward(String randTreA) {
        ApiManager.getInstance()
                .fetchRewardResultRecord(randTreA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedBaoDoubleSubscriber(this, this));
    }

    /**
     * The cash event's reward doubled by a watched video; rand_treA is the doubled amount.
     */
    public void submitDoubleReward(String randTreA) {
        ApiManager.getInstance()
                .fetchRewardResultDoubleRecord(randTreA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedBaoDoubleSubscriber(this, this));
    }

    /**
     * Exchanges the given beans for cash; the server refuses too few.
     */
    public void exchangeCash(int beans) {
        ApiManager.getInstance()
                .fetchExchangeMoney(String.valueOf(beans))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExchangeSubscriber(this, this));
    }
}

/*
 * Presents the home list. Both request methods fetch through ApiManager on an io thread, deliver
 * on the Android main thread, and hand this presenter to a subscriber twice: once as the typed
 * presenter and once as its BasePresenter. items is the shared list those subscribers append to
 * before passing it to the view.
 */
package app.game.task;

import app.game.view.HomeView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.click.ListItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeListPresenter extends BasePresenter<HomeView> {
    /**
     * This list is public and mutable so subscribers can append to it; it starts empty.
     */
    public List<ListItem> items = new ArrayList<>();

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void requestList(int remarkId,int page,int isHome){
        // isHome 0 selects the unpaged fetch. Any other value, negative included, selects the
        // paged fetch and is passed along as its third argument.
        if (isHome == 0){
            ApiManager.getInstance().fetchNewHomeBody(remarkId,page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NewHomeBodySubscriber(this,this));
        }else {
            ApiManager.getInstance().fetchNewHomeBodyPaged(remarkId,page,isHome)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NewHomeBodyPagedSubscriber(this,this));
        }
    }

    @Override
    public void showMessage(String msg) {
        getView().showToast(msg);
    }


    public void requestFilteredList(int remarkId, int page, int pageLimit, int goldMax) {
        // fetchNewHomeBodyFull's slots go out as categoryId, limitLgte, limitLlte, page
        ApiManager.getInstance().fetchNewHomeBodyFull(remarkId, goldMax, pageLimit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeBodySubscriber(this,this));
    }
}

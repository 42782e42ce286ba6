/*
 * Presenter for HomeContentView that pages subject content and sends the restart and
 * lighten-record requests, each on Schedulers.io() with results observed on the main thread.
 * Paging and refreshing use the same fetchSubjectInfo request and differ only in which observer
 * takes the response: HomeContentObserver or HomeContentRefreshObserver. Every message shown
 * through showMessage gets the "连接错误: " prefix.
 */
package app.game.task;

import java.util.ArrayList;
import java.util.List;

import app.game.view.HomeContentView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.ui.click.ListItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubjectPresenter extends BasePresenter<HomeContentView> {

  /**
   * This field is public and mutable. loadMenuPage and loadMenuRefresh take their own pageSize
   * argument and do not read it.
   */
  public int pageSize = 4;
  public List<ListItem> menuHolders = new ArrayList<>();

  public void loadMenuPage(int subjectId, int startPage, int pageSize) {
    ApiManager.getInstance()
              .fetchSubjectInfo(subjectId, startPage, pageSize)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new HomeContentObserver(this, this));
  }

  /**
   * Use this variant when the response should replace content, since HomeContentRefreshObserver
   * receives it rather than HomeContentObserver.
   */
  public void loadMenuRefresh(int subjectId, int startPage, int pageSize) {
    ApiManager.getInstance()
            .fetchSubjectInfo(subjectId, startPage, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HomeContentRefreshObserver(this, this));
  }

  @Override
  public void showMessage(String message){
    getView().showError("连接错误: "+message);
  }

  @Override
  public boolean isEventBusEnabled() {
    return false;
  }

  public void loadLightorRestart() {

    ApiManager.getInstance()
            .fetchAppLightenRecord()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LightorRestartSubscriber(this, this));
  }

  /**
   * 后台应用访问
   */
  public void loadAppRestart() {

    ApiManager.getInstance()
            .fetchAppLightorRestart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AppRestartSubscriber(this, this));
  }

  /**
   * Returns the live list itself, not a copy, so changes made by callers show up in menuHolders.
   */
  public List<ListItem> getMenuHolders() {
    return menuHolders;
  }

}

package app.game.task;

import java.util.List;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.StoryTable;

/**
 * The home tab's hot stories. Success is the result text "success"; either way the home rows are
 * rebuilt, so the menus show even when the stories fail.
 */
public class HomeStorySubscriber extends ResultSubscriber<HttpResult<List<StoryTable>>> {
    public final ListPresenter presenter;

    public HomeStorySubscriber(ListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<List<StoryTable>> result) {
        if ("success".equals(result.getResult())) {
            presenter.storyHolder.setHomeBodyBeanList(result.getData());
            ErrorReporter.report("home stories: " + result.getData().size());
        } else {
            presenter.showMessage(result.getMsg() + ":" + result.getStatusCode());
        }
        presenter.showList();
    }

    @Override
    public void handleError(Throwable throwable) {
        presenter.showMessage(String.valueOf(throwable.getMessage()));
        presenter.showList();
    }

    @Override
    public void handleComplete() {

    }
}

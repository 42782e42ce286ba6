/*
 * Shows a story in the view when the response's result text is "success". Otherwise it shows that
 * result text through StoryPresenter.showMessage. Before a story is shown, the full response is
 * logged through ErrorReporter. Stream errors show the exception message, with null rendered as
 * "null".
 */
package app.game.task;

import com.rallevel.model.bean.StoryInfo;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class StoryDetailSubscriber extends ResultSubscriber<StoryInfo> {

    public final StoryPresenter presenter;

    public StoryDetailSubscriber(StoryPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(StoryInfo result) {
        if (result.getResult().equals("success")) {

            ErrorReporter.report("我来到了请求DD内容: "+result.toString());
            presenter.getView().showStory(result.getStory());

        } else {
            presenter.showMessage(result.getResult());
        }
    }

    @Override
    public void handleError(Throwable throwable) {

        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}

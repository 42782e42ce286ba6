/*
 * Handles the reply to a story-listening reward submission for HomePresenter. A non-200 status
 * shows a fixed failure text, an error shows the exception message, and a 200 reply is accepted
 * without reading its data.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.SpekStoryisFinish;

public class StoryRewardCallback extends ResultSubscriber<HttpResult<SpekStoryisFinish>> {

    public final HomePresenter view;

    public StoryRewardCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<SpekStoryisFinish> httpResult) {
        if (httpResult.getStatusCode() != 200) {
            view.showMessage("提交听故事奖励失败");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf keeps a null message from throwing.
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}

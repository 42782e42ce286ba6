/*
 * Receives the story-finish response for StoryPresenter. Both the 200 branch and the default
 * branch do nothing, so only a stream error has a visible effect, through
 * StoryPresenter.showMessage with the exception's message.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.SpekStoryisFinish;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class FinishStorySubscriber extends ResultSubscriber<HttpResult<SpekStoryisFinish>> {

    public final StoryPresenter presenter;

    public FinishStorySubscriber(StoryPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<SpekStoryisFinish> result) {

        switch (result.getStatusCode()) {

            case 200:

                break;
            default:
                break;
        }

    }

    @Override
    public void handleError(Throwable throwable) {

        // String.valueOf renders a null message as "null" instead of passing null on.
        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}

/*
 * Handles the story-list response for StoryPresenter. The 200 case is empty and there is no
 * default, so a response of any status leaves state and view untouched. Only a stream error is
 * shown, through StoryPresenter.showMessage.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.StoryLieBiaoBean;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class StoryListSubscriber extends ResultSubscriber<HttpResult<StoryLieBiaoBean>> {

    public final StoryPresenter presenter;

    public StoryListSubscriber(StoryPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<StoryLieBiaoBean> result) {

        switch (result.getStatusCode()) {
            case 200:

                break;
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

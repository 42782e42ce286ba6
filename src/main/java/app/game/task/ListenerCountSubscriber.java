/*
 * On a 200 response, copies the listen-story count into GameState.delayCount and the storytelling
 * count into GameState.stopIndex, both static fields. Other statuses change nothing, and stream
 * errors go to StoryPresenter.showMessage.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.ListenerAndSpeakBean;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import app.store.GameState;

public class ListenerCountSubscriber extends ResultSubscriber<HttpResult<ListenerAndSpeakBean>> {

    public final StoryPresenter presenter;

    public ListenerCountSubscriber(StoryPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<ListenerAndSpeakBean> result) {

        switch (result.getStatusCode()) {

            case 200:

                // Both fields are overwritten from the same response, so they always come from one
                // reply. A non-200 status leaves the previous values in place.
                GameState.delayCount = result.getData().getListenstory_count();
                GameState.stopIndex = result.getData().getTaletelling_count();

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

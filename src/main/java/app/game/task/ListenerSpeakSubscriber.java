/*
 * Copies two counters from a ListenerAndSpeakBean into static GameState fields and asks the
 * LoanPresenter view to redraw its circle summary. Only status 200 does anything: other statuses
 * are dropped silently, while errors are shown.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import app.store.GameState;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.ListenerAndSpeakBean;

public class ListenerSpeakSubscriber  extends ResultSubscriber<HttpResult<ListenerAndSpeakBean>> {
    public final LoanPresenter presenter;

    public ListenerSpeakSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<ListenerAndSpeakBean> httpResult) {
        if (httpResult.getStatusCode() == 200){
            // Both fields are set before updateCircleSummary is called, so any read of GameState
            // made during that call sees the new counts.
            GameState.delayCount = httpResult.getData().getListenstory_count();
            GameState.stopIndex = httpResult.getData().getTaletelling_count();
            presenter.getView().updateCircleSummary();
        }

    }

    @Override
    public void handleError(Throwable e) {
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}

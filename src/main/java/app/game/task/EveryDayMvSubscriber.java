/*
 * Reads the daily video limit and used count from a 200 response and passes both to the home view;
 * other statuses are ignored silently, while transport errors show the exception message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.EveryDayMvbean;
import com.rallevel.model.bean.HttpResult;

public class EveryDayMvSubscriber extends ResultSubscriber<HttpResult<EveryDayMvbean>> {

    public final HomePresenter view;

    public EveryDayMvSubscriber(HomePresenter presenter, BasePresenter view) {
        super(view);
        this.view = presenter;
    }

    @Override
    public void handleNext(HttpResult<EveryDayMvbean> result) {
        if (result.getStatusCode() == 200){
            int limitCount =result.getData().getLimit_count();
            int actCount = result.getData().getAct_count();
            view.getView().onVideoCountsLoaded(limitCount,actCount);
        }

    }

    @Override
    public void handleError(Throwable e) {
        // Appending "" turns a null message into the text "null" instead of passing null on.
        view.showMessage(e.getMessage()+"");
    }

    @Override
    public void handleComplete() {

    }
}

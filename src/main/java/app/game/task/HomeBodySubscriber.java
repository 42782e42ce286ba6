/*
 * Receives a NewHomeBodyBean for HomeListPresenter's requestFilteredList. On status 200 its loan
 * product list is wrapped in a new HomeFRBodyHolder and appended to each HomeFRBodyHolder already
 * in the presenter's items, and the full items list goes to showHomeList. Otherwise the server
 * message and code are shown.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.huodai.mvp.model.HomeFRBodyHolder;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.NewHomeBodyBean;

public class HomeBodySubscriber extends ResultSubscriber<HttpResult<NewHomeBodyBean>> {
    public final HomeListPresenter presenter;

    public HomeBodySubscriber(HomeListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<NewHomeBodyBean> httpResult) {
        if (httpResult.getStatusCode() == 200){
            HomeFRBodyHolder frBodyHolder = new HomeFRBodyHolder();
            frBodyHolder.setHomeBodyBeanList(httpResult.getData().getLoanProduct());
            // Appending instead of replacing makes successive responses pile up in the same
            // holder. If items holds no HomeFRBodyHolder, the new products are not kept, though
            // the view is still refreshed.
            for (int x = 0; x < presenter.items.size(); x++) {
                if (presenter.items.get(x) instanceof HomeFRBodyHolder) {
                    ((HomeFRBodyHolder) presenter.items.get(x))
                            .getHomeBodyBeanList().addAll(frBodyHolder.getHomeBodyBeanList());
                }
            }
            presenter.getView().showHomeList(presenter.items);
            ErrorReporter.report("requestBody(x) end : " + presenter.items.size());
        }else {
            presenter.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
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

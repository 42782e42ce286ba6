package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.huodai.mvp.model.HomeFRBodyHolder;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.NewHomeBodyBean;

/**
 * Replaces the presenter's items with one HomeFRBodyHolder holding the fetched list, which later
 * filtered pages (HomeBodySubscriber) are merged into.
 */
public class NewHomeBodySubscriber extends ResultSubscriber<HttpResult<NewHomeBodyBean>> {
    public final HomeListPresenter presenter;

    public NewHomeBodySubscriber(HomeListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<NewHomeBodyBean> httpResult) {
        if (httpResult.getStatusCode() == 200){
            HomeFRBodyHolder frBodyHolder = new HomeFRBodyHolder();
            frBodyHolder.setHomeBodyBeanList(httpResult.getData().getLoanProduct());
            presenter.items.clear();
            presenter.items.add(frBodyHolder);
            presenter.getView().showHomeList(presenter.items);
        }else {
            // Shows the server message with its code, e.g. "msg:500".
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

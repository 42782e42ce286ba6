/*
 * Receives an EveryDayMvUserBean response for ListPresenter. The switch has only an empty 200
 * case, so no status, successful or not, changes any state. Only a stream error produces output,
 * through ListPresenter.showMessage with the exception's message.
 */
package app.game.task;

import com.rallevel.model.bean.EveryDayMvUserBean;
import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class MvUserSubscriber extends ResultSubscriber<HttpResult<EveryDayMvUserBean>> {

    public final ListPresenter presenter;

    public MvUserSubscriber(ListPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<EveryDayMvUserBean> everyDayMvUserBeanHttpResult) {

        switch (everyDayMvUserBeanHttpResult.getStatusCode()) {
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

/*
 * Acts on the welcome-back request only on failure: a 200 result changes nothing, any other status
 * shows the server message, and transport errors show the exception message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.WelComeBackBean;

public class WelcomeBackSubscriber extends ResultSubscriber<HttpResult<WelComeBackBean>> {

    public final HomePresenter view;

    public WelcomeBackSubscriber(HomePresenter presenter, BasePresenter view) {
        super(view);
        this.view = presenter;
    }

    @Override
    public void handleNext(HttpResult<WelComeBackBean> result) {
        if (result.getStatusCode() != 200) {
            view.showMessage(result.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Appending "" turns a null message into the text "null".
        view.showMessage(e.getMessage()+"");

    }

    @Override
    public void handleComplete() {

    }
}

package app.game.task;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

/**
 * 后台应用访问接口( 订阅者)
 *
 */
public class LightorRestartSubscriber extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final SubjectPresenter presenter;

    public LightorRestartSubscriber(SubjectPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    /**
     * Only a non-200 status reaches the view. It arrives as an empty message, which
     * SubjectPresenter.showMessage prefixes with "连接错误: ".
     */
    @Override
    public void handleNext(HttpResult<AppLightorRestart> result) {

        if (result.getStatusCode() == 200) {

        } else {
            presenter.showMessage("");
        }

    }

    /**
     * String.valueOf turns a null exception message into the text "null" instead of passing null
     * on.
     */
    @Override
    public void handleError(Throwable throwable) {

        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}

package app.game.task;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

/**
 * 后台应用访问接口( 订阅者)
 *
 */
public class AppRestartSubscriber extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final SubjectPresenter presenter;

    public AppRestartSubscriber(SubjectPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    /**
     * Any non-200 status ends up as the bare "连接错误: " prefix added by SubjectPresenter, since the
     * message passed is empty.
     */
    @Override
    public void handleNext(HttpResult<AppLightorRestart> result) {

        if (result.getStatusCode() == 200) {

        } else {
            presenter.showMessage("");
        }

    }

    /**
     * String.valueOf makes a null exception message show as "null".
     */
    @Override
    public void handleError(Throwable throwable) {

        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}

/*
 * Checks a LoginPresenter response whose JsonObject payload is not read. Only a non-200 status,
 * shown as message and code, or a thrown error reaches showMessage.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.HttpResult;
import com.google.gson.JsonObject;

public class JsonResultSubscriber extends ResultSubscriber<HttpResult<JsonObject>> {
    public final LoginPresenter presenter;

    public JsonResultSubscriber(LoginPresenter presenter,BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<JsonObject> httpResult) {
        if (httpResult.getStatusCode() != 200){
            presenter.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Unlike most subscribers here, the message is passed as it is, so a null message arrives
        // as null.
        presenter.showMessage(e.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}

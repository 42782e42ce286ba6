package app.presenter;

import app.net.subscriber.ResultSubscriber;

import com.rallevel.model.bean.HttpResult;

public class StringResultSubscriber extends ResultSubscriber<HttpResult<String>> {

    /**
     * Errors go to presenter3; the presenter passed to super only tracks the subscription.
     */
    public final BasePresenter presenter3;

    public StringResultSubscriber(BasePresenter presenter3, BasePresenter presenter) {
        super(presenter);
        this.presenter3 = presenter3;
    }

    @Override
    public void handleComplete() {
    }

    @Override
    public void handleNext(HttpResult<String> t) {
        int statusCode = t.getStatusCode();
        switch (statusCode) {
            case 200:
                break;
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf keeps a null exception message from throwing.
        presenter3.showMessage(String.valueOf(throwable.getMessage()));

    }
}

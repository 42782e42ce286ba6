/*
 * Subscriber used by BasePresenter.submitData for requests answering with a string body. A result
 * is accepted without action whether its code is 200 or anything else. Only a thrown error is
 * reported, as its message text, through messagePresenter.
 */
package app.presenter;

import app.net.subscriber.ResultSubscriber;

import com.rallevel.model.bean.HttpResult;

public class StringResultSubscriber extends ResultSubscriber<HttpResult<String>> {

    /**
     * Errors go to messagePresenter; the presenter passed to super only tracks the subscription.
     */
    public final BasePresenter messagePresenter;

    public StringResultSubscriber(BasePresenter messagePresenter, BasePresenter presenter) {
        super(presenter);
        this.messagePresenter = messagePresenter;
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
        // String.valueOf makes a null exception message show as "null".
        messagePresenter.showMessage(String.valueOf(throwable.getMessage()));

    }
}

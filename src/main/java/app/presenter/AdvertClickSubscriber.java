/*
 * Handles the result of an advert-click report. A status code of 200 is accepted silently. Any
 * other code shows the message "advert click submission failed", with the code and msg, through
 * messagePresenter. A thrown error shows its message the same way.
 */
package app.presenter;

import app.net.subscriber.ResultSubscriber;

import com.rallevel.model.bean.AdvertClickBean;
import com.rallevel.model.bean.HttpResult;

/**
 * Failures are shown through messagePresenter; the inherited presenter only collects the subscription.
 */
public class AdvertClickSubscriber extends ResultSubscriber<HttpResult<AdvertClickBean>> {

    public final BasePresenter messagePresenter;

    /**
     * BasePresenter.requestAdvert passes the same presenter for both arguments.
     */
    public AdvertClickSubscriber(BasePresenter messagePresenter, BasePresenter presenter) {
        super(presenter);
        this.messagePresenter = messagePresenter;
    }

    @Override
    public void handleComplete() {
    }

    @Override
    public void handleNext(HttpResult<AdvertClickBean> t) {
        switch (t.getStatusCode()) {
            case 200:
                break;
            default:
                messagePresenter.showMessage("广告点击提交失败: " + t.getStatusCode() + "   msg: " + t.getMsg());
                break;
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        messagePresenter.showMessage(String.valueOf(throwable.getMessage()));
    }
}

/*
 * Delivers the splash advert response to SplashView without checking any status. On data it logs
 * the first entry, calls onRequestFinished, then passes the full list to onAdLoaded. On a stream
 * error it logs the message, calls onRequestFinished, then onAdFailed. In both paths the view
 * learns the request finished before it learns the outcome.
 */
package app.game.task;

import com.rallevel.model.bean.SplashBean;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class SplashAdSubscriber extends ResultSubscriber<SplashBean> {

    public final SplashPresenter presenter;

    public SplashAdSubscriber(SplashPresenter splashPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = splashPresenter;

    }

    @Override
    public void handleNext(SplashBean result) {
        ErrorReporter.report("广告请求成功: "+result.getData().get(0));
        presenter.getView().onRequestFinished();

        presenter.getView().onAdLoaded(result.getData());

    }

    @Override
    public void handleError(Throwable throwable) {

        ErrorReporter.report("广告页面异常: "+throwable.getMessage());

        presenter.getView().onRequestFinished();

        presenter.getView().onAdFailed();

    }

    @Override
    public void handleComplete() {

    }
}

package app.game.task;

import com.rallevel.model.bean.SplashBean;

import app.common.ErrorReporter;
import app.game.view.SplashView;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class SplashAdSubscriber extends ResultSubscriber<SplashBean> {

    public final SplashPresenter presenter25;

    public SplashAdSubscriber(SplashPresenter splashPresenter, BasePresenter presenter) {

        super(presenter);

        presenter25 = splashPresenter;

    }

    /**
     * Requires a non-null, non-empty data list, because get(0) is read for the report before the
     * view is told anything.
     */
    @Override
    public void handleNext(SplashBean result) {
        ErrorReporter.report("广告请求成功: "+result.getData().get(0));
        // On both success and error, onRequestFinished is called before onAdLoaded or onAdFailed.
        presenter25.getView().onRequestFinished();

        ((SplashView)presenter25.getView()).onAdLoaded(result.getData());

    }

    @Override
    public void handleError(Throwable throwable) {

        ErrorReporter.report("广告页面异常: "+throwable.getMessage());

        presenter25.getView().onRequestFinished();

        presenter25.getView().onAdFailed();

    }

    @Override
    public void handleComplete() {

    }
}

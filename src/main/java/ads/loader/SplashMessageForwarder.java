/*
 * Message callback held with an ExpressAdManager. It sends each AdController message to the
 * presenter's requestAdvert, or drops the message when the presenter is null.
 */
package ads.loader;

import app.presenter.BasePresenter;

public class SplashMessageForwarder implements AdController.MessageCallback {
    public final ExpressAdManager manager;
    public final BasePresenter presenter;

    public SplashMessageForwarder(ExpressAdManager manager, BasePresenter presenter) {
        this.manager = manager;
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        if (presenter != null)
            presenter.requestAdvert(message);
    }
}

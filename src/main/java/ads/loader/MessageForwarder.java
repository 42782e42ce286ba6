/*
 * Forwards each message from a full-screen AdController to the presenter's requestAdvert, and
 * drops it when no presenter was given.
 */
package ads.loader;

import app.presenter.BasePresenter;

public class MessageForwarder implements AdController.MessageCallback {
    public final FullScreenLoader loader;
    public final BasePresenter presenter;

    public MessageForwarder(FullScreenLoader loader, BasePresenter presenter) {
        this.loader = loader;
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        if (presenter != null)
            presenter.requestAdvert(message);
    }
}

/*
 * Used by the RewardLoader constructor without a result callback. It forwards each controller
 * message to the presenter's requestAdvert and ignores it when the presenter is null.
 */
package ads.loader;

import app.presenter.BasePresenter;

public class RewardMessageRelay implements AdController.MessageCallback {
    public final RewardLoader loader;
    public final BasePresenter presenter;

    public RewardMessageRelay(RewardLoader loader, BasePresenter presenter) {
        this.loader = loader;
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        if (presenter != null)
            presenter.requestAdvert(message);
    }
}

package app.game.task;

import app.presenter.BasePresenter;
import app.main.game.mvp.view.PlaceholderView;

/**
 * Only routes messages to PlaceholderView and starts no requests.
 */
public class SimplePresenter extends BasePresenter<PlaceholderView> {
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showMessage(String msg) {
        getView().showMessage(msg);
    }
}

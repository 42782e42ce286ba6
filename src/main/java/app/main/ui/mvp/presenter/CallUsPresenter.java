package app.main.ui.mvp.presenter;

import app.presenter.BasePresenter;
import app.main.ui.mvp.view.CallUsView;

/**
 * Only routes messages to CallUsView and starts no requests.
 */
public class CallUsPresenter extends BasePresenter<CallUsView> {
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showMessage(String msg) {
        getView().showMessage(msg);
    }
}

package app.presenter;

public class AdvertPresenter extends BasePresenter<AdvertView> {
    @Override
    public void showMessage(String message) {
        // Requires an attached view; after detachView viewRef is null.
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}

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

    /**
     * UnLockedActivity closes as soon as its ad is clicked, so the click report is left to finish
     * instead of being cancelled with the screen.
     */
    @Override
    public void clearDisposables() {
    }
}

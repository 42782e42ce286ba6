package app.game.view;

import app.presenter.BaseView;

/**
 * View of ContentPresenter (the money tree): its failures and the plays left today.
 */
public interface ContentView extends BaseView {
    void showError(String message);

    void showActCount(int actCount);
}

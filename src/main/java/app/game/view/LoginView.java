package app.game.view;

import app.presenter.BaseView;

/**
 * View of LoginPresenter (the phone sign-in).
 */
public interface LoginView extends BaseView {
    void onLoginSuccess();

    void showLoginError(String message);
}

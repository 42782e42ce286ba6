package app.main.game.mvp.view;

import app.presenter.BaseView;

/**
 * View of RealNamePresenter (the real-name form): the form was taken.
 */
public interface RealNameView extends BaseView {
    void showRealNameTaken();
}

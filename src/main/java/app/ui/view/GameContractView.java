package app.ui.view;

import app.presenter.BaseView;

/**
 * View of GamePresenter (the lucky wheel): the spins left today and today's limit.
 */
public interface GameContractView extends BaseView {
    void showGameNumber(int actCount, int limitCount);
}

package app.main.game.mvp.view;

import app.presenter.BaseView;

/**
 * View of GameListPresenter (the golden eggs): the smashes left today.
 */
public interface GameView extends BaseView {
    void onActCountLoaded(int actCount);
}

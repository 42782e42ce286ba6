package app.main.game.mvp.view;

import app.presenter.BaseView;

/**
 * View of GameRewardPresenter (the real-name form): the form was taken.
 */
public interface GameRewardView extends BaseView {
    void showReward();
}

package app.game.task;

import app.presenter.BasePresenter;

/**
 * The reply of a pull-to-refresh, handled as the first load: the holders are rebuilt and shown.
 */
public class HomeContentRefreshObserver extends HomeContentObserver {

    public HomeContentRefreshObserver(SubjectPresenter presenter, BasePresenter basePresenter) {
        super(presenter, basePresenter);
    }
}

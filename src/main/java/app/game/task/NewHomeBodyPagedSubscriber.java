package app.game.task;

import app.presenter.BasePresenter;

/**
 * The reply of the paged list request, handled as the unpaged one: it replaces the items.
 */
public class NewHomeBodyPagedSubscriber extends NewHomeBodySubscriber {

    public NewHomeBodyPagedSubscriber(HomeListPresenter presenter, BasePresenter basePresenter) {
        super(presenter, basePresenter);
    }
}

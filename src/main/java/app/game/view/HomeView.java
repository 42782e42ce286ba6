package app.game.view;

import java.util.List;

import app.presenter.BaseView;
import app.ui.click.ListItem;

/**
 * View of HomeListPresenter (the loan product list of FilterActivity).
 */
public interface HomeView extends BaseView {

    /**
     * The rows were replaced or a page was added to them; the list is the presenter's live list.
     */
    void showHomeList(List<ListItem> items);

    void showToast(String msg);
}

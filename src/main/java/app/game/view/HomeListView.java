package app.game.view;

import java.util.List;

import app.presenter.BaseView;
import app.ui.click.ListItem;

/**
 * View of ListPresenter (the home tab).
 */
public interface HomeListView extends BaseView {

    /**
     * The home rows were (re)built: banner, subject menus and stories; the list is the presenter's
     * live list.
     */
    void showList(List<ListItem> items);
}

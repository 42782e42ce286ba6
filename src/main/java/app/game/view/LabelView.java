package app.game.view;

import java.util.List;

import app.presenter.BaseView;
import app.ui.click.ListItem;

/**
 * View of LabelPresenter (the stories of one tag).
 */
public interface LabelView extends BaseView {

    /**
     * Opens the in-flow splash ad: the primary one ("3") or the alternate one ("2").
     */
    void openAdvert(boolean primary);

    /**
     * The rows of page 1 (the presenter's live list) and the tag's page count.
     */
    void showFirstPage(List<ListItem> items, int pageCount);

    /**
     * The rows of a further page, already appended to the presenter's list.
     */
    void appendList(List<ListItem> items);

    void hideLoading();
}

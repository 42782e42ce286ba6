package app.game.view;

import java.util.List;

import app.presenter.BaseView;
import app.ui.click.ListItem;

/**
 * View of SubjectPresenter (the subject and special pages): one page of a subject's rows, or the
 * error of its request.
 */
public interface HomeContentView extends BaseView {

    void showError(String message);

    /**
     * The subject's picture row and its story rows for the page asked for; totalPages is the
     * subject's page count.
     */
    void showContent(List<ListItem> items, int totalPages);
}

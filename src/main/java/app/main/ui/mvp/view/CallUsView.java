package app.main.ui.mvp.view;

import app.presenter.BaseView;

/**
 * View of CallUsPresenter, a static page: BaseView's messages only.
 */
public interface CallUsView extends BaseView {
}

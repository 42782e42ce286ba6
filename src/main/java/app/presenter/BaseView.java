/*
 * Interface each MVP view implements so presenters can show a message and dismiss a loading state.
 */
package app.presenter;

public interface BaseView {
    void showMessage(String message);
    void dismissLoading();
}

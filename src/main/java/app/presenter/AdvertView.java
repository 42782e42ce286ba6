/*
 * Marker view interface for AdvertPresenter that adds nothing to BaseView.
 */
package app.presenter;

public interface AdvertView extends BaseView {
}

package app.game.view;

import app.presenter.BaseView;

import java.util.Map;

/**
 * View of AdPresenter: receives the server's ad keys (advert id to ad code id).
 */
public interface AdvertView extends BaseView {
    void onAdvertKeysLoaded(Map<String, String> data);

    void setLoadFailed(boolean failed);
}

/*
 * Callbacks for one request's lifecycle: a delivered response, a ready response with a Runnable
 * that performs delivery, transfer progress against a total, and failure as an ApiException.
 */
package app.net.listener;

import app.net.error.ApiException;

import app.net.core.ApiRequest;
import app.net.core.ResponseHolder;

public interface RequestListener {
    void onResponse(ApiRequest<?> request, ResponseHolder<?> response);

    void onResponseReady(ApiRequest<?> request, ResponseHolder<?> response, Runnable deliveryRunnable);

    void onProgress(ApiRequest<?> request, long progress, long total);

    void onFailure(ApiRequest<?> request, ApiException e);
}

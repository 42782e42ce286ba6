/*
 * Retry contract: onRetry gets each failure and may throw; delay and limit are ints.
 */
package app.net.listener;

import app.net.error.ApiException;

public interface RetryPolicy {
    void onRetry(ApiException e) throws ApiException;

    int getRetryDelay();

    int getMaxRetries();
}

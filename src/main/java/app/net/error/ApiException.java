/*
 * Checked exception for the network layer. It can carry the ApiResponse that caused it, and a
 * retry delay in milliseconds that is set after construction through setRetryAfter.
 */
package app.net.error;

import app.net.core.ApiResponse;

public class ApiException extends Exception {
    public final ApiResponse response;
    public long retryAfter;

    public ApiException() {
        this.response = null;
    }

    public ApiException(ApiResponse response) {
        this.response = response;
    }

    public void setRetryAfter(long millis) {
        this.retryAfter = millis;
    }

    public ApiException(String message) {
        super(message);
        this.response = null;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.response = null;
    }
}

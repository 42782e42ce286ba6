/*
 * ApiException subtype for HTTP failures, built with or without an ApiResponse.
 */
package app.net.error;

import app.net.core.ApiResponse;

public class HttpException extends ApiException {
    public HttpException(ApiResponse response) {
        super(response);
    }

    public HttpException() {
        super();
    }
}

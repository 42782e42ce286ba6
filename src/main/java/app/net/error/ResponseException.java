/*
 * ApiException subtype built either from an ApiResponse or from an underlying cause.
 */
package app.net.error;

import app.net.core.ApiResponse;

public class ResponseException extends ApiException {

    public ResponseException(ApiResponse response) {
        super(response);
    }

    public ResponseException(Throwable cause) {
        super(cause);
    }
}

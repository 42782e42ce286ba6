/*
 * HttpException subtype whose only constructor takes an ApiResponse.
 */
package app.net.error;

import app.net.core.ApiResponse;

public class ServerException extends HttpException {
    public ServerException(ApiResponse response) {
        super(response);
    }
}

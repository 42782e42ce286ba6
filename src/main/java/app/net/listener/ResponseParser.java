/*
 * Contract that produces an ApiResponse for an ApiRequest or throws ApiException.
 */
package app.net.listener;

import app.net.error.ApiException;

import app.net.core.ApiRequest;
import app.net.core.ApiResponse;

public interface ResponseParser {
    ApiResponse parse(ApiRequest<?> request) throws ApiException;
}

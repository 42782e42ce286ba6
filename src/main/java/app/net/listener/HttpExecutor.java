/*
 * Contract for sending an ApiRequest with extra headers and returning the raw HttpResponse.
 */
package app.net.listener;

import app.net.error.ApiException;

import app.net.core.ApiRequest;
import app.net.core.HttpResponse;

import java.io.IOException;
import java.util.Map;

public interface HttpExecutor {
    HttpResponse execute(ApiRequest<?> request, Map<String, String> extraHeaders) throws IOException, ApiException;
}

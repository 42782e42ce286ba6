/*
 * OkHttp interceptor that lets the request run through the rest of the chain, then returns a copy
 * of the response whose body is wrapped, together with the listener, in a ProgressResponseBody.
 */
package app.net.interceptor;

import app.net.listener2.ProgressListener;
import app.remote.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * 为响应体添加进度监听的拦截器
 */
public class ProgressInterceptor implements Interceptor {

    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder newBuilder = originalResponse.newBuilder();
        // Wrapping happens after proceed, so only the response body is wrapped, while newBuilder
        // keeps the status and headers of the original response.
        newBuilder.body(new ProgressResponseBody(originalResponse.body(), listener));

        return newBuilder.build();
    }

}

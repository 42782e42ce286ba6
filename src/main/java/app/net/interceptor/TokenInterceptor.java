package app.net.interceptor;

import app.net.listener2.ProgressListener;
import app.remote.ProgressResponseBody;

import d.F;
import d.S;

import java.io.IOException;

/**
 * 为响应体添加进度监听的拦截器
 */
public class TokenInterceptor implements F {

    /**
     * One listener is shared by every response this interceptor wraps, so reassigning it applies
     * to later calls.
     */
    public ProgressListener listener;

    public TokenInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public S intercept(F.a_2 chain) throws IOException {
        S originalResponse = chain.proceed(chain.request());
        S.a_2 newBuilder = originalResponse.t();
        newBuilder.a(new ProgressResponseBody(originalResponse.a(), listener));

        return newBuilder.a();
    }

}

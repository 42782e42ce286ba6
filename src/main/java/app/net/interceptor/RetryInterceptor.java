package app.net.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 请求失败(IOException)时重试的拦截器
 */
public class RetryInterceptor implements Interceptor {

    /**
     * maxRetry retries follow the first attempt; timeout is each attempt's connect, read and
     * write timeout in seconds.
     */
    public int maxRetry;
    public int timeout;

    public RetryInterceptor(int maxRetry, int timeout) {
        this.maxRetry = maxRetry;
        this.timeout = timeout;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain timed = chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .withWriteTimeout(timeout, TimeUnit.SECONDS);
        int retryNum = 0;
        while (true) {
            try {
                return timed.proceed(chain.request());
            } catch (IOException e) {
                // a cancelled call (e.g. a disposed subscription) is not retried
                if (retryNum >= maxRetry || chain.call().isCanceled()) {
                    throw e;
                }
                retryNum++;
            }
        }
    }
}

/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress to a ProgressListener.
 * The constructor calls onStart with the content length, which OkHttp gives as -1 when unknown.
 * source() wraps the inner source in a ProgressSource, so every read passes through its byte
 * counter. Length and media type are delegated to the wrapped body.
 */
package app.remote;

import app.net.listener2.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public ResponseBody responseBody;
    public ProgressListener progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        //初始化总大小
        progressListener.onStart(responseBody.contentLength());
    }

    public static ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    public static ResponseBody getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is built only once and then reused, because a second ProgressSource would
        // restart the byte count from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }
}

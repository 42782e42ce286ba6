package app.remote;

import app.net.listener2.ProgressListener;

import d.G;
import d.U;

import e.C;
import e.i;
import e.t;

public class ProgressResponseBody extends U {

    public U responseBody;
    public ProgressListener progressListener;
    public i bufferedSource;

    /**
     * progressListener must be non-null; it receives the total length right away, before any read.
     */
    public ProgressResponseBody(U responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        //初始化总大小
        progressListener.onElapsed(responseBody.contentLength());
    }

    /**
     * Static accessors let ProgressSource reach these fields.
     */
    public static ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    public static U getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public G contentType() {
        return responseBody.contentType();
    }

    @Override
    public i source() {
        // Built once and cached, so every caller reads through the same counting wrapper and bytes
        // are counted only once.
        if (bufferedSource == null) {
            bufferedSource = t.a(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public final C wrapSource(C source) {
        return new ProgressSource(this, source);
    }
}

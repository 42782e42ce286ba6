/*
 * Builds a Retrofit instance whose HTTP client reports transfer progress to the listener it was
 * given, and ties cleanup to a lifecycle. The constructor wires the listener into a
 * ProgressInterceptor on the OkHttp client, and Retrofit uses that client against
 * ApiConfig.baseUrl with RxJava2 call adapters. When registered as a lifecycle observer, the
 * ON_DESTROY callback disposes the shared CompositeDisposable and drops the context.
 */
package com.rallevel.baselib.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.ApiConfig;
import app.net.interceptor.ProgressInterceptor;
import app.net.listener2.ProgressListener;

import okhttp3.OkHttpClient;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UpdateUtil implements LifecycleObserver {

    public CompositeDisposable disposable;
    public Context context;
    public Retrofit retrofit;
    public ProgressListener callback;


    public UpdateUtil(Context context, ProgressListener back) {
        this.callback = back;
        // Keeping the application context rather than the caller's means this object does not hold
        // a reference to an activity.
        this.context = context.getApplicationContext();
        disposable = new CompositeDisposable();

        ProgressInterceptor progressInterceptor = new ProgressInterceptor(back);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(progressInterceptor);
        builder.retryOnConnectionFailure(true);
        // ApiConfig.timeout is read as seconds and applies only to connecting. Read and write
        // timeouts keep OkHttp's defaults.
        builder.connectTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Nulling the field makes a second call a no-op. After this, the disposable field is null and
     * cannot be reused.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        //当生命周期结束的时候 释放代码
        dispose();
        context = null;
    }
}

package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import app.remote.ApiConfig;
import app.remote.ApiService;
import app.net.interceptor.TokenInterceptor;
import app.net.listener2.ProgressListener;

import c.a.a.b.b_2;
import c.a.b.a_2;

import d.J;
import d.U;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApkDownloader {

    public ProgressListener callback;
    public Context context;
    public a_2 disposable;
    public Retrofit retrofit;

    public ApkDownloader(Context context, ProgressListener callback) {

        this.callback = callback;
        this.context = context;

        J okHttpClient = new J.a_2()
                .a(new TokenInterceptor(callback))
                .b(true)
                .a(ApiConfig.protocolVersion, TimeUnit.SECONDS)
                .a();

        disposable = new a_2();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static a_2 getDisposable(ApkDownloader downloader) {
        return downloader.disposable;
    }

    public static Context getContext(ApkDownloader downloader) {
        return downloader.context;
    }

    public static ProgressListener getCallback(ApkDownloader downloader) {
        return downloader.callback;
    }

    public void download(@NonNull String url, File apkFile) {
        ApiService service = retrofit.create(ApiService.class);

        service.downloadFile(url)
                .subscribeOn(c.a.i.b_2.b())
                .unsubscribeOn(c.a.i.b_2.b())
                .map(U::byteStream)
                .observeOn(c.a.i.b_2.a())
                .doOnNext(inputStream -> writeStreamToFile(inputStream, apkFile))
                .observeOn(b_2.a())
                .subscribe(new ApkInstallObserver(this, apkFile));
    }

    public final void writeStreamToFile(InputStream in, File apkFile) {
        if (apkFile.exists())
            apkFile.delete();
        try {
            FileOutputStream out = new FileOutputStream(apkFile);
            byte[] b = new byte[1024];
            int i = 0;
            while ((i = in.read(b)) != -1) {
                out.write(b, 0, i);
            }
            in.close();
            out.close();
        } catch (FileNotFoundException e) {
            release();
            callback.onResult(1, "FileNotFoundException");
        } catch (IOException e) {
            ErrorReporter.report("写入数据异常");
            release();
            callback.onResult(2, "IOException");
        }
    }

    public void release() {
        if (disposable != null) {
            disposable.a();
            disposable = null;
        }
    }


}

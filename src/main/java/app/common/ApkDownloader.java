package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import app.remote.ApiConfig;
import app.remote.ApiService;
import app.net.interceptor.ProgressInterceptor;
import app.net.listener2.ProgressListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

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
    public CompositeDisposable disposable;
    public Retrofit retrofit;

    public ApkDownloader(Context context, ProgressListener callback) {

        this.callback = callback;
        this.context = context;

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor(callback))
                .retryOnConnectionFailure(true)
                .connectTimeout(ApiConfig.timeout, TimeUnit.SECONDS)
                .build();

        disposable = new CompositeDisposable();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static CompositeDisposable getDisposable(ApkDownloader downloader) {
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
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.computation())
                .doOnNext(inputStream -> writeStreamToFile(inputStream, apkFile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApkInstallObserver(this, apkFile));
    }

    public final void writeStreamToFile(InputStream in, File apkFile) {
        if (apkFile.exists())
            apkFile.delete();
        try (in; FileOutputStream out = new FileOutputStream(apkFile)) {
            byte[] b = new byte[1024];
            int i = 0;
            while ((i = in.read(b)) != -1) {
                out.write(b, 0, i);
            }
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
            disposable.dispose();
            disposable = null;
        }
    }


}

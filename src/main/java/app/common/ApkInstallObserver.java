package app.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;

public class ApkInstallObserver implements Observer<InputStream> {

    public final ApkDownloader downloader;
    public final File apkFile;

    public ApkInstallObserver(ApkDownloader apkDownloader, File apkFile) {
        this.downloader = apkDownloader;
        this.apkFile = apkFile;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ApkDownloader.getDisposable(downloader).add(d);
    }

    @Override
    public void onNext(InputStream inputStream) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(ApkDownloader.getContext(downloader), "com.rallevel.huodai.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        ApkDownloader.getCallback(downloader).onIntent(intent);
    }

    @Override
    public void onError(Throwable e) {
        ApkDownloader.getCallback(downloader).onResult(4, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}

/*
 * Puts the app's package name, version code and version name on the headers of outgoing requests.
 * The constructor reads them once from the package manager, and intercept copies them onto each
 * request it passes down the chain.
 */
package app.net.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 为每个请求添加应用信息请求头(包名、版本名、版本号)
 */
public class AppHeaderInterceptor implements Interceptor {

    /**
     * Read once from the context given at construction. A null context sends no app headers.
     */
    public String packageName;
    public String versionName;
    public int versionCode;

    public AppHeaderInterceptor(Context context) {
        if (context != null) {
            packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = info.versionName;
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any value the request already has under that name instead of adding a
        // second one.
        Request.Builder builder = chain.request().newBuilder();
        if (packageName != null) {
            builder.header("packageName", packageName);
            builder.header("versionCode", String.valueOf(versionCode));
        }
        // Checked on its own because versionName can be null even when the package name is known,
        // for example after a failed lookup.
        if (versionName != null) {
            builder.header("versionName", versionName);
        }
        return chain.proceed(builder.build());
    }
}

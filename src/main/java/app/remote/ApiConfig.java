package app.remote;

import android.content.Context;

/**
 * 常量
 */

public abstract class ApiConfig {

    /**
     * Null until assigned elsewhere.
     */
    public static Context appContext;
    /**
     * Host setting: the Java system property huodai.server (e.g. http://127.0.0.1:8080/), read at
     * class load. When set, baseUrl, webUrl, weixinUrl and imageUrl (server + "story/") point at
     * that server and the URLs derived from them follow; when unset the defaults below stay.
     */
    public static String server = System.getProperty("huodai.server");
    public static String baseUrl = server != null ? server : "https://www.story-site.example/";
    /**
     * Derived once at class load: baseUrl plus "anonymous/". Reassigning baseUrl later does not
     * change it.
     */
    public static String anonymousUrl = baseUrl + "anonymous/";
    public static String imageUrl = server != null ? server + "story/" : "https://image-bucket.example/story/";

    public static int timeout = 8;

    public static String webUrl = server != null ? server : "http://web-host.example/";
    /**
     * Built from webUrl at class load, like the two below.
     */
    public static String clientApiUrl = webUrl + "dudu_client_api/";
    public static String idiomImageUrl = webUrl + "app/idiom/image/";
    public static String adminApiUrl = webUrl + "dudu_admin_api/";

    public static String weixinUrl = server != null ? server : "https://api.weixin.qq.com/";

}

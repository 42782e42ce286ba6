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
    public static String baseUrl = "https://www.story-site.example/";
    /**
     * Derived once at class load: baseUrl plus "anonymous/". Reassigning baseUrl later does not
     * change it.
     */
    public static String anonymousUrl = baseUrl + "anonymous/";
    public static String imageUrl = "https://image-bucket.example/story/";

    public static int protocolVersion = 8;

    public static String webUrl = "http://web-host.example/";
    /**
     * Built from webUrl at class load, like the two below.
     */
    public static String clientApiUrl = webUrl + "dudu_client_api/";
    public static String idiomImageUrl = webUrl + "app/idiom/image/";
    public static String adminApiUrl = webUrl + "dudu_admin_api/";

    public static String weixinUrl = "https://api.weixin.qq.com/";

}

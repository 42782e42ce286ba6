/*
 * Sets up the app's HTTP access and turns each remote call into an RxJava Observable. The
 * constructor builds three OkHttp clients and four Retrofit instances, and creates one ApiService
 * proxy per base URL. anonymousUrl and clientApiUrl share one client that has a cache and
 * AppHeaderInterceptor; weixinUrl and adminApiUrl each get a plain client. The wrappers either
 * forward plain arguments or post a JSON body, most often to secondaryApi, usually built from
 * AppConstants.basePath as "token" plus App.platformCode and App.channel. Call setAppContext, and
 * set ApiConfig.appContext, before the first getInstance, because construction reads both.
 */
package app.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.ErrorReporter;

import app.constants.AppConstants;

import app.net.interceptor.AppHeaderInterceptor;
import app.net.interceptor.RetryInterceptor;

import io.reactivex.Observable;

import com.rallevel.baselib.myapplication.App;
import com.rallevel.model.bean.ActRewardTimeBean;
import com.rallevel.model.bean.AdvertClickBean;
import com.rallevel.model.bean.AllStoryBean;
import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.EveryDayLoginBean;
import com.rallevel.model.bean.EveryDayMvUserBean;
import com.rallevel.model.bean.EveryDayMvbean;
import com.rallevel.model.bean.ExChangerMoneyBean;
import com.rallevel.model.bean.GameCaiBean;
import com.rallevel.model.bean.GameCaiguessIdiomRecordBean;
import com.rallevel.model.bean.GameCircleReslutSumBean;
import com.rallevel.model.bean.GameDoubleRecordBean;
import com.rallevel.model.bean.GameIdiomFailedRecordBean;
import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.GameResultRecordBean;
import com.rallevel.model.bean.GameStartActRecordBean;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.InitUserBean;
import com.rallevel.model.bean.LabelInfo;
import com.rallevel.model.bean.ListenerAndSpeakBean;
import com.rallevel.model.bean.LoginCallBackBean;
import com.rallevel.model.bean.MoneyBean;
import com.rallevel.model.bean.MyAdvertBean;
import com.rallevel.model.bean.NewHomeBodyBean;
import com.rallevel.model.bean.RedBaoDoubleBean;
import com.rallevel.model.bean.SpekStoryisFinish;
import com.rallevel.model.bean.SplashBean;
import com.rallevel.model.bean.StoryInfo;
import com.rallevel.model.bean.StoryLieBiaoBean;
import com.rallevel.model.bean.StoryTable;
import com.rallevel.model.bean.SubjectInfo;
import com.rallevel.model.bean.SubjectTable;
import com.rallevel.model.bean.WeServiceUserBean;
import com.rallevel.model.bean.WelComeBackBean;
import com.rallevel.model.bean.WxLoginBackBean;
import com.rallevel.model.bean.WxRefreshTokenBean;
import com.rallevel.model.bean.WxUserInfo;
import com.google.gson.JsonObject;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 统一创建Retrofit服务并封装各接口请求
 */
public class ApiManager {

    /**
     * Service proxies: mainApi calls anonymousUrl, secondaryApi calls clientApiUrl, thirdApi calls
     * weixinUrl and fourthApi calls adminApiUrl. They are instance fields but are only assigned
     * inside the retrofitMain == null block. A second ApiManager created with new after the first
     * would therefore keep all four null, so callers go through getInstance.
     */
    public ApiService mainApi, secondaryApi, thirdApi, fourthApi;
    /**
     * Static, so all instances share these. retrofitMain also acts as the "already built" flag
     * checked at the top of the constructor.
     */
    public static Retrofit retrofitMain, retrofitSecondary, retrofitThird, retrofitFourth;
    /**
     * Read only once, when the constructor passes it to AppHeaderInterceptor. This is a different
     * field from ApiConfig.appContext, which supplies the cache directory and the debuggable flag.
     */
    public static Context appContext;
    /**
     * Filled lazily by getInstance and then returned on every later call.
     */
    public static ApiManager instance;
    /**
     * Every request body in this class is created with this type. MediaType.parse runs on it again
     * for each request.
     */
    private final static String mediaType = "application/json";

    /**
     * Everything is built in one pass, so a failure partway (for example a null
     * ApiConfig.appContext when getCacheDir is called) leaves retrofitMain null, and the next
     * construction starts over.
     */
    public ApiManager() {
        // Only the first construction builds clients. Later ones skip the block, which is why the
        // proxies stay null on any instance but the first.
        if (retrofitMain == null) {

            // This builder produces mainClient, which is shared by retrofitMain and
            // retrofitSecondary. It is the only builder that gets a cache and
            // AppHeaderInterceptor.
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            // All three take ApiConfig.timeout in seconds. The same constant is the retry
            // interceptor's second argument on every client, so changing it moves all of these
            // together.
            httpBuilder.connectTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            httpBuilder.readTimeout(ApiConfig.timeout, TimeUnit.SECONDS);

            // 设置请求缓存大小为10M
            File cacheFile = new File(ApiConfig.appContext.getCacheDir(), "httpcaches");
            // 10 * 1024 * 1024 = 10,485,760 bytes. OkHttp evicts older entries once the directory
            // passes that size. Only responses that HTTP caching rules allow to be stored go in.
            Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
            httpBuilder.cache(cache);

            // 添加拦截器
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            // Bodies carry tokens, codes and ID numbers: they are logged by a debuggable build only.
            logInterceptor.setLevel((ApiConfig.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // Application interceptors run in the order they are added. The logger therefore sees
            // each request before AppHeaderInterceptor and RetryInterceptor handle it, and
            // anything those two change on the request is missing from the logged request.
            httpBuilder.addInterceptor(logInterceptor);
            // This takes the static appContext set by setAppContext, not ApiConfig.appContext. If
            // setAppContext has not run yet, the interceptor receives null.
            httpBuilder.addInterceptor(new AppHeaderInterceptor(appContext));
            // Every client gets its own RetryInterceptor built with 3 and the shared
            // ApiConfig.timeout.
            httpBuilder.addInterceptor(new RetryInterceptor(3, ApiConfig.timeout));

            // Both Retrofit instances below reuse this one client, so they share its connection
            // pool, cache, timeouts and interceptors.
            OkHttpClient mainClient = httpBuilder.build();
            // Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end in
            // '/'. A wrong value in ApiConfig.anonymousUrl therefore fails the whole construction.
            retrofitMain = new Retrofit.Builder()
                    .baseUrl(ApiConfig.anonymousUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mainClient)
                    .build();

            // Same client as retrofitMain, only the base URL differs. Most body-posting wrappers
            // below go through the proxy made from this instance.
            retrofitSecondary = new Retrofit.Builder()
                    .baseUrl(ApiConfig.clientApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mainClient)
                    .build();

            // Client for weixinUrl. It reuses the same logInterceptor instance, so the debuggable
            // check above also governs its logging, but it has no cache and no
            // AppHeaderInterceptor.
            OkHttpClient.Builder weixinBuilder = new OkHttpClient.Builder();
            weixinBuilder.connectTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            weixinBuilder.writeTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            weixinBuilder.readTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            weixinBuilder.addInterceptor(logInterceptor);
            weixinBuilder.addInterceptor(new RetryInterceptor(3, ApiConfig.timeout));

            // Used only by retrofitThird. Its calls therefore carry only what the arguments and
            // ApiService annotations supply.
            OkHttpClient weixinClient = weixinBuilder.build();
            retrofitThird = new Retrofit.Builder()
                    .baseUrl(ApiConfig.weixinUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(weixinClient)
                    .build();

            // This is built the same way as weixinBuilder but is a separate client for
            // adminApiUrl, also without a cache or AppHeaderInterceptor.
            OkHttpClient.Builder adminBuilder = new OkHttpClient.Builder();
            adminBuilder.connectTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            adminBuilder.writeTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            adminBuilder.readTimeout(ApiConfig.timeout, TimeUnit.SECONDS);
            adminBuilder.addInterceptor(logInterceptor);
            adminBuilder.addInterceptor(new RetryInterceptor(3, ApiConfig.timeout));

            // Used only by retrofitFourth, which in this class serves only uploadLog.
            OkHttpClient adminClient = adminBuilder.build();
            retrofitFourth = new Retrofit.Builder()
                    .baseUrl(ApiConfig.adminApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(adminClient)
                    .build();

            // All four proxies implement the same ApiService interface, so every service method
            // can be called on any of them. Which host a request reaches depends only on which
            // proxy field the wrapper uses.
            mainApi = retrofitMain.create(ApiService.class);
            secondaryApi = retrofitSecondary.create(ApiService.class);
            thirdApi = retrofitThird.create(ApiService.class);
            fourthApi = retrofitFourth.create(ApiService.class);
        }
    }

    //设置请求头拦截器使用的上下文
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Lazily creates the single instance. The first call does all the network setup, so it needs
     * ApiConfig.appContext set; otherwise getCacheDir is called on null.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * 故事紫客户端-提交游戏开始记录
     */
    public Observable<HttpResult<GameStartActRecordBean>> fetchZjdStartRecord() {
        // Shared body pattern. Android's JSONObject.put with a non-null key and a String value
        // does not throw, and a null value removes the key. If AppConstants.basePath is null, the
        // body becomes {"clientVersionId":…,"relCode":…} with no "token".
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the media type has no charset, OkHttp encodes the string as UTF-8 and sends
        // Content-Type "application/json; charset=utf-8".
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // Nothing is sent here. The Retrofit RxJava2 adapter issues the request when the
        // Observable is subscribed, and again for each further subscription.
        return secondaryApi.zjdStartRecord(formBody);
    }

    /**
     * 故事紫客户端-提交游戏开始记录
     */
    public Observable<HttpResult<GameStartActRecordBean>> fetchZpActStartRecord() {
        // The values are read when this method is called, not when the Observable is subscribed. A
        // token change made between the two is not picked up.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body is identical to fetchZjdStartRecord. Only the service method it is posted to
        // differs.
        return secondaryApi.zpActStartRecord(formBody);
    }

    /**
     * 故事紫客户端-成语答疑显示逻辑
     */
    public Observable<HttpResult<GameIdiomFailedRecordBean>> fetchZpFailedRecord() {
        // Posts to zpFailedRecord on secondaryApi and returns GameIdiomFailedRecordBean, the same
        // type as the yqs, zjd and guess-idiom failed-record calls.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // This sends the same three keys as the other failed-record queries.
        return secondaryApi.zpFailedRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号剩余得游戏次数
     */
    public Observable<HttpResult<GameNumberBean>> fetchZpRewardCount() {
        // Unlike the start-record calls, clientVersionId and relCode are left out here, so the
        // body is just {"token":…}.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body holds only the token. The other count queries differ only in the service method
        // they call.
        return secondaryApi.zpRewardCount(formBody);
    }

    /**
     * 故事紫客户端-查询转盘结果汇总
     */
    public Observable<HttpResult<GameCircleReslutSumBean>> fetchGameCircleResultSum() {
        // Sends the common three-key body to zpRewardResultSumRecord. It is the only wrapper that
        // yields GameCircleReslutSumBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zpRewardResultSumRecord(formBody);
    }

    /**
     * 手机号验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public Observable<HttpResult<LoginCallBackBean>> loginByPhone(String phone, String code) {
        // The body holds only "code" and "phone", with no token, and goes to mainApi
        // (anonymousUrl). A null code drops its key, so the body would be {"phone":…}.
        JSONObject returnJson = new JSONObject();
        try {
            returnJson.put("code", code);
            returnJson.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = returnJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse(mediaType),
                json);
        return mainApi.quickLogin(body);
    }

    /**
     * 获取主页面内容列表
     */
    public Observable<HttpResult<NewHomeBodyBean>> fetchNewHomeBody(int package_type, int pageNum) {
        // The first argument is always the fixed value 1. The same value is passed by
        // fetchNewHomeBodyPaged and fetchNewHomeBodyFull, which add pageSize and oppty.
        return mainApi.getLoanProducts(1, package_type, pageNum);
    }

    /**
     * 分页获取故事列表
     *
     * @param pageNum  页码
     * @param pageSize 页面大小
     */
    public Observable<HttpResult<List<StoryTable>>> fetchStoryTables(int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded unchecked. Their valid ranges are set by the server
        // and by ApiService's mapping, not here.
        return mainApi.getRecommendationHistory(pageNum, pageSize);
    }

    /**
     * 获取微服务用户信息
     */
    public Observable<HttpResult<WeServiceUserBean>> fetchWeServiceUser(String openId) {
        // Unlike every other token body here, "token" comes from the openId argument and not from
        // AppConstants.basePath.
        JSONObject returnJson = new JSONObject();
        try {
            returnJson.put("token", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = returnJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse(mediaType),
                json);
        return secondaryApi.getUser(body);
    }

    /**
     * 按手机号请求验证码
     *
     * @param phone 手机号
     */
    public Observable<HttpResult<JsonObject>> fetchPhoneCode(String phone) {
        // The reply is parsed into a raw Gson JsonObject, so callers read its fields by name
        // rather than through a bean.
        JSONObject returnJson = new JSONObject();
        try {
            returnJson.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = returnJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse(mediaType),
                json);
        return mainApi.sendVerifyCode(body);
    }

    /**
     * 故事紫客户端-查询当前账号双倍活动
     */
    public Observable<HttpResult<GameDoubleRecordBean>> fetchGuessIdiomDoubleRecord(String rand_treA) {
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            // rand_treA is sent verbatim. A null argument removes the key, leaving the three
            // common fields.
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body is token, clientVersionId, relCode and rand_treA. The other double records differ
        // only in the service method.
        return secondaryApi.guessIdiomDoubleRecord(formBody);
    }

    /**
     * 故事紫客户端-查询金额信息
     */
    public Observable<HttpResult<MoneyBean>> fetchMoney(String rand_treB) {
        // fetchMoney is the only wrapper that sends "rand_treB". It adds it to the three common
        // fields and posts to moneyExChange.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treB", rand_treB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.moneyExChange(formBody);
    }

    /**
     * 故事紫客户端-红包双倍
     */
    public Observable<HttpResult<RedBaoDoubleBean>> fetchRewardResultRecord(String rand_treA) {
        // Same body as the other rand_treA calls. The reply type here, RedBaoDoubleBean, is the
        // one shared only with fetchRewardResultDoubleRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.rewardResultRecord(formBody);
    }

    /**
     * 故事紫客户端-红包双倍
     */
    public Observable<HttpResult<RedBaoDoubleBean>> fetchRewardResultDoubleRecord(String rand_treA) {
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body is the same as fetchRewardResultRecord. Only the service method differs.
        return secondaryApi.rewardResultDoubleRecord(formBody);
    }

    /**
     * 获取初始化信息
     */
    public Observable<SplashBean> fetchSplash() {
        // Returns SplashBean directly rather than inside HttpResult, so callers get no HttpResult
        // envelope to unwrap.
        return mainApi.getInitImage();
    }

    /**
     * 获取所有故事
     */
    public Observable<AllStoryBean> fetchAllStory() {
        // Also unwrapped: the reply is AllStoryBean itself.
        return mainApi.getTagClassification();
    }

    /**
     * 获取故事围绕的科目分类和该科目共有的音频
     */
    public Observable<HttpResult<List<SubjectTable>>> fetchSubjects() {
        // Takes no arguments. The reply is a list of SubjectTable inside HttpResult.
        return mainApi.getSubjects();
    }

    /**
     * 热门剧情列表展示
     */
    public Observable<HttpResult<List<StoryTable>>> fetchRecommendedStories() {
        // No arguments. Returns the same List<StoryTable> shape as fetchStoryTables, without
        // paging.
        return mainApi.getRecommendedStories();
    }

    /**
     * 故事列表
     * 使用标签列表和筛选下方标签列表显示
     */
    public Observable<HttpResult<List<SubjectTable>>> fetchRecommendedSubjects() {
        // fetchRecommendedSubjects and fetchSeries have identical signatures and return types but
        // call different service methods.
        return mainApi.getRecommendedSubjects();
    }

    /**
     * 故事列表
     * 使用标签列表和筛选下方标签列表显示
     */
    public Observable<HttpResult<List<SubjectTable>>> fetchSeries() {
        return mainApi.getSeries();
    }


    /**
     * 故事紫客户端- 进入小车游戏后,存储数据
     */
    public Observable<HttpResult<GameStartActRecordBean>> fetchStartActRecord() {
        // Same three-key body as the other start records, posted to startActRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.startActRecord(formBody);
    }

    /**
     * 故事列表
     */
    public Observable<HttpResult<StoryLieBiaoBean>> fetchStoryLieBiao() {
        // Three-key body to storyListRecord. The reply is StoryLieBiaoBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.storyListRecord(formBody);
    }


    /**
     * 听说列表与筛选接口
     */
    public Observable<HttpResult<ListenerAndSpeakBean>> fetchListenerAndSpeak() {
        // Token-only body, as in the count queries. It posts to taletellingListenStoryCount.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.taletellingListenStoryCount(formBody);
    }

    /**
     * 故事紫客户端-是否领取完成额外奖励
     */
    public Observable<HttpResult<SpekStoryisFinish>> fetchSpekStoryFinish() {
        // Returns SpekStoryisFinish, as fetchListenStoryRecord does. The two send identical bodies
        // and differ only in the service method, taletellingRecord versus listenStoryRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.taletellingRecord(formBody);
    }

    /**
     * 故事紫客户端- 成语小车界面成语答疑显示逻辑
     */
    public Observable<HttpResult<GameIdiomFailedRecordBean>> fetchYqsFailedRecord() {
        // Three-key body to yqsFailedRecord on secondaryApi.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.yqsFailedRecord(formBody);
    }


    /**
     * 故事紫客户端-查询当前账号剩余得游戏次数
     */
    public Observable<HttpResult<GameNumberBean>> fetchYqsRewardCount() {
        // Token-only body to yqsRewardCount.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.yqsRewardCount(formBody);
    }

    /**
     * 故事紫客户端- 进入消消乐游戏后,存储数据
     */
    public Observable<HttpResult<GameStartActRecordBean>> fetchYqsStartRecord() {
        // Three-key body to yqsStartRecord. Its reply type matches the other start records.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.yqsStartRecord(formBody);
    }

    /**
     * 故事紫客户端- 消消乐界面成语答疑显示逻辑
     */
    public Observable<HttpResult<GameIdiomFailedRecordBean>> fetchZjdFailedRecord() {
        // Three-key body to zjdFailedRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zjdFailedRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号剩余得游戏次数
     */
    public Observable<HttpResult<GameNumberBean>> fetchZjdRewardCount() {
        // Token-only body to zjdRewardCount.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zjdRewardCount(formBody);
    }

    /**
     * 分页获取主页面内容列表
     *
     * @param package_type 故事类型
     * @param pageNum      页码
     * @param pageSize     页面大小
     */
    public Observable<HttpResult<NewHomeBodyBean>> fetchNewHomeBodyPaged(int package_type, int pageNum, int pageSize) {
        // Like fetchNewHomeBody with a pageSize added, still passing 1 first, but it calls
        // getLoanProductsByLimit.
        return mainApi.getLoanProductsByLimit(1, package_type, pageNum, pageSize);
    }


    /**
     * 获取自定义排序的故事列表
     */
    public Observable<SubjectInfo> fetchSubjectInfo(int subject_id, int startPage, int pageSize) {
        // Forwards subject_id, startPage and pageSize. The reply is SubjectInfo without an
        // HttpResult envelope.
        return mainApi.getSubjectStories(subject_id, startPage, pageSize);
    }


    /**
     * 客户端日志上传
     *
     * @param content 日志内容
     */
    public Observable<HttpResult<String>> uploadLog(String content) {

        // This body has no token: "clientType" is the integer 0 and "log" is the content. It goes
        // through fourthApi, whose client has no cache and no AppHeaderInterceptor.
        JSONObject returnJson = new JSONObject();
        try {
            returnJson.put("clientType", 0);
            returnJson.put("log", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = returnJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse(mediaType),
                json);
        return fourthApi.clientLog(body);
    }

    /**
     * 客户端申请兑换零钱
     */
    public Observable<HttpResult<ExChangerMoneyBean>> fetchExchangeMoney(String rand_treA) {
        // Common fields plus rand_treA, posted to treBExChange. The reply is ExChangerMoneyBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.treBExChange(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号双倍活动
     */
    public Observable<HttpResult<GameDoubleRecordBean>> fetchYqsRewardResultDoubleRecord(String rand_treA) {
        // Same body as the other double-record calls, posted to yqsRewardResultDoubleRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.yqsRewardResultDoubleRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号最近游戏结果
     */
    public Observable<HttpResult<GameResultRecordBean>> fetchYqsRewardResultRecord(String rand_treA) {
        // The rand_treA value goes in alongside the three common keys. An empty or null argument
        // is not rejected here.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body is the same as fetchZjdRewardResultRecord and fetchZpRewardResultRecord. Only the
        // service method differs.
        return secondaryApi.yqsRewardResultRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号双倍活动
     */
    public Observable<HttpResult<GameDoubleRecordBean>> fetchZjdRewardResultDoubleRecord(String rand_treA) {
        // zjd variant of the double-record query. The body matches
        // fetchZpRewardResultDoubleRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zjdRewardResultDoubleRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号最近游戏结果
     */
    public Observable<HttpResult<GameResultRecordBean>> fetchZjdRewardResultRecord(String rand_treA) {
        // zjd variant of the latest-result query, posted to zjdRewardResultRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zjdRewardResultRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号双倍活动
     */
    public Observable<HttpResult<GameDoubleRecordBean>> fetchZpRewardResultDoubleRecord(String rand_treA) {
        // zp variant of the double-record query.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zpRewardResultDoubleRecord(formBody);
    }

    /**
     * 获取主页面内容列表
     *
     * @param package_type 故事类型
     * @param pageNum      页码
     * @param pageSize     页面大小
     * @param oppty        数据投放接口限制
     */

    public Observable<HttpResult<NewHomeBodyBean>> fetchNewHomeBodyFull(int package_type, int pageNum,
                                                                int pageSize, int oppty) {
        // Adds oppty to the paged call. The fixed first argument 1 is passed here as well.
        return mainApi.getLoanProductsPaged(1, package_type, pageNum, pageSize, oppty);
    }

    /**
     * 故事紫客户端-查询当前账号剩余得游戏次数
     */
    public Observable<HttpResult<GameNumberBean>> fetchBackCount() {
        // Token-only body to getBackCount. The reply is GameNumberBean, like the other count
        // queries.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.getBackCount(formBody);
    }

    /**
     * 获取我的审请记录列表
     *
     * @param pageNume  当前页数
     * @param pageCount 每页显示数量
     */
    public Observable<HttpResult<String>> fetchApplyRecords(int pageNume, int pageCount) {
        // Forwards both ints unchanged. The reply body is typed as a String inside HttpResult, so
        // any structure must be parsed by the caller.
        return mainApi.getApplyRecords(pageNume, pageCount);
    }

    /**
     * 故事紫客户端-查询当前账号中奖的猜成语答案
     */
    public Observable<HttpResult<GameCaiguessIdiomRecordBean>> fetchGameCaiguessRecord(String rand_treA) {
        // Common fields plus rand_treA, sent to guessIdiomRecord. It is the only wrapper yielding
        // GameCaiguessIdiomRecordBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.guessIdiomRecord(formBody);
    }

    /**
     * 客户端上报视频预览uv值
     */
    public Observable<HttpResult<String>> reportReservedUv(int package_type, int story_id, String views_uuid) {
        // All three arguments go straight to mainApi. There is no JSON body, so views_uuid reaches
        // the service as passed.
        return mainApi.reportReservedUv(package_type, story_id, views_uuid);
    }

    /**
     * 提交实名认证信息
     */
    public Observable<HttpResult<String>> submitRealName(String userid, String phone, String name, String card) {

        // Four keys (userId, phone, name, card) and no token, posted through mainApi to
        // editUserMessage. A null argument removes its key.
        JSONObject returnJson = new JSONObject();
        try {
            returnJson.put("userId", userid);
            returnJson.put("phone", phone);
            returnJson.put("name", name);
            returnJson.put("card", card);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = returnJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse(mediaType),
                json);
        return mainApi.editUserMessage(body);
    }


    /**
     * 故事紫客户端-查询每日一课
     */
    public Observable<HttpResult<EveryDayMvUserBean>> fetchEveryDayMvUser() {
        final JSONObject json = new JSONObject();
        try {
            // This reports App.platformCode before the body is built. Only JSONException is
            // caught, so a runtime exception thrown by ErrorReporter.report would escape this
            // method.
            ErrorReporter.report("edMovieRecord: " + App.platformCode);
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);

            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.edMovieRecord(formBody);
    }

    /**
     * 故事紫客户端-查询转盘最近可领取时间
     */
    public Observable<HttpResult<ActRewardTimeBean>> fetchActRewardTime() {
        // Token-only body to getActRewardTime. The reply is ActRewardTimeBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.getActRewardTime(formBody);
    }

    /**
     * 获取标签下的故事列表和上方标签列表的显示
     *
     * @param labelId  标签id
     * @param pageNum  页码
     * @param pageSize 页面大小
     */
    public Observable<LabelInfo> fetchLabelInfo(int labelId, int pageNum, int pageSize) {
        // Forwards labelId and paging unchanged. The reply is LabelInfo itself, not an HttpResult.
        return mainApi.getTagStories(labelId, pageNum, pageSize);
    }

    /**
     * 故事紫客户端-查询app开屏和小车邀请信息
     */
    public Observable<HttpResult<AppLightorRestart>> fetchAppLightorRestart() {
        // Three-key body to appRouseRecord. It yields AppLightorRestart, the same type as
        // fetchAppLightenRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        // The body is the same as fetchAppLightenRecord. Only the service method differs.
        return secondaryApi.appRouseRecord(formBody);
    }

    /**
     * 微信登录--用授权码换取登录凭证
     */
    public Observable<WxLoginBackBean> wxLoginBack(String appId, String secret,
                                          String code) {
        // The grant type is fixed as "authorization_code". The call uses thirdApi, whose client
        // adds no headers and has no cache.
        return thirdApi.getWxAccessToken(appId, secret, code, "authorization_code");
    }

    /**
     * 故事紫客户端-查询每日一课
     */
    public Observable<HttpResult<EveryDayMvbean>> fetchEveryDayMv() {
        // Token-only body to edMovieCount. fetchEveryDayMvUser sends three keys to edMovieRecord
        // instead.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.edMovieCount(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号最近游戏结果
     */
    public Observable<HttpResult<GameResultRecordBean>> fetchZpRewardResultRecord(String rand_treA) {
        // zp variant of the latest-result query, posted to zpRewardResultRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.zpRewardResultRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号回流活动
     */

    public Observable<HttpResult<WelComeBackBean>> fetchWelcomeBack(String rand_treA) {
        // Common fields plus rand_treA, posted to backRecord. The reply is WelComeBackBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.backRecord(formBody);
    }

    /**
     * 故事紫客户端-首页自客栈滚动-列表
     */

    public Observable<HttpResult<List<MyAdvertBean>>> fetchMyAdvert() {
        // Nothing is put into the object, so the body sent is "{}". There is no try block because
        // nothing can throw JSONException.
        final JSONObject json = new JSONObject();
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.getAdvInfo(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号剩余得游戏次数
     */
    public Observable<HttpResult<GameNumberBean>> fetchGuessIdiomCount() {
        // Token-only body to guessIdiomCount.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.guessIdiomCount(formBody);
    }

    /**
     * 故事紫客户端- 成语大脑界面成语答疑显示逻辑
     */
    public Observable<HttpResult<GameIdiomFailedRecordBean>> fetchGuessIdiomFailedRecord() {
        // Three-key body to guessIdiomFailedRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.guessIdiomFailedRecord(formBody);
    }

    /**
     * 故事紫客户端-是否领取完成额外奖励
     */
    public Observable<HttpResult<SpekStoryisFinish>> fetchListenStoryRecord() {
        // Identical body to fetchSpekStoryFinish. It is sent to listenStoryRecord instead.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.listenStoryRecord(formBody);
    }

    /**
     * 获取故事详情
     *
     * @param storyId 音频id
     */
    public Observable<StoryInfo> fetchStoryInfo(int storyId) {
        // Returns StoryInfo unwrapped, with storyId forwarded as is.
        return mainApi.getStory(storyId);
    }

    /**
     * 故事紫客户端-每日登录
     */
    public Observable<HttpResult<EveryDayLoginBean>> fetchEveryDayLogin(String rand_treA, String openId) {

        // This is the widest token body here. It has the three common keys plus rand_treA and
        // openId, and any null argument drops its key.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
            json.put("openId", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.newWcSignRecord(formBody);
    }

    /**
     * 故事紫客户端-获取成语答疑
     */
    public Observable<HttpResult<GameCaiBean>> fetchGameCai(int pageNume, int pageCount) {
        // This is the one secondaryApi call with plain arguments instead of a RequestBody. Paging
        // values are forwarded unchecked.
        return secondaryApi.getIdiomStore(pageNume, pageCount);
    }

    /**
     * 微信刷新授权凭证
     *
     * @param appId
     * @param refresh_token
     */
    public Observable<WxRefreshTokenBean> refreshWxToken(String appId,
                                                String refresh_token) {
        // The second argument is the fixed grant type "refresh_token". The caller's refresh_token
        // goes third.
        return thirdApi.refreshWxToken(appId, "refresh_token", refresh_token);
    }

    //微信获取用户信息
    public Observable<WxUserInfo> fetchWxUserInfo(String access_token, String openId,
                                         String lang) {
        // The three arguments are forwarded to thirdApi in order. lang is passed as given, even
        // when null.
        return thirdApi.getWxUserInfo(access_token, openId, lang);
    }

    /**
     * 故事紫客户端-查询当前账号初始化信息
     */

    public Observable<HttpResult<InitUserBean>> initUser(String devNum,
                                                String clientVersionId,
                                                String relCode, String openId) {
        // clientVersionId and relCode come from the arguments here, not from App.platformCode and
        // App.channel. No token is sent; devNum and openId are sent instead.
        final JSONObject json = new JSONObject();
        // This runs before the try block. Concatenation turns a null argument into the text "null"
        // in the report, while put removes that key from the body.
        ErrorReporter.report("devNum: " + devNum + "   clientVersionId: " + clientVersionId + "   relCode: " + relCode + "  openId: " + openId);
        try {
            json.put("devNum", devNum);
            json.put("clientVersionId", clientVersionId);
            json.put("relCode", relCode);
            json.put("openId", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.appOpenRecord(formBody);
    }

    /**
     * 故事紫客户端-查询app开屏和小车邀请信息
     */
    public Observable<HttpResult<AppLightorRestart>> fetchAppLightenRecord() {
        // Same body as fetchAppLightorRestart, sent to appLightenRecord.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.appLightenRecord(formBody);
    }

    /**
     * 故事紫客户端-查询当前账号双倍活动
     */
    public Observable<HttpResult<GameDoubleRecordBean>> fetchBackDoubleRecord(String rand_treA) {
        // Common fields plus rand_treA, posted to backDoubleRecord. The reply type is the shared
        // GameDoubleRecordBean.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("rand_treA", rand_treA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.backDoubleRecord(formBody);
    }

    /**
     * 故事紫客户端-广告点击
     */
    public Observable<HttpResult<AdvertClickBean>> fetchAdvertClick(String advInfoId) {
        // Common fields plus advInfoId, posted to advRecord. A null advInfoId removes that key.
        final JSONObject json = new JSONObject();
        try {
            json.put("token", AppConstants.basePath);
            json.put("clientVersionId", App.platformCode);
            json.put("relCode", App.channel);
            json.put("advInfoId", advInfoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse(mediaType),
                json.toString());
        return secondaryApi.advRecord(formBody);
    }

}

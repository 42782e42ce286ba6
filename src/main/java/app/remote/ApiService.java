/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava Observable that performs
 * the call and emits the parsed reply once subscribed. Most POST methods take a caller-built
 * RequestBody and return an HttpResult around a bean. The GET methods build their URL from @Path
 * segments and @Query values instead of a body. Several GET methods, and the WeChat ones, return
 * their bean directly without the HttpResult wrapper. Callers must match the response type the
 * server actually sends.
 */
package app.remote;

import io.reactivex.Observable;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 该接口类是描述请求数据的格式，请求的方法等各种操作
 *
 */
public interface ApiService {


    //修改用户信息
    @POST("editUserMsg")
    Observable<HttpResult<String>> editUserMessage(@Body RequestBody info);

    /**
     * Each POST sends its RequestBody argument as the request body. Relative paths resolve against the base
     * URL given to Retrofit.
     */
    @POST("record/appOpenRecord")
    Observable<HttpResult<InitUserBean>> appOpenRecord(@Body RequestBody info);

    /**
     * The RequestBody's content type and fields are set entirely by the caller. The reply's data
     * field is read as WeServiceUserBean.
     */
    @POST("user/getUser")
    Observable<HttpResult<WeServiceUserBean>> getUser(@Body RequestBody info);

    /**
     * Returns GameNumberBean, the same type as zpRewardCount, guessIdiomCount, zjdRewardCount and
     * yqsRewardCount.
     */
    @POST("act/backCount")
    Observable<HttpResult<GameNumberBean>> getBackCount(@Body RequestBody info);

    /**
     * The payload is an untyped Gson JsonObject, so callers read its fields by name rather than
     * through a bean.
     */
    @POST("sendVerifyCode")
    Observable<HttpResult<JsonObject>> sendVerifyCode(@Body RequestBody info);

    //登录,该注册
    @POST("quickLogin")
    Observable<HttpResult<LoginCallBackBean>> quickLogin(@Body RequestBody info);

    /**
     * The data field deserializes into a List, which is empty when the server sends an empty
     * array.
     */
    @POST("adv/getAdvInfo")
    Observable<HttpResult<List<MyAdvertBean>>> getAdvInfo(@Body RequestBody info);

    //启动app
    @POST("record/appLightenRecord")
    Observable<HttpResult<AppLightorRestart>> appLightenRecord(@Body RequestBody info);

    //app重启上报
    @POST("record/appRouseRecord")
    Observable<HttpResult<AppLightorRestart>> appRouseRecord(@Body RequestBody info);

    /**
     * The path segment AdvRecord keeps its capital A, unlike the other record/ paths, and Retrofit
     * sends it exactly as written.
     */
    @POST("record/AdvRecord")
    Observable<HttpResult<AdvertClickBean>> advRecord(@Body RequestBody info);

    //听故事完成
    @POST("record/listenStoryRecord")
    Observable<HttpResult<SpekStoryisFinish>> listenStoryRecord(@Body RequestBody info);

    //拿故事
    @POST("record/storyListRecord")
    Observable<HttpResult<StoryLieBiaoBean>> storyListRecord(@Body RequestBody info);

    //签到返回数据
    @POST("record/newWcSignRecord")
    Observable<HttpResult<EveryDayLoginBean>> newWcSignRecord(@Body RequestBody info);

    //回来返回数据
    @POST("record/backRecord")
    Observable<HttpResult<WelComeBackBean>> backRecord(@Body RequestBody info);

    //回来双倍返回数据
    @POST("record/backDoubleRecord")
    Observable<HttpResult<GameDoubleRecordBean>> backDoubleRecord(@Body RequestBody info);

    /**
     * Returns EveryDayMvUserBean, while edMovieCount under act/ returns the different
     * EveryDayMvbean.
     */
    @POST("record/edMovieRecord")
    Observable<HttpResult<EveryDayMvUserBean>> edMovieRecord(@Body RequestBody info);

    //转盘开始上报
    @POST("record/zpActStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> zpActStartRecord(@Body RequestBody info);

    /**
     * The zp result, failure and double endpoints return the same bean types as the matching zjd
     * and yqs endpoints: GameResultRecordBean, GameIdiomFailedRecordBean and GameDoubleRecordBean.
     */
    @POST("record/zpRewardResultRecord")
    Observable<HttpResult<GameResultRecordBean>> zpRewardResultRecord(@Body RequestBody info);

    /**
     * GameIdiomFailedRecordBean is also the reply type of guessIdiomFailedRecord, zjdFailedRecord
     * and yqsFailedRecord.
     */
    @POST("record/zpFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> zpFailedRecord(@Body RequestBody info);

    /**
     * GameDoubleRecordBean is shared by backDoubleRecord and every ...DoubleRecord endpoint here
     * except rewardResultDoubleRecord, which returns RedBaoDoubleBean.
     */
    @POST("record/zpRewardResultDoubleRecord")
    Observable<HttpResult<GameDoubleRecordBean>> zpRewardResultDoubleRecord(@Body RequestBody info);

    /**
     * Only the zp group has a sum endpoint, and it returns GameCircleReslutSumBean.
     */
    @POST("record/zpRewardResultSumRecord")
    Observable<HttpResult<GameCircleReslutSumBean>> zpRewardResultSumRecord(@Body RequestBody info);

    /**
     * Sits under act/ rather than record/ and returns a GameNumberBean like the other count
     * endpoints.
     */
    @POST("act/zpRewardCount")
    Observable<HttpResult<GameNumberBean>> zpRewardCount(@Body RequestBody info);

    //每日听说单倍
    @POST("record/rewardResultRecord")
    Observable<HttpResult<RedBaoDoubleBean>> rewardResultRecord(@Body RequestBody info);

    //每日听说双倍
    @POST("record/rewardResultDoubleRecord")
    Observable<HttpResult<RedBaoDoubleBean>> rewardResultDoubleRecord(@Body RequestBody info);

    //每日听说听故事次数
    @POST("act/taletellingListenStoryCount")
    Observable<HttpResult<ListenerAndSpeakBean>> taletellingListenStoryCount(@Body RequestBody info);

    //每日听说上报
    @POST("record/taletellingRecord")
    Observable<HttpResult<SpekStoryisFinish>> taletellingRecord(@Body RequestBody info);

    //每日看电影上报
    @POST("act/edMovieCount")
    Observable<HttpResult<EveryDayMvbean>> edMovieCount(@Body RequestBody info);

    //汇率兑换上报
    @POST("ex_change/treB_ex_change")
    Observable<HttpResult<ExChangerMoneyBean>> treBExChange(@Body RequestBody info);

    //现金比率
    @POST("ex_change/money_ex_change")
    Observable<HttpResult<MoneyBean>> moneyExChange(@Body RequestBody info);

    //这里是所有平台的分类
    @GET("tag/classification/")
    Observable<AllStoryBean> getTagClassification();

    //推荐故事
    @GET("story/recommendation/")
    Observable<HttpResult<List<StoryTable>>> getRecommendedStories();

    /**
     * Fills {id} from storyId, keeping the trailing slash; for example, storyId 42 requests
     * story/42/ relative to the base URL. The reply is a bare StoryInfo.
     */
    @GET("story/{id}/")
    Observable<StoryInfo> getStory(@Path("id") int storyId);

    /**
     * Sends the query values in parameter order; for example, (1, 3, 500) gives
     * loanProducts?allowClient=1&categoryId=3&limitLgte=500.
     */
    @GET("loanProducts")
    Observable<HttpResult<NewHomeBodyBean>> getLoanProducts(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                   @Query("limitLgte") int lishi);

    /**
     * Same path as getLoanProducts, adding limit as limitLlte after limitLgte.
     */
    @GET("loanProducts")
    Observable<HttpResult<NewHomeBodyBean>> getLoanProductsByLimit(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                          @Query("limitLgte") int lishi, @Query("limitLlte") int limit);

    /**
     * Adds page to getLoanProductsByLimit's parameters. Retrofit skips a query value only when it
     * is null, so these primitive ints are always sent.
     */
    @GET("loanProducts")
    Observable<HttpResult<NewHomeBodyBean>> getLoanProductsPaged(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                        @Query("limitLgte") int lishi, @Query("limitLlte") int limit,
                                                        @Query("page") int currentPage);

    /**
     * GET with both ids as query values; the HttpResult carries only a String payload.
     */
    @GET("applyRecords")
    Observable<HttpResult<String>> getApplyRecords(@Query("loanProductId") int productId, @Query("userId") int userId);

    /**
     * Retrofit encodes url as a query value, so an & or = inside it cannot split into extra
     * parameters.
     */
    @GET("reservedUv")
    Observable<HttpResult<String>> reportReservedUv(@Query("bannerId") int bannerId, @Query("userId") int userId,
                                           @Query("url") String url);

    /**
     * page and count go to the server unchanged; no paging bounds are checked here.
     */
    @GET("story/recommendation/history/")
    Observable<HttpResult<List<StoryTable>>> getRecommendationHistory(@Query("page") int page, @Query("count") int count);

    /**
     * The recommend=1 filter is fixed in the relative URL, so every call sends it with no
     * parameter.
     */
    @GET("subject/?recommend=1")
    Observable<HttpResult<List<SubjectTable>>> getRecommendedSubjects();

    /**
     * Same path without the recommend filter.
     */
    @GET("subject/")
    Observable<HttpResult<List<SubjectTable>>> getSubjects();

    /**
     * Replaces {id} with subjectId, appends page and count, and returns SubjectInfo without the
     * HttpResult wrapper.
     */
    @GET("subject/{id}/story/")
    Observable<SubjectInfo> getSubjectStories(@Path("id") int subjectId, @Query("page") int page,
                                     @Query("count") int count);

    /**
     * Mirrors getSubjectStories under tag/, taking a labelId and returning LabelInfo.
     */
    @GET("tag/{id}/story/")
    Observable<LabelInfo> getTagStories(@Path("id") int labelId, @Query("page") int page,
                               @Query("count") int count);

    /**
     * Reads the same SubjectTable list type as getSubjects, but from series/.
     */
    @GET("series/")
    Observable<HttpResult<List<SubjectTable>>> getSeries();

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * All four OAuth values travel as query parameters in the URL, and WxLoginBackBean is returned
     * unwrapped.
     */
    @GET("sns/oauth2/access_token")
    Observable<WxLoginBackBean> getWxAccessToken(@Query("appid") String app, @Query("secret") String secret, @Query("code") String code
            , @Query("grant_type") String grant_type);

    //刷新token
    @GET("sns/oauth2/refresh_token")
    Observable<WxRefreshTokenBean> refreshWxToken(@Query("appid") String app, @Query("grant_type") String grant_type, @Query("refresh_token") String refresh_token);

    /**
     * The leading slash makes the path absolute, so it resolves against the host root and drops
     * any path in the base URL; for example, a base ending in /api/ still yields /sns/userinfo on
     * that host.
     */
    @GET("/sns/userinfo")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId, @Query("lang") String lang);

    //开始猜成语
    @POST("record/guessIdiomRecord")
    Observable<HttpResult<GameCaiguessIdiomRecordBean>> guessIdiomRecord(@Body RequestBody info);

    //猜成语开始执行动画
    @POST("act/guessIdiomCount")
    Observable<HttpResult<GameNumberBean>> guessIdiomCount(@Body RequestBody info);

    //猜成语加倍
    @POST("record/guessIdiomDoubleRecord")
    Observable<HttpResult<GameDoubleRecordBean>> guessIdiomDoubleRecord(@Body RequestBody info);

    //猜成语失败
    @POST("record/guessIdiomFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> guessIdiomFailedRecord(@Body RequestBody info);

    //获取商店的数据
    @GET("store/getIdiomStore")
    Observable<HttpResult<GameCaiBean>> getIdiomStore(@Query("page") int page, @Query("count") int count);

    //砸金蛋
    @POST("record/zjdStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> zjdStartRecord(@Body RequestBody info);

    //砸金蛋
    @POST("record/zjdRewardResultRecord")
    Observable<HttpResult<GameResultRecordBean>> zjdRewardResultRecord(@Body RequestBody info);

    //砸金蛋
    @POST("record/zjdFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> zjdFailedRecord(@Body RequestBody info);

    //砸金蛋
    @POST("record/zjdRewardResultDoubleRecord")
    Observable<HttpResult<GameDoubleRecordBean>> zjdRewardResultDoubleRecord(@Body RequestBody info);

    //金蛋完成动画
    @POST("act/zjdRewardCount")
    Observable<HttpResult<GameNumberBean>> zjdRewardCount(@Body RequestBody info);

    //点击领取奖励传递参数
    @POST("record/yqsStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> yqsStartRecord(@Body RequestBody info);

    //翻牌奖励执行的上报 实际奖励的上报
    @POST("record/yqsRewardResultRecord")
    Observable<HttpResult<GameResultRecordBean>> yqsRewardResultRecord(@Body RequestBody info);

    //翻牌奖励失败的逻辑
    @POST("record/yqsFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> yqsFailedRecord(@Body RequestBody info);

    //翻牌奖励执行的完成动画
    @POST("act/yqsRewardCount")
    Observable<HttpResult<GameNumberBean>> yqsRewardCount(@Body RequestBody info);

    //翻牌加倍
    @POST("record/yqsRewardResultDoubleRecord")
    Observable<HttpResult<GameDoubleRecordBean>> yqsRewardResultDoubleRecord(@Body RequestBody info);

    /**
     * Shares GameStartActRecordBean with zpActStartRecord, zjdStartRecord and yqsStartRecord.
     */
    @POST("record/startActRecord")
    Observable<HttpResult<GameStartActRecordBean>> startActRecord(@Body RequestBody info);

    /**
     * Posted like the other act/ endpoints; the data field is read as ActRewardTimeBean.
     */
    @POST("act/getActRewardTime")
    Observable<HttpResult<ActRewardTimeBean>> getActRewardTime(@Body RequestBody info);

    //初始化的图
    @GET("initImg")
    Observable<SplashBean> getInitImage();

    /**
     * Posts a client log body; the only data returned is the HttpResult's String payload.
     */
    @POST("log/clientLog")
    Observable<HttpResult<String>> clientLog(@Body RequestBody info);
}

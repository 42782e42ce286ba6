package app.remote;

import c.a.m;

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

import d.Q;
import d.U;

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
    m<HttpResult<String>> editUserMessage(@Body Q info);

    /**
     * Each POST sends its Q argument as the request body. Relative paths resolve against the base
     * URL given to Retrofit.
     */
    @POST("record/appOpenRecord")
    m<HttpResult<InitUserBean>> appOpenRecord(@Body Q info);

    @POST("user/getUser")
    m<HttpResult<WeServiceUserBean>> getUser(@Body Q info);

    @POST("act/backCount")
    m<HttpResult<GameNumberBean>> getBackCount(@Body Q info);

    @POST("sendVerifyCode")
    m<HttpResult<JsonObject>> sendVerifyCode(@Body Q info);

    //登录,该注册
    @POST("quickLogin")
    m<HttpResult<LoginCallBackBean>> quickLogin(@Body Q info);

    @POST("adv/getAdvInfo")
    m<HttpResult<List<MyAdvertBean>>> getAdvInfo(@Body Q info);

    //启动app
    @POST("record/appLightenRecord")
    m<HttpResult<AppLightorRestart>> appLightenRecord(@Body Q info);

    //app重启上报
    @POST("record/appRouseRecord")
    m<HttpResult<AppLightorRestart>> appRouseRecord(@Body Q info);

    @POST("record/AdvRecord")
    m<HttpResult<AdvertClickBean>> advRecord(@Body Q info);

    //听故事完成
    @POST("record/listenStoryRecord")
    m<HttpResult<SpekStoryisFinish>> listenStoryRecord(@Body Q info);

    //拿故事
    @POST("record/storyListRecord")
    m<HttpResult<StoryLieBiaoBean>> storyListRecord(@Body Q info);

    //签到返回数据
    @POST("record/newWcSignRecord")
    m<HttpResult<EveryDayLoginBean>> newWcSignRecord(@Body Q info);

    //回来返回数据
    @POST("record/backRecord")
    m<HttpResult<WelComeBackBean>> backRecord(@Body Q info);

    //回来双倍返回数据
    @POST("record/backDoubleRecord")
    m<HttpResult<GameDoubleRecordBean>> backDoubleRecord(@Body Q info);

    @POST("record/edMovieRecord")
    m<HttpResult<EveryDayMvUserBean>> edMovieRecord(@Body Q info);

    //转盘开始上报
    @POST("record/zpActStartRecord")
    m<HttpResult<GameStartActRecordBean>> zpActStartRecord(@Body Q info);

    @POST("record/zpRewardResultRecord")
    m<HttpResult<GameResultRecordBean>> zpRewardResultRecord(@Body Q info);

    @POST("record/zpFailedRecord")
    m<HttpResult<GameIdiomFailedRecordBean>> zpFailedRecord(@Body Q info);

    @POST("record/zpRewardResultDoubleRecord")
    m<HttpResult<GameDoubleRecordBean>> zpRewardResultDoubleRecord(@Body Q info);

    @POST("record/zpRewardResultSumRecord")
    m<HttpResult<GameCircleReslutSumBean>> zpRewardResultSumRecord(@Body Q info);

    @POST("act/zpRewardCount")
    m<HttpResult<GameNumberBean>> zpRewardCount(@Body Q info);

    //每日听说单倍
    @POST("record/rewardResultRecord")
    m<HttpResult<RedBaoDoubleBean>> rewardResultRecord(@Body Q info);

    //每日听说双倍
    @POST("record/rewardResultDoubleRecord")
    m<HttpResult<RedBaoDoubleBean>> rewardResultDoubleRecord(@Body Q info);

    //每日听说听故事次数
    @POST("act/taletellingListenStoryCount")
    m<HttpResult<ListenerAndSpeakBean>> taletellingListenStoryCount(@Body Q info);

    //每日听说上报
    @POST("record/taletellingRecord")
    m<HttpResult<SpekStoryisFinish>> taletellingRecord(@Body Q info);

    //每日看电影上报
    @POST("act/edMovieCount")
    m<HttpResult<EveryDayMvbean>> edMovieCount(@Body Q info);

    //汇率兑换上报
    @POST("ex_change/treB_ex_change")
    m<HttpResult<ExChangerMoneyBean>> treBExChange(@Body Q info);

    //现金比率
    @POST("ex_change/money_ex_change")
    m<HttpResult<MoneyBean>> moneyExChange(@Body Q info);

    //这里是所有平台的分类
    @GET("tag/classification/")
    m<AllStoryBean> getTagClassification();

    //推荐故事
    @GET("story/recommendation/")
    m<HttpResult<List<StoryTable>>> getRecommendedStories();

    /**
     * Parsed straight into StoryInfo, without an HttpResult wrapper. The id fills {id}, so 12
     * gives story/12/.
     */
    @GET("story/{id}/")
    m<StoryInfo> getStory(@Path("id") int storyId);

    /**
     * Three methods hit loanProducts, each adding one more query parameter. Int parameters are
     * always sent, so 0 goes out as a real value.
     */
    @GET("loanProducts")
    m<HttpResult<NewHomeBodyBean>> getLoanProducts(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                   @Query("limitLgte") int lishi);

    @GET("loanProducts")
    m<HttpResult<NewHomeBodyBean>> getLoanProductsByLimit(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                          @Query("limitLgte") int lishi, @Query("limitLlte") int limit);

    @GET("loanProducts")
    m<HttpResult<NewHomeBodyBean>> getLoanProductsPaged(@Query("allowClient") int allow, @Query("categoryId") int categoryId,
                                                        @Query("limitLgte") int lishi, @Query("limitLlte") int limit,
                                                        @Query("page") int currentPage);

    @GET("applyRecords")
    m<HttpResult<String>> getApplyRecords(@Query("loanProductId") int productId, @Query("userId") int userId);

    /**
     * url travels as a query parameter and Retrofit URL-encodes it.
     */
    @GET("reservedUv")
    m<HttpResult<String>> reportReservedUv(@Query("bannerId") int bannerId, @Query("userId") int userId,
                                           @Query("url") String url);

    @GET("story/recommendation/history/")
    m<HttpResult<List<StoryTable>>> getRecommendationHistory(@Query("page") int page, @Query("count") int count);

    /**
     * The fixed query recommend=1 stays part of the path; Retrofit appends any further query
     * parameters after it.
     */
    @GET("subject/?recommend=1")
    m<HttpResult<List<SubjectTable>>> getRecommendedSubjects();

    @GET("subject/")
    m<HttpResult<List<SubjectTable>>> getSubjects();

    /**
     * Returns SubjectInfo directly, not wrapped in HttpResult. page and count go in the query.
     */
    @GET("subject/{id}/story/")
    m<SubjectInfo> getSubjectStories(@Path("id") int subjectId, @Query("page") int page,
                                     @Query("count") int count);

    /**
     * Returns LabelInfo directly. Same paging parameters as the subject stories call.
     */
    @GET("tag/{id}/story/")
    m<LabelInfo> getTagStories(@Path("id") int labelId, @Query("page") int page,
                               @Query("count") int count);

    @GET("series/")
    m<HttpResult<List<SubjectTable>>> getSeries();

    @GET
    @Streaming
    m<U> downloadFile(@Url String fileUrl);

    /**
     * The response is the bean itself, with no HttpResult wrapper. All four values, grant_type
     * included, come from the caller.
     */
    @GET("sns/oauth2/access_token")
    m<WxLoginBackBean> getWxAccessToken(@Query("appid") String app, @Query("secret") String secret, @Query("code") String code
            , @Query("grant_type") String grant_type);

    //刷新token
    @GET("sns/oauth2/refresh_token")
    m<WxRefreshTokenBean> refreshWxToken(@Query("appid") String app, @Query("grant_type") String grant_type, @Query("refresh_token") String refresh_token);

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL, unlike the relative paths elsewhere here.
     */
    @GET("/sns/userinfo")
    m<WxUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId, @Query("lang") String lang);

    //开始猜成语
    @POST("record/guessIdiomRecord")
    m<HttpResult<GameCaiguessIdiomRecordBean>> guessIdiomRecord(@Body Q info);

    //猜成语开始执行动画
    @POST("act/guessIdiomCount")
    m<HttpResult<GameNumberBean>> guessIdiomCount(@Body Q info);

    //猜成语加倍
    @POST("record/guessIdiomDoubleRecord")
    m<HttpResult<GameDoubleRecordBean>> guessIdiomDoubleRecord(@Body Q info);

    //猜成语失败
    @POST("record/guessIdiomFailedRecord")
    m<HttpResult<GameIdiomFailedRecordBean>> guessIdiomFailedRecord(@Body Q info);

    //获取商店的数据
    @GET("store/getIdiomStore")
    m<HttpResult<GameCaiBean>> getIdiomStore(@Query("page") int page, @Query("count") int count);

    //砸金蛋
    @POST("record/zjdStartRecord")
    m<HttpResult<GameStartActRecordBean>> zjdStartRecord(@Body Q info);

    //砸金蛋
    @POST("record/zjdRewardResultRecord")
    m<HttpResult<GameResultRecordBean>> zjdRewardResultRecord(@Body Q info);

    //砸金蛋
    @POST("record/zjdFailedRecord")
    m<HttpResult<GameIdiomFailedRecordBean>> zjdFailedRecord(@Body Q info);

    //砸金蛋
    @POST("record/zjdRewardResultDoubleRecord")
    m<HttpResult<GameDoubleRecordBean>> zjdRewardResultDoubleRecord(@Body Q info);

    //金蛋完成动画
    @POST("act/zjdRewardCount")
    m<HttpResult<GameNumberBean>> zjdRewardCount(@Body Q info);

    //点击领取奖励传递参数
    @POST("record/yqsStartRecord")
    m<HttpResult<GameStartActRecordBean>> yqsStartRecord(@Body Q info);

    //翻牌奖励执行的上报 实际奖励的上报
    @POST("record/yqsRewardResultRecord")
    m<HttpResult<GameResultRecordBean>> yqsRewardResultRecord(@Body Q info);

    //翻牌奖励失败的逻辑
    @POST("record/yqsFailedRecord")
    m<HttpResult<GameIdiomFailedRecordBean>> yqsFailedRecord(@Body Q info);

    //翻牌奖励执行的完成动画
    @POST("act/yqsRewardCount")
    m<HttpResult<GameNumberBean>> yqsRewardCount(@Body Q info);

    //翻牌加倍
    @POST("record/yqsRewardResultDoubleRecord")
    m<HttpResult<GameDoubleRecordBean>> yqsRewardResultDoubleRecord(@Body Q info);

    @POST("record/startActRecord")
    m<HttpResult<GameStartActRecordBean>> startActRecord(@Body Q info);

    @POST("act/getActRewardTime")
    m<HttpResult<ActRewardTimeBean>> getActRewardTime(@Body Q info);

    //初始化的图
    @GET("initImg")
    m<SplashBean> getInitImage();

    @POST("log/clientLog")
    m<HttpResult<String>> clientLog(@Body Q info);
}

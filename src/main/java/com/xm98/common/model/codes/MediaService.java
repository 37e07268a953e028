/*
 * Declares Retrofit endpoints for media upload tokens, violation checks, banners, recently visited
 * chat rooms, follow changes, home search, block-list changes, share callbacks, circle
 * subscription, visitors, sensitive words, random pictures and raw file download. Retrofit builds
 * the implementation from the annotations. Relative paths resolve against the base URL of the
 * Retrofit instance that creates it, while downloadStream takes a full URL through @Url and
 * @Streaming keeps the body from being buffered in memory. Each method returns an RxJava
 * Observable, so nothing is sent until it is subscribed, and each subscription starts its own
 * request.
 */
package com.xm98.common.model.codes;

import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.UploadToken;
import com.xm98.common.bean.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** @Description 媒体服务管理 */
public interface MediaService {
    /** 获取上传Token */
    @GET("api-system//config/utoken")
    Observable<UploadToken> getUploadToken(
            @MediaTypes.MediaTypeQualifier @Query("type") String type,
            @Query("width") int width,
            @Query("height") int height,
            @Query("biz") String biz,
            @Query("uid") String uid
    );

    /** 查找音视频/图片是否违规 */
    @GET("api-system/qiniu/isViolation")
    Observable<Boolean> checkViolation(
            @Query("url") String url
    );

    /** 获取轮播图 */
    @GET("api-system/banner")
    Observable<List<Banner>> getBanners(
            @Query("skillId") String skillId,
            @Query("displayPage") int displayPage,
            @Query("type") int type
    );

    /* 频道 */

    /** 获取最近访问的聊天室 */
    @GET("api-user/visit/chatrooms")
    Observable<List<ChatRoom>> getVisitedChatRooms(
            @Query("page") int page,
            @Query("size") int size
    );

    /** 修改关注 */
    @FormUrlEncoded
    @POST("api-user/subscribe/modify_subscribe")
    Observable<TargetUser> modifySubscribe(
            @Field("type") int type,
            @Field("subscribeType") int subType,
            @Field("subscribeId") String id
    );

    /* 搜索 */
    @GET("api-user/index/search")
    Observable<List<HomeCommonSearch>> searchHomeContent(
            @Query("page") int page,
            @Query("searchContent") String content
    );

    /**
     * Pages with a pageIndex query parameter rather than page; query names are sent exactly as
     * written, so they must match what the server reads.
     */
    @GET("api-user/index/search_user")
    Observable<List<User>> searchUsers(
            @Query("pageIndex") int page,
            @Query("sreachContent") String content
    );

    /**
     * Takes the same page and searchContent parameters as searchHomeContent but uses its own path,
     * returning only chat rooms.
     */
    @GET("api-user/index/search_chatroom")
    Observable<List<ChatRoom>> searchChatRooms(
            @Query("page") int page,
            @Query("searchContent") String content
    );

    @FormUrlEncoded
    @POST("api-user/black/modify_blank_user")
    Observable<String> modifyBlankUser(
            @Field("banUserId") String userId,
            @Field("type") int type
    );

    /** 分享回调 */
    @GET("api-user/share/callback")
    Observable<String> shareCallback(
            @Query("code") String channel
    );

    /**
     * Posts to the same path as modifySubscribe with one extra chatroomId field, and returns a
     * TargetUser the same way.
     */
    @FormUrlEncoded
    @POST("api-user/subscribe/modify_subscribe")
    Observable<TargetUser> modifySubscribeInChatroom(
            @Field("type") int type,
            @Field("subscribeType") int subType,
            @Field("subscribeId") String id,
            @Field("chatroomId") String chatroomId
    );

    /**
     * Both fields are strings here, including type, which the follow endpoints above send as an
     * int.
     */
    @FormUrlEncoded
    @POST("api-user/circle/subscribe")
    Observable<String> subscribeCircle(@Field("id") String circleId, @Field("type") String type);

    /** 获取近期访客 */
    @GET("api-user/visit/users")
    Observable<List<User>> getVisitedUsers(@Query("page") int page, @Query("size") int size);

    /** 获取敏感词汇 */
    @GET("api-system/sensitive/words/list")
    Observable<List<String>> getSensitiveWords();

    /** 获取随机图片 */
    @POST("api-system/picture/getRandomPicture")
    Observable<String> getRandomPicture();

    /** 用户分享 */
    @POST("api-user/user/user_share")
    Observable<String> userShare();

    /**
     * 文件下载
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Url String url);
}

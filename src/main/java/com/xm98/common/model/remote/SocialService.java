/*
 * Declares Retrofit endpoints for social data: personal rank, a user's chat profile, fish lists,
 * fish giving and remaining counts, and a user's gift wall. Each method returns an RxJava
 * Observable that issues its request when subscribed.
 */
package com.xm98.common.model.remote;

import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.GiftList;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.bean.RankUser;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** @Description 社交服务管理 */
public interface SocialService {
    /** 获取个人排行榜 */
    @GET("api-user/rank/personal")
    Observable<List<RankUser>> getPersonalRank();

    /** 获取聊天用户信息 */
    @GET("api-user/user/user_index")
    Observable<ChatUser> getUserIndex(@Query("userId") String id);

    /**
     * Pages a user's fish list; type is sent as a string query value, and Retrofit leaves a null
     * id or type out of the URL.
     */
    @GET("api-user/user/fish/fish_list")
    Observable<List<KoiInfo>> getFishList(@Query("userId") String id, @Query("type") String type, @Query("page") int page);

    /** 获取全部礼物 */
    @GET("api-order/present/wall/all")
    Observable<GiftList> getGiftWall(@Query("userId") String String);

    /** 赠送鱼 */
    @POST("api-user/user/fish/fish_given")
    @FormUrlEncoded
    Observable<Boolean> giveFish(@Field("toUserId") String toUserId);

    /** 获取剩余鱼数量 */
    @GET("api-user/user/fish/fish_remain")
    Observable<Integer> getFishRemain(@Query("fromUserId") String fromUserId, @Query("toUserId") String toUserId);
}

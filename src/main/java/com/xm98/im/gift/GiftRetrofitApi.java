package com.xm98.im.gift;

import com.google.gson.internal.LinkedTreeMap;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.PackageGift;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for gifts. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
public interface GiftRetrofitApi {
    /**
     * 获取系统礼物列表
     *
     * @param type      礼物类型
     * @param valueType 价格类型
     * @param unit      单位
     */
    @GET("api-system/present_system/list")
    Observable<List<Gift>> getPresentSystemList(@Query("type") int type, @Query("valueType") int valueType, @Query("unit") Integer unit);

    /**
     * 发送礼物
     *
     * @param toUserId    接收礼物的人
     * @param presentId   礼物ID
     * @param orderSource 订单来源
     * @param chatroomId  聊天室ID
     * @param count       礼物数量
     * @param backpackId  背包中的礼物ID
     */
    @FormUrlEncoded
    @POST("api-order/present/given")
    Observable<LinkedTreeMap<String, String>> sendGift(@Field("toUserId") String toUserId, @Field("presentId") String presentId,
                                                       @Field("orderSource") String orderSource, @Field("chatroomId") String chatroomId,
                                                       @Field("count") int count, @Field("backpackId") String backpackId);

    /**
     * 获取背包礼物
     */
    @GET("api-user/backpack")
    Observable<List<PackageGift>> getBackpackGifts(@Query("type") int type);

    /**
     * 获取背包未读数量
     */
    @GET("api-user/backpack/unread/count")
    Observable<Integer> getBackpackUnreadCount(@Query("type") int type);
}

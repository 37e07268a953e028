/*
 * Declares the Retrofit endpoints behind most per-user features: royal and VIP status, head and
 * chat-room decorations, wallets with recharge, withdraw and exchange, reports, messages, follows
 * and blocks, visitors, tasks and activities, hobby planets, identity checks, feedback, profile
 * edits and chat-room host switches. Every method returns an RxJava Observable, so nothing is sent
 * until subscription and each subscription sends again. Several methods share a path and differ
 * only in return type: the three recharge calls post the same four fields and decode the reply as
 * PayAliInfo, PayWechatOrder or PayRespBean.
 */
package com.xm98.common.model.remote;

import com.google.gson.internal.LinkedTreeMap;
import com.xm98.common.bean.Active;
import com.xm98.common.bean.CircleDetail;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.DressHallInfo;
import com.xm98.common.bean.FollowList;
import com.xm98.common.bean.HeadDressCategories;
import com.xm98.common.bean.LevelBean;
import com.xm98.common.bean.PayAliInfo;
import com.xm98.common.bean.PayRespBean;
import com.xm98.common.bean.PayWechatOrder;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.common.bean.User;
import com.xm98.common.bean.UserRoyal;
import com.xm98.common.bean.Visitors;
import com.xm98.common.bean.WalletDetail;
import com.xm98.common.bean.Wallets;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import userOperationViewSource.common.annotation.MethodFlag;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** @Description 用户服务管理 */
public interface UserService {
    /** 获取贵族信息 */
    @GET("api-user/royal")
    Observable<UserRoyal> getRoyal();

    /** 获取分类下的头饰列表 */
    @GET("api-system/decoration/head/listByCategory")
    Observable<List<Dress>> getHeadDresses(@Query("page") int page, @Query("size") int size, @Query("categoryId") int categoryId);

    /** 获取钱包流水 */
    @GET("api-order/wallet/ht/details")
    Observable<List<WalletDetail>> getWalletDetails(@Query("type") int type, @Query("page") int page);

    /** 激活装扮 */
    @FormUrlEncoded
    @POST("api-user/user/decoration/active_decoration")
    Observable<Dress> activateDecoration(
            @Field("decorationId") String id,
            @Field("type") int payType,
            @Field("subType") Integer toUserSubType
    );

    /** 激活聊天室装扮 */
    @FormUrlEncoded
    @POST("api-user/user/decoration/chatroom/active_decoration")
    Observable<Dress> activateChatroomDecoration(
            @Field("decorationId") String id,
            @Field("type") int payType,
            @Field("subType") Integer toUserSubType
    );

    /** 获取头饰分类 */
    @GET("api-system/decoration/head/categories")
    Observable<List<HeadDressCategories>> getHeadCategories();

    /** 获取官方客服信息 */
    @GET("api-user/user/kefu")
    Observable<String> getKefu();

    /** 上报用户 */
    @FormUrlEncoded
    @POST("api-user/user/report")
    Observable<Response> reportUser(
            @Field("reportUserId") String id,
            @Field("reportType") int type,
            @Field("description") String description,
            @Field("images") String images,
            @Field("reasonId") int reasonId,
            @Field("isBlack") int toBlack
    );

    /** 上报动态 */
    @FormUrlEncoded
    @POST("api-user/circle/report")
    Observable<Response> reportCircle(
            @Field("id") String circleId,
            @Field("type") int payType,
            @Field("repoType") int payCash,
            @Field("repoContent") String content,
            @Field("repoImage") String url
    );

    /** 设置麦位超时 */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/operateMikeTimeout")
    @MethodFlag
    Observable<Response> setMikeTimeout(
            @Field("chatroomId") String chatRoomId,
            @Field("operateType") String operateType,
            @Field("position") int index,
            @Field("timeoutMinutes") Integer minutes
    );

    /** 获取现有装扮信息 */
    @GET("api-user/user/decoration/my_decorations")
    Observable<List<Dress>> getMyDecorations(
            @Query("page") int page,
            @Query("size") int size
    );

    /** 获取现有聊天室装扮信息 */
    @GET("api-user/user/decoration/chatroom/my_decorations")
    Observable<List<RoomDress>> getChatroomMyDecorations(
            @Query("page") int page,
            @Query("size") int size
    );

    /** 获取未读背包数量 */
    @GET("api-user/backpack/unread/count")
    Observable<Integer> getUnreadBackpackCount(@Query("type") int type);

    /** 获取聊天室装扮列表 */
    @GET("api-system/decoration/list/chatroom")
    Observable<ArrayList<RoomDress>> getChatroomDresses(
            @Query("page") int page,
            @Query("size") int size,
            @Query("fromType") String fromType
    );

    /** 获取装扮列表 */
    @GET("api-system/decoration/list")
    Observable<List<Dress>> getDecorationList(@Query("page") int page, @Query("size") int size);

    /** 获取邀请任务 */
    @GET("api-user/user/tused/invite")
    Observable<String> getInviteTask(@Query("dId") String dId);

    /** 获取未读消息数量 */
    @GET("api-user/message/remain")
    Observable<Integer> getMessageRemain(@Query("type") int type);

    /** 标记为已读 */
    @FormUrlEncoded
    @POST("api-user/message/read")
    Observable<Response> markMessageRead(@Field("type") int type);

    /** 获取充值金额 */
    @GET("api-system/recharge/package/list")
    Observable<List<RechargeAmount>> getRechargeAmounts(@Query("type") int type);

    /** 签到 */
    @FormUrlEncoded
    @POST("api-user/user/rookie/sign_in")
    Observable<String> signIn(@Field("type") int type);

    /** 账号解绑 */
    @FormUrlEncoded
    @POST("api-user/bind/un_bind")
    Observable<Response> unbindAccount(@Field("type") int type);

    /** 获取等级信息 */
    @GET("api-user/user/task/level")
    Observable<LevelBean> getLevel();

    /** 账号绑定 */
    @FormUrlEncoded
    @POST("api-order/wallet/bind")
    Observable<Response> bindAccount(@Field("account") String account, @Field("verifyCode") String verifyCode);

    @POST("api-user//user/go_out")
    Observable<Response> logout();

    /** 绑定微信 */
    @FormUrlEncoded
    @POST("api-user/bind/bind_wx")
    Observable<Response> bindWechat(@Field("wq") String wq, @Field("type") int type);

    /** 修改支付宝验证码 */
    @FormUrlEncoded
    @POST("api-order/wallet/modify_alipay_verify_code")
    Observable<Response> modifyAlipayVerify(@Field("verifyCode") String code);

    /** 修改支付宝 */
    @FormUrlEncoded
    @POST("api-order/wallet/modify_alipay")
    Observable<Response> modifyAlipay(@Field("oldAccount") String old, @Field("newAccount") String news);

    /** 获取支付宝充值信息 */
    @FormUrlEncoded
    @POST("api-order/wallet/recharge")
    Observable<PayAliInfo> createRechargePayOrder(
            @Field("packageId") int packageId,
            @Field("payType") int payType,
            @Field("from_type") int fromType,
            @Field("entrance") String entrance
    );

    /** 获取微信充值信息 */
    @FormUrlEncoded
    @POST("api-order/wallet/recharge")
    Observable<PayWechatOrder> createWechatRecharge(
            @Field("packageId") int packageId,
            @Field("payType") int payType,
            @Field("from_type") int fromType,
            @Field("entrance") String entrance
    );

    /** 获取国王支付结果 */
    @FormUrlEncoded
    @POST("api-user/royal/pay_result")
    Observable<Boolean> confirmRoyalPay(@Field("orderId") String orderId);

    /** 确定 VIP 会员支付结果 */
    @FormUrlEncoded
    @POST("api-user/user/vip/pay_result")
    Observable<Boolean> confirmVipPay(@Field("orderId") String orderId);

    /** 获取订单支付结果 */
    @GET("api-order/wallet/get_pay_order_result")
    Observable<PayRespBean> getPayOrderResult(@Query("orderId") String orderId);

    /** 获取充值信息 */
    @FormUrlEncoded
    @POST("api-order/wallet/recharge")
    Observable<PayRespBean> createRechargeOrder(
            @Field("packageId") int packageId,
            @Field("payType") int payType,
            @Field("from_type") int fromType,
            @Field("entrance") String entrance
    );

    /** 提现 */
    @FormUrlEncoded
    @POST("api-order/wallet/withdraw")
    Observable<Wallets> withdraw(@Field("amount") double amount, @Field("type") int type);

    /** 兑换 */
    @FormUrlEncoded
    @POST("api-order/wallet/exchange")
    Observable<PayRespBean> exchange(
            @Field("type") int type,
            @Field("count") String count,
            @Field("fromType") int fromType
    );

    /** 聊天室装扮 */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/dressDecoration")
    Observable<Boolean> setChatroomDressing(
            @Field("chatroomId") String chatroomId,
            @Field("decorationId") String id,
            @Field("decorationType") String type
    );

    /* 用户 */
    @FormUrlEncoded
    @POST("api-user/subscribe/find_subscribes")
    Observable<List<User>> findSubscribes(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    /** 获取黑名单 */
    @FormUrlEncoded
    @POST("api-user/black/blank_user_list")
    Observable<List<User>> getBlackList(@Field("page") int page);

    /**
     * Same path and form fields as MediaService.modifyBlankUser, and both return the reply as a
     * String, so a change to this endpoint affects both interfaces.
     */
    @FormUrlEncoded
    @POST("api-user/black/modify_blank_user")
    Observable<String> modifyBlankUser(@Field("banUserId") String userId, @Field("type") int type);

    /** 获取访客列表 */
    @GET("api-user/visit/list")
    Observable<List<Visitors>> getVisitors(
            @Query("type") int type,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Parameterless GET that returns a name as a plain String.
     */
    @GET("api-user/anon/rand_name")
    Observable<String> getRandomName();

    /** 新人任务 */
    @GET("api-user/userNewPlan/get")
    Observable<Boolean> getNewPlanAct(@Query("actId") String actId);

    /**
     * Sends the actId argument under the query name id, unlike getNewPlanAct, which sends it as
     * actId.
     */
    @GET("api-user/userNewPlan/getStage")
    Observable<Boolean> getStage(@Query("id") String actId);

    /** 放弃任务 */
    @GET("api-user/user/tused/give_up_task")
    Observable<String> giveUpTask();

    /**
     * GET that passes one inviteId as a query value and returns the reply as a String.
     */
    @GET("api-user/user/tused/get_award")
    Observable<String> getInviteAward(@Query("inviteId") String inviteId);

    /**
     * Returns a single StellarHomeInfo, while the tag calls below return its nested Tag type.
     */
    @GET("api-user/user/hobby/planet")
    Observable<StellarHomeInfo> getHobbyPlanet();

    /**
     * Fetches StellarHomeInfo.Tag items with no filter, unlike getHobbyPlanetTags, which takes a
     * hobbyPlanetId.
     */
    @GET("api-system/hobby/list")
    Observable<List<StellarHomeInfo.Tag>> getHobbyTags();

    /** 标记活动已读 */
    @FormUrlEncoded
    @POST("api-system/activity/read")
    Observable<Response> readActivity(@Field("activityId") String id);

    /**
     * tags is one string field, so a caller with several tags must join them into that string
     * before the call; the reply is a Boolean.
     */
    @FormUrlEncoded
    @POST("api-user/user/hobby/planet/modify")
    Observable<Boolean> modifyHobbyPlanet(
            @Field("hobbyPlanetId") int hobbyPlanetId,
            @Field("tags") String tags
    );

    /** 添加声巢互动记录 */
    @FormUrlEncoded
    @POST("api-user/soundnest/addTeaseRecord")
    Observable<Response> addTeaseRecord(
            @Field("usnId") String usuId,
            @Field("text") String text
    );

    /** 添加星球兴趣标签 */
    @FormUrlEncoded
    @POST("api-system/hobbyPlanet/addTag")
    Observable<StellarHomeInfo.Tag> addHobbyTag(@Field("hobbyPlanetId") int hobbyPlanetId, @Field("tagName") String tagName);

    /** 搜索关注 */
    @FormUrlEncoded
    @POST("api-user/subscribe/search_subscribes")
    Observable<FollowList> searchSubscribes(
            @Field("type") int type,
            @Field("page") int page,
            @Field("size") int size,
            @Field("searchContent") String key
    );

    /** 获取关注人数量 */
    @FormUrlEncoded
    @POST("api-user/subscribe/find_count")
    Observable<Integer> getSubscribeCount(@Field("type") int type);

    /** 获取装扮未读信息 */
    @GET("api-user/message/remain/decoration")
    Observable<DressHallInfo> getDecorationRemain();

    /** 获取星球兴趣列表 */
    @GET("api-system/hobbyPlanet/getTags")
    Observable<List<StellarHomeInfo.Tag>> getHobbyPlanetTags(@Query("hobbyPlanetId") int hobbyPlanetId);

    /* 权益和任务 */

    /** 触发任务 */
    @GET("api-user/user/task/trigger")
    Observable<Boolean> triggerTask(@Query("code") String code, @Query("chatroomId") String chatRoomId);

    /** 获取活动列表 */
    @GET("api-system/activity")
    Observable<List<Active>> getActivities(@Query("place") int place, @Query("page") int page);

    /** 身份认证 */
    @GET("api-user/identity_auth/auth_info")
    Observable<LinkedTreeMap<String, String>> getAuthInfo();

    /**
     * Returns only whether auth info exists, without fetching the map that getAuthInfo returns.
     */
    @GET("api-user/identity_auth/has_auth_info")
    Observable<Boolean> hasAuthInfo();

    @POST("api-user/identity_auth/check_passed")
    Observable<Boolean> checkAuthPassed();

    /**
     * All three values go as single string fields, so several image URLs must be combined into the
     * one urls string before the call.
     */
    @FormUrlEncoded
    @POST("api-user/identity_auth/user_auth_save")
    Observable<String> saveIdentityAuth(
            @Field("idNumber") String idNumber,
            @Field("realName") String realName,
            @Field("urls") String urls
    );

    /**
     * The parameter named id is sent as idNumber, alongside realName.
     */
    @FormUrlEncoded
    @POST("api-user/identity_auth/zhima_certification")
    Observable<String> zhimaAuth(@Field("realName") String realName, @Field("idNumber") String id);

    /** 意见反馈 */
    @FormUrlEncoded
    @POST("api-system/feedback/report")
    Observable<Response> submitFeedback(
            @Field("description") String description,
            @Field("mobileType") String mobileType,
            @Field("mobileModel") String mobileModel,
            @Field("contact") String contact,
            @Field("images") String images
    );

    /**
     * cityId is a String while gender and careerId are ints; the int fields are always sent,
     * whereas Retrofit drops a null String field from the form body.
     */
    @FormUrlEncoded
    @POST("api-user/user/edit_info")
    Observable<Response> editUserInfo(
            @Field("introduction") String introduction,
            @Field("hobbyIds") String hobbyIds,
            @Field("photo") String avatar,
            @Field("nickName") String name,
            @Field("birthday") String birthday,
            @Field("gender") int gender,
            @Field("careerId") int careerId,
            @Field("cityId") String cityId
    );

    @POST("api-user/user/modify_user_resource")
    Observable<Response> modifyUserResource(@Body List<Resource> resources);

    /**
     * Same path as LoginService.getUserHome, returning a User.
     */
    @GET("api-user/user/user_home")
    Observable<User> getUserHomeInfo();

    /** 更新寄语发送次数 */
    @FormUrlEncoded
    @POST("api-system/soundnest/update_express_send_times")
    Observable<Response> updateExpressSendTimes(@Field("id") String id);

    /** 获取动态列表 */
    @GET("api-user/circle/get_user_publish")
    Observable<List<CircleDetail>> getUserPublish(
            @Query("userId") String id,
            @Query("page") int page,
            @Query("size") int size
    );

    /** 记录装扮操作 */
    @FormUrlEncoded
    @POST("api-user/user/decoration/dress_up")
    Observable<String> dressUp(@Field("decorationId") String id, @Field("type") int type);

    /** 取消小游戏 */
    @FormUrlEncoded
    @POST("api-user/minigame/cancel")
    Observable<Response> cancelMinigame(@Field("token") String token, @Field("userId") String userId);

    /** 获取点赞的动态列表 */
    @GET("api-user/circle/like_list")
    Observable<List<CircleDetail>> getCircleLikes(
            @Query("offset") String ids,
            @Query("size") int size
    );

    //聊天房间个人模式
    @FormUrlEncoded
    @POST("api-user/chatroom/host/changePersonalMode")
    Observable<Boolean> changePersonalMode(
            @Field("chatroomId") String chatroomId,
            @Field("targetChatroomType") int targetChatroomType
    );

    //聊天房间自由开麦模式
    @FormUrlEncoded
    @POST("api-user/chatroom/host/toggleFreeMike")
    Observable<Boolean> toggleFreeMike(
            @Field("chatroomId") String chatroomId,
            @Field("type") int type
    );

    /**
     * 获取用户钱包，单个
     *
     * @param currency 货币类型
     */
    @GET("api-user/user/one_wallet")
    Observable<Wallets> getWallet(@Query("type") int currency);

    /**
     * 获取用户全部钱包
     */
    @GET("api-user/user/wallet")
    Observable<List<Wallets>> getWalletList(@Query("type") int currency);

    /** 获取好友列表 */
    @GET("api-user/v1.1.0/user/friend_list")
    Observable<List<SelectUser>> getFriendList();

}

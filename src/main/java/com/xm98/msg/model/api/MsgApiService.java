/*
 * Declares the Retrofit endpoints that the messaging module calls. They cover paged message lists,
 * backpack gifts, free-message and task actions, chat and perfect-mate user info, message
 * deletion, and soul-match status and config. Each method returns an RxJava Observable, so a
 * request goes out only when something subscribes, and the response body is converted into the
 * declared type. The GET and PUT methods carry their arguments in the query string. The
 * form-url-encoded methods send theirs as POST form fields.
 */
package com.xm98.msg.model.api;

import com.google.gson.internal.LinkedTreeMap;
import com.xm98.common.bean.MsgSystem;
import com.xm98.common.bean.PackageGift;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.UserSkill;
import com.xm98.core.bean.Response;
import com.xm98.msg.bean.CoupleInfo;
import com.xm98.msg.bean.Msg;
import com.xm98.msg.bean.MsgGuildInvite;
import com.xm98.msg.bean.PerfectMateBean;
import com.xm98.msg.bean.Tease;
import com.xm98.msg.entity.MsgMatchEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MsgApiService {

    /**
     * Retrofit accepts Field parameters only on a form-encoded request, so this annotation must
     * stay with the id and status fields.
     */
    @FormUrlEncoded
    @POST("api-user/message/updateSatus")
    Observable<MsgGuildInvite> updateMsgGuildStatus(@Field("id") String id, @Field("status") int status);

    /**
     * The page number is sent as given, so the caller decides which value counts as the first
     * page.
     */
    @GET("api-user/message/notification")
    Observable<List<MsgSystem>> getSystemMsgs(@Query("page") int page);

    @GET("api-user/message/interaction")
    Observable<List<Msg>> getInteractionMsgs(@Query("page") int page);

    @GET("api-user/message/interaction/soundNest")
    Observable<List<Msg>> getSoundNestInteractionMsgs(@Query("page") int page);

    @GET("api-user/message/user_interaction")
    Observable<List<Msg>> getUserInteractionMsgs(@Query("page") int page);

    @GET("api-user/message/get_new_messages")
    Observable<List<Msg>> getNewMessageCount();

    @GET("api-user/backpack")
    Observable<List<PackageGift>> getPresents(@Query("type") int type);

    /**
     * Returns only an unread count for the given backpack type, not the gifts themselves.
     */
    @GET("api-user/backpack/unread/count")
    Observable<Integer> getPresentsCount(@Query("type") int type);

    /**
     * The orderNo argument goes out under the query name orderSource, so the Java name and the
     * name on the wire differ.
     */
    @GET("api-user/user/tused/given")
    Observable<String> givePresent(@Query("toUserId") String userId, @Query("presentId") String presentId,
                                   @Query("orderSource") String orderNo, @Query("count") int count);

    @GET("api-user/user/tused/add_message_count")
    Observable<Boolean> addFreeCount(@Query("type") int type, @Query("otherUserId") String otherUserId);

    @GET("api-user/user/tused/click_card")
    Observable<Response> clickCard(@Query("taskId") String taskId);

    @GET("api-user/user/tused/accept")
    Observable<Boolean> acceptTusedTask(@Query("type") int type, @Query("userId") String userId);

    @GET("api-user/soundnest/getTeaseTextAndImages")
    Observable<Tease> getTeaseTextAndImages(@Query("usnId") String usnId, @Query("gender") int gender, @Query("otherId") String otherId);

    @GET("api-user/user/get_rongyun_token")
    Observable<String> getRongyunToken();

    /**
     * Both delete methods use the same path and verb. This one sends no interactionIds parameter
     * at all, while deleteMessagesByIds passes it in the query.
     */
    @PUT("api-user/message/del_msg")
    Observable<Boolean> deleteMessagesAll();

    /**
     * interactionIds is a single String, so the caller must join several ids before the call.
     * Retrofit leaves out a null query value, which makes this request identical to
     * deleteMessagesAll.
     */
    @PUT("api-user/message/del_msg")
    Observable<Boolean> deleteMessagesByIds(@Query("interactionIds") String interactionIds);

    @FormUrlEncoded
    @POST("api-user/user/skill/notification/update")
    Observable<Response> updateSkillNotification(@Field("userSkillId") String userSkillId, @Field("notificationEnabled") String notificationEnabled);

    @GET("api-user/user/skill/notification/info")
    Observable<UserSkill> getSkillNotificationInfo(@Query("page") int page);

    @GET("api-user/user/user_chat_info")
    Observable<TargetUser> getUserChatInfo(@Query("checkUserId") String checkUserId);

    @FormUrlEncoded
    @POST("api-user/user_perfect_mate/become_perfect_mate")
    Observable<Boolean> becomeBestCharm(@Field("userId") String userId);

    @GET("api-user/user/user_first_chat")
    Observable<Boolean> checkUserFirstChat(@Query("checkUserId") String checkUserId, @Query("type") int type);

    /**
     * round and min are boxed Integers so they can be null. Retrofit drops a null Field, so those
     * fields are then missing from the form.
     */
    @FormUrlEncoded
    @POST("api-user/user_perfect_mate/upload")
    Observable<PerfectMateBean> uploadPerfectMate(@Field("userId") String userId, @Field("type") int type, @Field("round") Integer round, @Field("min") Integer min, @Field("uploadAt") String uploadAt);

    @FormUrlEncoded
    @POST("api-user/user_perfect_mate/remove")
    Observable<PerfectMateBean> removePerfectMate(@Field("userId1") String userId1, @Field("userId2") String userId2, @Field("type") int type);

    /**
     * Declared as ArrayList rather than List, so callers receive the concrete list type.
     */
    @GET("api-user/subscribe/find_line_user")
    Observable<ArrayList<CoupleInfo>> getLineUserInfo();

    @GET("api-user/user/soul_match/match_status")
    Observable<Boolean> getMatchStatus();

    /**
     * The result is a Gson LinkedTreeMap from string keys to integers, which keeps the keys in the
     * order they were parsed.
     */
    @FormUrlEncoded
    @POST("api-user//user/soul_match/match_config")
    Observable<LinkedTreeMap<String, Integer>> getMatchConfig(@Field("matchCode") int matchCode, @Field("gender") int gender);

    @GET("api-user/user/soul_match/match")
    Observable<MsgMatchEntity> match();
}

package com.xm98.chatroom.model.api

import com.xm98.chatroom.bean.ChatRoomByType
import com.xm98.chatroom.bean.ChatRoomCreateRoom
import com.xm98.chatroom.bean.ChatRoomHall
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.bean.GuardPayment
import com.xm98.chatroom.bean.GuardRank
import com.xm98.chatroom.bean.HomeChatRoomTab
import com.xm98.chatroom.bean.HomeRankInfo
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo
import com.xm98.chatroom.bean.RewardBoard
import com.xm98.chatroom.bean.RewardDetail
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.LuckyBag
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.RankUser
import com.xm98.common.bean.WaitChatUser
import com.xm98.core.bean.Response
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @describe 聊天室
 */
interface ChatRoomApi {

    /**
     * 获取聊天室列表
     */
    @GET("api-user/chat_room/list_chat_room/v3_4_3")
    fun requestChatRoomListByType(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 30,
    ): Observable<ChatRoomByType>

    /**
     * 获取话题列表
     */
    @GET("api-system/chatroom_topic/list")
    fun getTopicList(
        @Query("type") type: String
    ): Observable<ChatRoomCreateRoom>

    /**
     * 金榜上的官方厅
     */
    @GET("api-user/rank/master_income_rank")
    fun getMasterIncomeRank(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<List<RankUser>>

    /**
     * 获取推荐的聊天室类型
     */
    @GET("api-user/index/get_party_index")
    fun getPartyIndex(): Observable<List<HomeChatRoomTab>>

    /**
     * 推荐房间数据
     */
    @GET("api-user/chat_room/list_chat_room/recommend")
    fun getRecommendRooms(
        @Query("page") page: Int,
    ): Observable<HomeRecommendChatRoomInfo>

    /**
     * 聊天室大厅
     */
    @GET("api-user/chat_room/index")
    fun getChatRoomHall(
        @Query("page") page: Int,
    ): Observable<List<ChatRoomHall>>

    /**
     * 推荐的排行榜
     */
    @GET("api-user/rank/recommend_rank")
    fun getRecommendRank(): Observable<MutableList<HomeRankInfo>?>


    /**
     * 获取房间信息
     */
    @GET("api-user/chat_room/info")
    fun getRoomInfo(
        @Query("chatroomId") chatroomId: String?,
    ): Observable<ChatRoom>


    /**
     * 退出房间
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/exit")
    fun exitRoom(
        @Field("chatroomId") chatroomId: String,
    ): Observable<String>

    /**
     * 保持房间在线
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/keep_alive")
    fun keepAlive(
        @Field("chatroomId") chatroomId: String,
    ): Observable<Response>

    /**
     * 房间内麦位信息
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/mike")
    fun getMikeList(
        @Field("chatroomId") chatroomId: String,
        @Field("type") type: Int,
        @Field("position") position: Int,
    ):
            Observable<List<MikeUser>>

    /**
     * 操作麦位
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/mike")
    fun operateMike(
        @Field("operateType") operateType: Int,
        @Field("chatroomId") chatroomId: String,
        @Field("userId") userId: String,
        @Field("position") position: Int,
        @Field("type") type: Int,
    ): Observable<List<Response?>?>

    /**
     * 拒绝上麦
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/refuseMike")
    fun refuseMike(
        @Field("chatroomId") chatroomId: String,
        @Field("userId") userId: String,
        @Field("type") type: Int,
    ): Observable<String>

    /**
     * 获取等待队列
     */
    @GET("api-user/chatroom/host/queued_list")
    fun getQueuedUsers(
        @Query("chatroomId") chatroomId: String,
        @Query("isHost") isHost: Int,
        @Query("queueType") type: Int,
    ): Observable<WaitChatUser>

    /**
     * 房间内用户列表
     */
    @GET("api-user/chat_room/online_list")
    fun getOnlineList(
        @Query("type") type: Int,
        @Query("chatroomId") chatroomId: String,
    ): Observable<List<ChatUser>>

    /**
     * 排行榜
     */
    @GET("api-user/rank")
    fun getRank(
        @Query("chatroomId") chatroomId: String,
        @Query("type") type: Int,
        @Query("boardType") typeUid: Int?,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Observable<List<RankUser>>

    /**
     * 订阅房间
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/subscribe")
    fun subscribe(@Field("chatroomId") chatroomId: String, @Field("type") type: String): Observable<String>

    /**
     * 加入队列
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/queue")
    fun joinQueue(
        @Field("chatroomId") chatroomId: String,
        @Field("reason") reason: Int,
    ): Observable<String>

    /**
     * 操作队列
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/queue")
    fun handleQueue(
        @Field("chatroomId") chatroomId: String,
        @Field("queueType") queueType: Int,
        @Field("operateType") operateType: Int,
    ): Observable<String>

    /**
     * 房间内用户信息
     */
    @GET("api-user/chat_room/user_info")
    fun getUserInfo(
        @Query("chatroomId") chatroomId: String,
        @Query("userId") userId: String,
    ): Observable<ChatUser>

    /**
     * 修改房间信息
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/modify")
    fun modifyRoom(
        @Field("chatroomId") chatroomId: String,
        @Field("name") name: String,
        @Field("announcement") pic: String,
        @Field("hello") hello: String,
        @Field("password") password: String,
        @Field("imageCover") cover: String,
    ):
            Observable<Response?>

    /**
     * 踢出房间
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/lashOut")
    fun kickUser(@Field("chatroomId") chatroomId: String, @Field("userId") userId: String):
            Observable<Response?>

    /**
     * 清理房间礼物
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/clearPresent")
    fun clearPresent(@Field("chatroomId") chatroomId: String): Observable<String>


    /**
     * 获取守护信息
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/enterAnchor")
    fun enterAnchor(@Field("chatroomId") chatroomId: String, @Field("type") type: Int): Observable<GuardInfo>


    /**
     * 守护榜
     */
    @GET("api-user/rank/guard")
    fun getGuardRank(@Query("chatroomId") roomId: String, @Query("type") type: String): Observable<GuardRank>


    /**
     * 主持麦位操作
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/hostMike")
    fun hostMike(@Field("chatroomId") chatroomId: String, @Field("operateType") status: Int): Observable<String>

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/mute")
    fun muteUser(
        @Field("chatroomId") chatroomId: String,
        @Field("position") position: Int,
        @Field("type") worlds: Int,
    ):
            Observable<List<Response?>?>

    /**
     * 禁麦
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/forbidden")
    fun forbidUser(
        @Field("chatroomId") chatroomId: String,
        @Field("userId") userId: String,
        @Field("type") type: Int,
    ):
            Observable<Response?>

    /**
     * 获取房间禁言列表
     */
    @GET("api-user/chatroom/host/forbideenList")
    fun getForbiddenList(
        @Query("chatroomId") roomId: String,
    ): Observable<List<RankUser>?>

    /**
     *  守护团
     */
    @POST("api-user/chat_room/joinTeam")
    fun joinTeam(): Observable<MutableList<GuardPayment>?>

    /**
     *  创建房间
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/createTopic")
    fun createTopic(
        @FieldMap params: HashMap<String, String>,
    ): Observable<ChatRoom>


    /**
     * 校验房间密码
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/validLockPwd")
    fun validateLockPassword(
        @Field("chatroomId") chatroomId: String,
        @Field("userId") userId: String,
        @Field("password") password: String,
    ): Observable<String>

    /**
     *  守护团付费
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/guardMemberPay")
    fun payGuardMember(
        @Field("diamond") diamond: String,
        @Field("priceId") priceId: String,
        @Field("chatroomId") chatroomId: String,
        @Field("type") type: String, @Field("sort") sort: String, @Field("anchorUserId") anchorUserId: String,
        @Field("entrance") entrance: String,
    ): Observable<Response?>


    /**
     *  守护团任务
     */
    @GET("api-user/user/task/guard_task")
    fun guardTask(@Query("type") type: Int, @Query("chatroomId") chatroomId: String,
                  @Query("sharedName") sharedName: String = ""): Observable<Boolean?>

    /**
     *  获取表情列表
     */
    @GET("api-system/emoji/list")
    fun getExpressions(): Observable<MutableList<Expression>>

    /**
     *  房间主题卡片
     */
    @GET("api-user/chat_room/topic_card/list")
    fun getTopicCards(@Query("chatroomId") chatroomId: String): Observable<List<Topic>?>


    /**
     *  获取当前正在进行的宝箱
     */
    @GET("api-order/treasure/current")
    fun getCurrentTreasure(
        @Query("chatroomId") chatroomId: String,
    ): Observable<ChatRoomTreasure>


    /**
     *  开启宝箱
     */
    @FormUrlEncoded
    @POST("api-order/treasure/take")
    fun takeTreasure(
        @Field("chatroomId") chatroomId: String,
        @Field("treasureChestId") treasureChestId: String,
    ): Observable<ChatRoomTreasure>


    /**
     * 获取聊天室任务3 相关活动
     */
    @GET("api-user/user/tused/task_three")
    fun getTaskThree(@Query("chatroomId") chatroomId: String): Observable<Int>

    /**
     * 获取房间实时信息
     */
    @GET("api-user/chat_room/instantInfo")
    fun getInstantInfo(@Query("chatroomId") chatroomId: String?): Observable<ChatRoom>


    /**
     * 查看福利包
     */
    @FormUrlEncoded
    @POST("api-user/online_reward/open_reward")
    fun openReward(@Field("userRewardId") userRewardId: String): Observable<MutableList<LuckyBag>>


    /**
     *  聊天室智能话题
     */
    @GET("api-system/chatroom_topic/find_by_topic")
    fun findByTopic(@Query("topicId") topicId: String): Observable<ChatRoomCreateRoom?>

    /**
     *  清空等待队列
     */
    @FormUrlEncoded
    @POST("api-user/chatroom/host/clear_queue")
    fun clearQueue(@Field("chatroomId") chatroomId: String): Observable<String>


    /**
     * 更新福利包
     */
    @FormUrlEncoded
    @POST("api-user/online_reward/update_reward")
    fun updateReward(@Field("userRewardId") userRewardId: String): Observable<Boolean>


    /**
     *  获取福利包上麦用户列表
     */
    @GET("api-user/online_reward/user_list")
    fun getLuckyBagUsers(@Query("chatroomId") chatroomId: String): Observable<MutableList<LuckyBag>?>


    /**
     *  话题队列
     */
    @GET("api-user/chat_room/topic_card/get_topic_queue")
    fun getTopicQueue(@Query("chatroomId") chatroomId: String): Observable<List<ChatRoomTopic>?>


    /**
     *  提交话题队列
     */
    @FormUrlEncoded
    @POST("api-user/chat_room/topic_card/handle_topic_queue")
    fun handleTopicQueue(
        @Field("chatroomId") chatroomId: String,
        @Field("topicCardId") topicCardId: String,
        @Field("type") type: Int,
    ): Observable<List<ChatRoomTopic>?>


    /**
     *  聊天室音效列表
     */
    @GET("api-system/ordinal_config/list")
    fun getSoundEffects(): Observable<MutableList<SoundEffect>?>

    /**
     * 打赏排行榜
     */
    @GET("api-user/chat_room/reward_board")
    fun getRewardBoard(@Query("chatroomId") chatroomId: String): Observable<RewardBoard?>

    /**
     * 打赏列表
     */
    @GET("api-user/chat_room/reward_details")
    fun getRewardDetails(
        @Query("chatroomId") chatroomId: String, @Query("page") page: Int,
    ): Observable<List<RewardDetail>?>

    /**
     * 打赏汇总
     */
    @GET("api-user/chat_room/reward_summary")
    fun getRewardSummary(@Query("chatroomId") chatroomId: String): Observable<RewardBoard?>

    /**
     *
     * 获取内容预设 api-system/chat_room_greeting/get_greeting_by_type
     */
    @GET("api-system/chat_room_greeting/get_greeting_by_type")
    fun getGreetings(@Query("chatroomType") chatroomType: String): Observable<List<String>?>

    /**
     * 是否初次进行实人认证
     */
    @GET("api-user/identity_auth/is_auth_first")
    fun isAuthFirst(): Observable<Boolean>

    /**
     * 获取房间主开播时长
     */
    @GET("api-user/honour/host_unit")
    fun getHostUnit(@Query("unit") unit: String): Observable<Response>



}

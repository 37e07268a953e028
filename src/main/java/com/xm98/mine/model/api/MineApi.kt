/*
 * Declares the Retrofit HTTP endpoints behind the mine module: daily tasks and their treasure
 * chests, the achievement (honour) wall with per-achievement rewards, worn medals, and
 * perfect-mate pairs. Retrofit generates the implementation, and each call returns an RxJava
 * Observable that performs the request when it is subscribed. Form-encoded POSTs send their
 * arguments as form fields, while GETs put them in the query string.
 */
package com.xm98.mine.model.api

import com.xm98.common.bean.User
import com.xm98.common.bean.UserAchievement
import com.xm98.core.bean.Response
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.DailyTask
import com.xm98.mine.bean.PerfectMateTime
import com.xm98.mine.bean.TaskReward
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin parameter names do not always match the wire names: receiveTreasure sends activityId as
 * the form field "id". setMedal takes a nullable honourId, and Retrofit leaves a null query
 * parameter out of the URL entirely. removePerfectMate passes its type string through unchanged.
 */
interface MineApi {

    /**
     * 获取每日任务列表
     */
    @POST("api-user/everyday/everyDayTaskPage")
    fun getDailyTask(): Observable<DailyTask>

    /**
     * 接口功能
     * param activityQuantity 奖励所需活跃度
     * param id 宝箱ID
     */
    @POST("api-user/everyday/receiveTreasure")
    @FormUrlEncoded
    fun receiveTreasure(@Field("id") activityId: Int,
                        @Field("activityQuantity") activityQuantity: Int): Observable<Response>

    /**
     * 接口功能
     * param id 任务ID
     */
    @POST("api-user/everyday/receiveEveryAward")
    @FormUrlEncoded
    fun receiveEveryDayAward(@Field("id") id: String): Observable<Response>

    /**
     * 获取成就墙列表
     *
     */
    @GET("api-user/honour/list")
    fun getHonourList(): Observable<List<AchieveBean>>

    /**
     * 获取成就奖励信息
     *
     * @param id  成就Id
     */
    @GET("api-user/honour/get")
    fun getHonourRewards(@Query("id") id: String): Observable<List<TaskReward>>

    /**
     * 获取用户佩戴的勋章
     */
    @GET("api-user/user/honour/getMedal")
    fun getMedalList(): Observable<List<UserAchievement>>


    /**
     * 设置佩戴勋章
     */
    @GET("api-user/user/honour/setMedal")
    fun setMedal(@Query("honourId") honourId: String?): Observable<Boolean>


    /**
     * 查询天生一对相处的天数
     */
    @GET("api-user/user_perfect_mate/perfect_time")
    fun getPerfectMateTime(@Query("userId1") userId1: String,
                           @Query("userId2") userId2: String): Observable<PerfectMateTime>

    /**
     * 查询天生一对列表
     */
    @GET("api-user/user_perfect_mate/list")
    fun getPerfectMateList(@Query("userId") userId: String): Observable<List<User>>


    /**
     * 解除天生一对
     */
    @POST("api-user/user_perfect_mate/remove")
    @FormUrlEncoded
    fun removePerfectMate(@Field("userId1") userId1: String,
                          @Field("userId2") userId2: String,
                          @Field("type") type: String): Observable<Response>
}

/*
 * Declares the Retrofit endpoints used by creation screens: activity lookup, random and searched
 * content, instruments, background images, voice tabs, circle lists and work publishing. The model
 * classes get this interface from the repository manager and compose DefaultTransform onto each
 * returned Observable. GET members send their arguments as query parameters, and FormUrlEncoded
 * POST members send them as form fields. publishWorks takes fourteen non-null fields with no
 * defaults, and its pubActId argument is sent under the form name actIds.
 */
package com.xm98.creation.model.w

import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.CreationBackground
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.bean.VoiceTab
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.bean.WorksSearchVo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ================================================
 *
 *
 * Describe: 创作同步服务
 * ================================================
 */
interface SoundnestService {
    /**
     * 查找活动
     */
    @get:GET("api-system/soundnest/find_acts")
    val findActs: Observable<List<PublishAction>>

    /**
     * Returns one page of content for a type id; page and size are passed straight through as
     * query values.
     */
    @GET("api-system/soundnest/randomByTypeId")
    fun getRandomContentsByType(@Query("typeId") type: Int, @Query("page") page: Int, @Query("size") size: Int): Observable<List<VoiceContent>>

    /**
     * 搜索不同类型内容作品
     */
    @GET("api-system/soundnest/content/search")
    fun searchContent(
        @Query("typeId") type: Int,
        @Query("content") content: String?,
        @Query("page") page: Int
    ): Observable<List<WorksSearchVo>>

    /**
     * 获得可用的乐器类型
     */
    @GET("api-system/soundnest/get_instruments")
    fun getInstruments(@Query("version") version: String): Observable<List<InstrumentInfo>>

    /**
     * 上传作品
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/publish")
    fun publishWorks(
        @Field("path") path: String,
        @Field("syncDynamic") syncDynamic: String,
        @Field("typeId") typeId: String,
        @Field("contentId") contentId: String,
        @Field("contentTitle") contentTitle: String,
        @Field("contentText") contentText: String,
        @Field("musicId") musicId: String,
        @Field("open") open: String,
        @Field("backImage") backImage: String,
        @Field("circleId") circleId: String,
        @Field("json") json: String,
        @Field("text") text: String,
        @Field("actIds") pubActId: String,
        @Field("points") points: String
    ): Observable<CreationUploadSuccessInfo>

    /**
     * 获取一个随机背景图
     */
    @get:GET("api-system/soundnest/find_random_backgroud")
    val randomBackground: Observable<String>

    /**
     * 获取背景图列表
     */
    @FormUrlEncoded
    @POST("api-system/soundnest/find_backgrouds")
    fun findBackgrounds(@Field("page") page: Int, @Field("size") size: Int, @Field("ids") backIds: String): Observable<List<CreationBackground>>

    /**
     * Uses the same path as SoundnestMusicService.voiceTabList but adds a showType query;
     * MaterialSearchModel calls it with a fixed value.
     */
    @GET("api-system/soundnest/typeList")
    fun getVoiceTabs(@Query("showType") showType: String): Observable<List<VoiceTab>>

    /**
     * 获取社区列表
     */
    @GET("api-user/circle/get_circle_list")
    fun getCircleList(@Query("userId") userId: String, @Query("type") type: String): Observable<List<CircleInfo>>
}

/*
 * Declares the Retrofit endpoints for music and a user's own voice works: saving, listing,
 * publishing, deleting and marking works read, plus searching, listing, counting and liking music.
 * Each member maps to one HTTP path, Retrofit builds the implementation, and every result comes
 * back as an RxJava Observable. POST members carry FormUrlEncoded, so their @Field arguments go in
 * a form body, while GET members put their arguments in the query string. Members declared as
 * properties with @get:GET take no parameters.
 */
package com.xm98.creation.model.w

import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.bean.VoiceTab
import com.xm98.creation.bean.FVoiceMusicTab
import com.xm98.creation.bean.FvoiceMusicSearchInfo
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
 * Describe: 音乐相关的跟我的声音
 * ================================================
 */
interface SoundnestMusicService {
    /**
     * 保存作品
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/subscribe")
    fun subscribeWork(@Field("id") id: String): Observable<Boolean>

    /**
     * 标记音乐被使用, 统计使用量
     */
    @FormUrlEncoded
    @POST("api-system/soundnest/music/countUse")
    fun countMusicUse(@Field("musicId") musicId: String?): Observable<Boolean>

    /**
     * 获取被同步到自己动态的新作品数量
     */
    @get:GET("api-user/soundnest/getSyncCount")
    val syncCount: Observable<Int>

    /**
     * 获得作品保存列表
     */
    @GET("api-user/soundnest/subscribe/list")
    fun getSubscribeList(@Query("page") page: Int, @Query("size") size: Int): Observable<List<FVoiceItem>>

    /**
     * 获取发布列表
     */
    @GET("api-user/soundnest/publish/list")
    fun getPublishList(@Query("page") page: Int, @Query("size") size: Int, @Query("usnId") usnId: String): Observable<List<FVoiceItem>>

    /**
     * 获取没有保存作品任务
     */
    @GET("api-user/soundnest/list")
    fun getWorksList(
        @Query("page") page: Int,
        @Query("usnId") usnId: String?,
        @Query("offset") offset: Int,
        @Query("genderFilter") genderFilter: Int,
        @Query("cursor") cursor: Long
    ): Observable<List<FVoiceItem>>

    /**
     * 删除一条作品
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/delete")
    fun deleteWork(@Field("usnId") usnId: String): Observable<String>

    /**
     * 添加|取消 喜欢的音乐
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/music/subscribe")
    fun subscribeMusic(@Field("musicId") musicId: String?, @Field("type") type: Int): Observable<Boolean>

    /**
     * None of the four parameters is nullable, so every one of them is always present in the URL.
     */
    @GET("api-system/soundnest/music/search")
    fun searchMusic(
        @Query("content") content: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("playMusicId") playMusicId: Int
    ): Observable<FvoiceMusicSearchInfo>

    /**
     * Both ids are non-null strings, so both query parameters are always sent.
     */
    @GET("api-system/soundnest/randomContent")
    fun getRandomContent(@Query("typeId") typeId: String, @Query("currentContentId") contentId: String): Observable<VoiceContent>

    /**
     * firstPageIds takes the music ids as one preformatted string; this interface does no joining,
     * so the caller must build it.
     */
    @GET("api-system/soundnest/music/list")
    fun getMusicList(@Query("musicTypeId") musicTypeId: String, @Query("firstPageIds") musicIds: String, @Query("page") page: Int): Observable<List<MusicInfo>>
    /**
     * This GET list shares its path with readMusicSubscribeList below, which is a form POST; only
     * the HTTP method tells the two calls apart.
     */
    @GET("api-user/soundnest/music/subscribe/list")
    fun getMusicSubscribeList(@Query("page") page: Int, @Query("size") size: Int): Observable<List<MusicInfo>>

    /**
     * contentId, contentTitle, contentText and musicId have Kotlin defaults, but typeId has none
     * and comes after them, so a caller that skips any default must pass typeId by name.
     * SoundnestService.publishWorks posts to the same path with more fields.
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/publish")
    fun publish(
        @Field("path") path: String,
        @Field("syncDynamic") syncDynamic: String,
        @Field("contentId") contentId: String = "",
        @Field("contentTitle") contentTitle: String = "",
        @Field("contentText") contentText: String = "",
        @Field("musicId") musicId: String = "",
        @Field("typeId") typeId: String
    ): Observable<Boolean>

    /**
     * 获取全部FM分区及列表 标签的列表
     */
    @get:GET("api-system/soundnest/typeList")
    val voiceTabList: Observable<List<VoiceTab>>

    /**
     * 在用户阅读列表后 标记列表点过红点
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/music/subscribe/list")
    fun readMusicSubscribeList(@Field("page") page: Int): Observable<Boolean>

    /**
     * 获取声音源分类标签列表
     */
    @get:GET("api-system/soundnest/music/typeList")
    val musicTypes: Observable<List<FVoiceMusicTab>>

    /**
     * 批量标记作品已读
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/read")
    fun markRead(@Field("idsStr") idsStr: String): Observable<Boolean>
}

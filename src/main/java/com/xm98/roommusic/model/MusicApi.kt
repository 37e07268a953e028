/*
 * Retrofit interface for the room-music HTTP endpoints: the hot list, category pick lists, the
 * user's own list and search, plus form posts that subscribe, delete or play a song by id. Each
 * method returns an RxJava Observable built by Retrofit from its annotations. The model classes
 * get it through the repository manager and compose a transform onto it. Every paged call sends a
 * size of 30 unless the caller passes one.
 */
package com.xm98.roommusic.model

import com.xm98.core.bean.Response
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.bean.MusicCategoryBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin fills in default arguments such as size = 30, page = 0 or type = 0 before Retrofit's
 * proxy sees the call, so each request still sends those query or form fields.
 */
interface MusicApi {

    /**
     * 获取热门音乐
     */
    @GET("api-user/music/hot_list")
    fun getHotList(@Query("page") page: Int, @Query("size") size: Int = 30): Observable<List<MusicBean>>


    /**
     * 获取歌曲分类歌单列表
     */
    @GET("api-user/music/pick_list")
    fun getMusicCategories(
        @Query("page") page: Int,
        @Query("classifyId") classifyId: String?,
        @Query("size") size: Int = 30
    ): Observable<MusicCategoryBean>


    /**
     * 获取我的音乐列表
     */
    @GET("api-user/music/list")
    fun getMyMusicList(@Query("page") page: Int, @Query("size") size: Int = 30): Observable<List<MusicBean>?>

    /**
     * 收藏歌曲
     */
    @POST("api-user/music/subscribe")
    @FormUrlEncoded
    fun subscribeMusic(@Field("musicId") musicId: String): Observable<Response>

    /**
     * 删除歌曲
     */
    @POST("api-user/music/delete")
    @FormUrlEncoded
    fun deleteMusic(@Field("musicId") musicId: String, @Field("type") type: Int = 0): Observable<Boolean>

    /**
     * 播放歌曲
     */
    @POST("api-user/music/play")
    @FormUrlEncoded
    fun playMusic(@Field("musicId") musicId: String): Observable<Response>

    /**
     * 搜索歌曲
     */
    @GET("api-user/music/search")
    fun searchMusic(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 30,
        @Query("searchContent") searchContent: String,
        @Query("type") type: String
    ): Observable<List<MusicBean>?>
}

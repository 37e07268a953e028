/*
 * Declares the HTTP endpoints for circle posts, their comments, soundnest entries, user search,
 * music lookup and play, share and open reports, as Retrofit methods that each return an RxJava
 * Observable of the parsed reply. Most calls are GET requests whose arguments go into the query
 * string. The methods marked FormUrlEncoded send their arguments as form fields in a POST body
 * instead. Paging differs per endpoint: some take an offset string, some an int offset, some a
 * page number, and getComments takes both a page and a cursor, so callers must use the style each
 * method declares. No state is kept here; the Retrofit instance that creates this interface
 * supplies the implementation and the base URL that the relative paths resolve against.
 */
package com.xm98.home.model.circle;

import com.xm98.common.bean.CircleCollection;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.MusicInfo;
import com.xm98.common.bean.WorksEntity;
import com.xm98.home.bean.CircleWorksEntity;
import com.xm98.home.bean.CommentChildEntity;
import com.xm98.home.bean.CommentEntity;
import com.xm98.home.bean.CommentListEntity;
import com.xm98.home.bean.HomeWorksEntity;
import com.xm98.home.bean.UserSearchResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * For Query and Field parameters Retrofit drops any argument passed as null from the request,
 * while an empty string still sends the key with no value. addComment and addChildComment post the
 * same fields to the same path and differ only in whether the reply is parsed as CommentEntity or
 * CommentChildEntity. Some Java parameter names differ from the wire keys, for example sex goes
 * out as gender, usnIds as idsStr, and ratePlay as scale. Change the annotation value, not the
 * parameter name, when a key must change.
 */
public interface CircleApi {
    /**
     * 声巢动态
     *
     * @param offset 偏移
     * @param size   分页
     * @param type   类型
     * @param usnId  声巢的userID
     * @param sex    性别
     */
    @GET("api-user/circle/list")
    Observable<HomeWorksEntity> getHomeWorks(@Query("offset") String offset, @Query("size") int size,
                                       @Query("type") String type,@Query("usnId") String usnId,
                                             @Query("gender") String sex);

    /**
     * 根据id获取单体作品（声圈）
     *
     * @param id 获取单体作品
     */
    @GET("api-user/circle/get_single_info")
    Observable<WorksEntity> getSingleWorks(@Query("usnId") String id);

    /**
     * 声圈评论点赞
     *
     * @param id   评论id
     * @param type 点赞类型
     */
    @GET("api-user/circle/comment_like")
    Observable<String> likeComment(@Query("id") String id, @Query("type") String type);

    /**
     * 删除声圈评论
     */
    @GET("api-user/circle/del_comment")
    Observable<String> deleteComment(@Query("id") String id);

    /**
     * 发布子评论
     *
     * @param id      作品id
     * @param rid     回复评论id
     * @param content 回复评论内容
     */
    @FormUrlEncoded
    @POST("api-user/circle/add_comment")
    Observable<CommentChildEntity> addChildComment(@Field("id") String id, @Field("rid") String rid,
                                              @Field("content") String content,
                                              @Field("replyToUserId") String replyToUserId,
                                              @Field("replyCommentId") String replyCommentId,
                                              @Field("userIds") String userIds,
                                              @Field("positions") String positions);

    /**
     * 获取评论列表
     */
    @GET("api-user/circle/get_comments")
    Observable<CommentListEntity> getComments(@Query("page") int page, @Query("size") int size,
                                              @Query("id") String id, @Query("cId") String cId,
                                              @Query("cursor") String cursor,
                                              @Query("commentId") String commentId);

    /**
     * 发布评论
     */
    @FormUrlEncoded
    @POST("api-user/circle/add_comment")
    Observable<CommentEntity> addComment(@Field("id") String id, @Field("rid") String rid,
                                         @Field("content") String content,
                                         @Field("replyToUserId") String replyToUserId,
                                         @Field("replyCommentId") String replyCommentId,
                                         @Field("userIds") String userIds,
                                         @Field("positions") String positions);

    /**
     * 根据用户ID获得个人发布声圈
     *
     * @param userId 用户ID
     * @param page   页码
     * @param size   分页
     */
    @GET("api-user/circle/get_user_publish")
    Observable<List<WorksEntity>> getUserPublish(@Query("userId") String userId,
                                                 @Query("page") int page,
                                                 @Query("size") int size);

    /**
     * 喜欢列表
     *
     * @param offset 偏移
     * @param size   分页
     */
    @GET("api-user/circle/like_list")
    Observable<List<WorksEntity>> getLikeList(@Query("offset") String offset, @Query("size") int size);

    /**
     * 根据圈子ID获得评论详情
     *
     * @param circleId 圈子ID
     * @param offset   偏移
     * @param size     分页
     */
    @GET("api-user/circle/get_comment_detail")
    Observable<CircleWorksEntity> getCommentDetail(@Query("circleId") String circleId,
                                                   @Query("offset") int offset,
                                                   @Query("size") int size);

    /**
     * 获取声圈背景图
     */
    @GET("api-system/config/get_circle_image")
    Observable<String> getCircleImage();

    /**
     * 获取动态圈子列表
     */
    @GET("api-user/circle/get_circle_list")
    Observable<ArrayList<CircleInfo>> getCircleList(@Query("userId") String userId, @Query("type") String type);

    /**
     * This is a POST with no form body: circleId and the follow flag travel in the query string,
     * the flag under the key type, and the reply is parsed as a Boolean.
     */
    @POST("api-user//circle/focus")
    Observable<Boolean> followCircle(@Query("circleId") String circleId, @Query("type") String isFollow);


    /**
     * Reports a share of the item with the given id; the reply is kept as a plain String rather
     * than mapped to a bean.
     */
    @GET("api-user/circle/share_callback")
    Observable<String> reportShareCallback(@Query("id") String id);

    /**
     * Sends the item id with a type string; as with the other report calls, the reply is typed as
     * String.
     */
    @GET("api-user/circle/open")
    Observable<String> openCircle(@Query("id") String id, @Query("type") String type);

    /**
     * 收藏列表
     */
    @GET("api-user/circle/get_collection")
    Observable<CircleCollection> getCollection(@Query("offset") int offset,
                                               @Query("size") int size,
                                               @Query("circleId") String circleId);

    /**
     * 搜索指定文本的用户
     * @param searchContent 所需查询的关键字
     * @param page  当前页码
     * @param size  条数
     * */
    @GET("api-user/index/search_1")
    Observable<List<UserSearchResult>> searchUsers(@Query("searchContent") String searchContent, @Query("page") int page, @Query("size") int size);

    /**
     * 更新声音泡泡为已读
     * @param usnIds 泡泡ID
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/read")
    Observable<String> markSoundnestRead(@Field("idsStr") String usnIds);

    /**
     * 删除声音泡泡
     * @param usnId 泡泡ID
     */
    @FormUrlEncoded
    @POST("api-user/soundnest/delete")
    Observable<String> deleteSoundnest(@Field("usnId") String usnId);

    /**
     * 播放回调
     * @param usnId     泡泡ID
     * @param status    播放状态
     * @param ratePlay  当前播放的进度
     * */
    @GET("api-user/circle/play_callback")
    Observable<String> reportPlayCallback(@Query("id") String usnId,
                                          @Query("status") String status,
                                          @Query("scale") String ratePlay);

    /**
     * Unlike the circle calls, this path sits under api-system, and the music id goes out under
     * the key id; the reply is parsed as MusicInfo.
     */
    @GET("api-system/soundnest/findByMusicId")
    Observable<MusicInfo> getMusicInfo(@Query("id") String id);
}

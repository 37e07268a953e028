/*
 * Declares Retrofit endpoints for app start-up and upkeep: launch ad, server config, newest
 * version, activation, recommended users, talent check and patch lookup.
 */
package com.xm98.common.model.remote;

import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.Patch;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.bean.User;
import com.xm98.common.bean.VersionBean;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** @Description 系统服务管理 */
public interface SystemService {
    /** 获取启动页广告 */
    @GET("api-system/banner/launch")
    Observable<LaunchAd> getLaunchAd();

    /**
     * Fetches the Android-specific ServerConfig with no parameters.
     */
    @GET("api-system/config/android")
    Observable<ServerConfig> getServerConfig();

    @GET("api-system/version/newest")
    Observable<VersionBean> getNewestVersion();

    /**
     * Uses PUT with the id as a query parameter, not a body.
     */
    @PUT("api-user/app/active")
    Observable<Response> activateApp(@Query("oImei") String id);

    /**
     * All ids travel in the single stepItems field.
     */
    @FormUrlEncoded
    @POST("api-user/guide/recommend")
    Observable<List<User>> recommendUsers(@Field("stepItems") String ids);

    @GET("api-user/user/is_talent")
    Observable<Boolean> isTalent();

    /**
     * Looks up a Patch for the version name given as patch_version.
     */
    @GET("api-system/version/patch")
    Observable<Patch> getPatch(@Query("patch_version") String versionName);
}

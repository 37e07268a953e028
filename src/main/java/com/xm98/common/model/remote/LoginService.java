/*
 * Declares the Retrofit endpoints for sign-up and sign-in: province list, verification codes,
 * profile completion, several login variants, password changes, quick login, a location lookup on
 * an external host and invite-code validation. Many methods post different field sets to one
 * shared path, so the method a caller picks decides which fields the request carries. Each call
 * runs only when its returned Observable is subscribed.
 */
package com.xm98.common.model.remote;

import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.GPSData;
import com.xm98.common.bean.Token;
import com.xm98.common.bean.User;
import com.xm98.common.constant.Levels;
import com.xm98.core.annotation.MethodTag;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录服务
 */
public interface LoginService {
    /**
     * Parameterless GET returning the province list as CityBean items.
     */
    @GET("api-system/area/get_province_list")
    Observable<List<CityBean>> getProvinceList();

    /**
     * Posts the phone, a type code and anonymousId; the reply is the shared Response wrapper
     * rather than a typed payload.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/send_verify_code")
    Observable<Response> sendVerifyCode(@Field("tel") String tel,
                                        @Field("type") int type,
                                        @Field("anonymousId") String anonymousId);

    /**
     * Posts tel, code and type and returns the server's reply as a plain String.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/valid_verifycode")
    Observable<String> validateVerifyCode(@Field("tel") String tel, @Field("code") String code, @Field("type") int type);

    /**
     * First of three methods posting to the same completion path; this one adds type and thirdId
     * to the shared profile fields and returns a Token.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/complete_user_info/verify")
    Observable<Token> completeUserInfoVerify(@Field("photo") String avatar, @Field("nickName") String name,
                                             @Field("birthday") String birthday, @Field("gender") int sex,
                                             @Field("token") String token, @Field("cityId") int cityId,
                                             @Field("anonymousId") String anonymousId,
                                             @Field("inviteCode") String inviteCode,
                                             @Field("type") int type, @Field("thirdId") String thirdId);

    /**
     * Same path and profile fields as completeUserInfoVerify, but sends password in place of type
     * and thirdId.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/complete_user_info/verify")
    Observable<Token> completeUserInfoPassword(@Field("photo") String avatar, @Field("nickName") String name,
                                               @Field("birthday") String birthday, @Field("gender") int sex,
                                               @Field("token") String token, @Field("cityId") int cityId,
                                               @Field("password") String password,
                                               @Field("anonymousId") String anonymousId,
                                               @Field("inviteCode") String inviteCode);

    /**
     * Same path again, with a quicklogin field where the password variant sends password.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/complete_user_info/verify")
    Observable<Token> completeUserInfoQuick(@Field("photo") String avatar, @Field("nickName") String name,
                                            @Field("birthday") String birthday, @Field("gender") int sex,
                                            @Field("token") String token, @Field("cityId") int cityId,
                                            @Field("quicklogin") String quicklogin,
                                            @Field("anonymousId") String anonymousId,
                                            @Field("inviteCode") String inviteCode);

    /**
     * Same path as UserService.getUserHomeInfo, returning a User.
     */
    @GET("api-user/user/user_home")
    Observable<User> getUserHome();

    /**
     * Four login methods share this path; this one sends only type and thirdId.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/login")
    Observable<Token> loginThird(@Field("type") int type,
                                 @Field("thirdId") String thirdId);

    /**
     * Sends a third-party id together with a phone and code in one login request.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/login")
    Observable<Token> loginWithCode(@Field("type") int type,
                                    @Field("thirdId") String thirdId,
                                    @Field("tel") String tel,
                                    @Field("code") String code);

    /**
     * Sends only tel and code; fields used by the other login variants are absent from the body.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/login")
    Observable<Token> loginByCode(@Field("tel") String tel,
                                  @Field("code") String code);

    /**
     * Sends only tel and password.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/login")
    Observable<Token> loginByPassword(@Field("tel") String tel,
                                      @Field("password") String password);

    /**
     * Unlike the two methods below, this path has no version segment and also sends type and code.
     */
    @FormUrlEncoded
    @POST("api-user/user/modify_password")
    Observable<Response> modifyPasswordByCode(@Field("type") @Levels.Marker int type,
                                              @Field("tel") String tel,
                                              @Field("code") String code,
                                              @Field("password") String password);

    /**
     * Versioned path, identified by a token instead of a phone number.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/modify_password")
    Observable<Response> resetPasswordByToken(@Field("token") String token,
                                              @Field("password") String password);

    /**
     * Same versioned path, identified by tel; no code is sent.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/modify_password")
    Observable<Response> resetPasswordByTel(@Field("tel") String tel,
                                            @Field("password") String password);

    /**
     * Exchanges an SDK token, sent as sdktoken, for a Token.
     */
    @FormUrlEncoded
    @POST("api-user/v1.1.0/user/quick_login")
    Observable<Token> quickLogin(@Field("sdktoken") String token);

    @MethodTag
    @GET("http://whois.pconline.com.cn/ipJson.jsp?json=true")
    Observable<GPSData> getGpsLocation();

    /** 验证邀请码 */
    @GET("api-user/v1.1.0/user/validate_invite_code")
    Observable<Boolean> validateInviteCode(@Query("inviteCode") String code);
}

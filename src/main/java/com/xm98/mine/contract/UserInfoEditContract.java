/*
 * Declares the profile edit view and model. The view reports save outcomes, input validity and
 * city selection. The model fetches cities and the current User, uploads image resources, saves
 * the profile, and exposes the shared UploadModel.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.User;
import com.xm98.common.model.UploadModel;
import com.xm98.core.bean.Response;
import com.xm98.mine.widget.tagcloud.TagCloudItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 用户资料编辑(头像，昵称，相册， 个性签名，现居城市)
 * </pre>
 */
public interface UserInfoEditContract {

    interface UserInfoEditView extends IView {

        void onSaveSuccess();
        void onSaveFailure();
        /**
         * Lets the caller check the input before calling saveUserInfo.
         */
        boolean isInputValid();
        void onCitySelected();
    }

    interface UserInfoEditModel extends IModel {

        /**
         * 获取城市列表
         */
        Observable<List<CityBean>> fetchCities();

        /**
         * Returns a plain Response, so the caller reads any uploaded-image result from it.
         */
        Observable<Response> uploadImages(List<Resource> resources);
        /**
         * Gender is a String and cityId an int here; tags go as TagCloudItem objects and photo as
         * one String.
         */
        Observable<Response> saveUserInfo(String nickname , String gender,
                                          int avatarRic, String avatar,
                                          List<TagCloudItem> tagList,
                                          int cityId,
                                          String signature,
                                          String photo);

        /**
         * The signed-in user as the server holds them (user_home, as the Mine tab reads it).
         */
        Observable<User> fetchUser();

        UploadModel getUploadModel();
    }
}

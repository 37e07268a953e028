/*
 * Activity-scoped model behind profile editing. It saves basic user info, uploads a resource list,
 * loads the current user's home info and loads the province list, each through a Retrofit service
 * and ResponseTransformer. It also owns an UploadModel built from the same repository manager,
 * which callers reach through getUploadModel.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.User;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.widget.tagcloud.TagCloudItem;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EditProfileModel extends BaseModel implements UserInfoEditContract.UserInfoEditModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Created in the constructor rather than injected, so each EditProfileModel has its own
     * UploadModel that shares this repository manager.
     */
    UploadModel uploadModel;

    @Inject
    public EditProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Built after super so that it receives the same repository manager the base class keeps.
        uploadModel = new UploadModel(repositoryManager);
    }

    @Override
    public UploadModel getUploadModel() {
        return uploadModel;
    }

    @Override
    public Observable<Response> saveUserInfo(String nickName, String signature, int sex, String birthday, List<TagCloudItem> tagClouds, int cityId, String backGround, String tourMode) {
        // Arguments are sent in editUserInfo's order: backGround first, an empty string second, a
        // fixed 0 after sex, and cityId converted to text, so 310 becomes "310".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editUserInfo(backGround, "", nickName, signature, birthday, sex, 0, String.valueOf(cityId))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> uploadImages(List<Resource> images) {
        // The whole image list goes to modifyUserResource in one request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyUserResource(images)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<User> fetchUser() {
        // getUserHomeInfo is called with no user ID.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserHomeInfo()
                .compose(new ResponseTransformer<>());
    }

    /**
     * 获取城市列表
     */
    @Override
    public Observable<List<CityBean>> fetchCities() {
        // Cities come from the login service's getProvinceList, not from the user service used by
        // the other calls.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getProvinceList()
                .compose(new ResponseTransformer<>());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

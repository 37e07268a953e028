/*
 * Drives the profile editor. submitProfile turns the gender label into a code, uploads any newly
 * picked local images (avatar first) and any new video, and writes the returned remote URLs back
 * into the same Resource objects. It then hands everything to saveProfile, which saves the image
 * list and the profile fields together, reloads the user and caches it. submitUserInfo is a
 * lighter path that saves only the text fields and an avatar path that is already usable, then
 * patches the cached user locally. loadCities fetches the city list once and reuses it; setCityId
 * and setSourceType store values that the save calls read later, so they must be set before a
 * submit to take effect.
 */
package com.xm98.mine.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.User;
import com.xm98.common.model.UploadModel;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.R;
import com.xm98.mine.bean.ImagesAndVideoBean;
import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.widget.tagcloud.TagCloudItem;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Activity-scoped, so one instance serves one editor screen, and the cached cities, cityId and
 * sourceType last as long as it does.
 */
@ActivityScope
public class EditProfilePresenter extends BasePresenter<UserInfoEditContract.UserInfoEditModel, UserInfoEditContract.UserInfoEditView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Cached city list, filled by the first successful fetch in loadCities; while it is null or
     * empty, each loadCities call fetches again.
     */
    private List<CityBean> cities;

    /**
     * Source tag passed to both save calls; it is null until setSourceType runs, and it is stored
     * as the decimal string of the int.
     */
    private String sourceType;

    /** City picked on the edit screen; used when submitProfile gets the -100 placeholder region. */
    private int cityId = -100;

    @Inject
    public EditProfilePresenter(UserInfoEditContract.UserInfoEditModel model, UserInfoEditContract.UserInfoEditView fragmentView) {
        super(model, fragmentView);
    }

    @Override
    public void onDestroy() {
        // Injected references are cleared only after the base teardown has run, so the presenter
        // keeps no application-wide objects once the screen is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Event-bus handler for the profile_change_user_info tag; the bundle is ignored and the view
     * is only told that a city was selected.
     */
    @Subscriber(tag = "profile_change_user_info")
    public void onChangeStatus(Bundle bundle) {
        mRootView.onCitySelected();
    }

    /**
     * 完用户通过编辑资料页面自行编辑完善了自己的信息
     */
    public void markUserEdited() {
        // Read-modify-write on the cached user: is_edit is set on the object returned by
        // getCurrentUser, and that same object is passed back to saveUserInfo.
        User user = CommonHelper.getCurrentUser();
        user.is_edit = true;
        CommonHelper.saveUserInfo(user);
    }

    /**
     * 提交个人主页的数据资料
     *
     * @param images    更新后的图片
     * @param avatar    头像
     * @param nickname  昵称
     * @param signature 签名
     */
    public void submitProfile(ArrayList<Resource> images, Resource avatar, Resource videoResource,
                              String nickname, String gender, String birthday,
                              List<TagCloudItem> selectedTags, int region, String signature) {

        // Copies the caller's list so that inserting the avatar here, and appending the video
        // later in saveProfile, leave the caller's list unchanged; the Resource objects are still
        // shared, so their paths are rewritten in place after upload.
        ArrayList<Resource> rawImageResources = new ArrayList<>(images);

        // The gender code comes from comparing the displayed label with the localized strings:
        // female gives 2, male gives 1 and anything else, including a blank label, gives 0; a null
        // gender throws here.
        int genderType;
        if (gender.equals(application.getString(R.string.editprofile_gender_female))) {
            genderType = 2;
        } else if (gender.equals(application.getString(R.string.editprofile_gender_male))) {
            genderType = 1;
        } else {
            genderType = 0;
        }

        // Copy needed because genderType is assigned in branches and so cannot be captured by the
        // anonymous observers below.
        int finalGenderType = genderType;
        UploadModel uploadModel = mModel.getUploadModel();
        //插入到列表的头部进行处理（头像）
        rawImageResources.add(0, avatar);

        ArrayList<String> localImagePath = new ArrayList<>();
        // The same params map, holding only the biz value, goes with both the image upload and the
        // video upload.
        Map<String, String> params = new HashMap<>();

        //业务标识
        params.put("biz", "2");

        // Only status 1 entries (newly picked local files) are uploaded; the avatar at index 0 is included when
        // it is local, so it takes the first returned URL.
        for (Resource res : rawImageResources) {
            if (res.getStatus() == 1) {
                localImagePath.add(res.getPath());
            }
        }

        // Each upload observable stays null when there is nothing to upload, and the four-way
        // branch below picks zip, image only, video only or a direct save depending on which ones
        // are non-null.
        Observable<String> imageObservable = null;

        if (!CollectionUtils.isEmpty(localImagePath)) {
            //图片上传
            imageObservable = uploadModel.uploadFilesWithParams("img", localImagePath, params);
        }

        Observable<String> videoObservable = null;
        //视频上传
        if (videoResource.getStatus() == 1 && !TextUtils.isEmpty(videoResource.getPath())) {
            videoObservable = uploadModel.uploadFileWithParams("video", videoResource.getPath(), params);
        }

        if (imageObservable != null && videoObservable != null) {

            // zip waits for both uploads and emits one pair, so saveProfile runs once, after both
            // URLs are known; if either upload errors, the zipped stream errors and no save
            // happens.
            Observable.zip(imageObservable, videoObservable, new BiFunction<String, String, ImagesAndVideoBean>() {
                @Override
                public ImagesAndVideoBean apply(String imagePath, String videoPath) throws Exception {
                    return new ImagesAndVideoBean(imagePath, videoPath);
                }
            })
                    .compose(new ResponseTransformer<>())
                    .subscribe(new BaseObserver<ImagesAndVideoBean>(this) {
                        @Override
                        public void onNext(ImagesAndVideoBean imagesAndVideoBean) {
                            // The remote video URL replaces the local path on the same Resource
                            // that saveProfile later appends to the image list.
                            videoResource.setPath(imagesAndVideoBean.videoPath);
                            List<String> remoteImageUrl = java.util.Arrays.asList(imagesAndVideoBean.imagePath.split(","));
                            // Example: with resources [local avatar, remote, local, local] and
                            // imagePath "a,b,c", the avatar gets a, the third entry gets b and the
                            // fourth gets c; index advances once per status 1 entry, so if fewer
                            // URLs come back than there are local entries, the later ones keep
                            // their local paths.
                            int index = 0;
                            for (Resource resource : rawImageResources) {
                                if (resource.getStatus() == 1 && !CollectionUtils.isEmpty(remoteImageUrl)) {
                                    if (index < remoteImageUrl.size()) {
                                        resource.setPath(remoteImageUrl.get(index));
                                    }
                                    index++;
                                }
                            }
                            //处理保存图片
                            saveProfile(rawImageResources, avatar, videoResource, nickname, finalGenderType, birthday, selectedTags, region, signature);
                        }

                        @Override
                        public void onFailure(int code, String reason) {
                            mRootView.onSaveFailure();
                        }
                    });
        } else if (imageObservable != null) {
            // Image-only upload; the video Resource keeps the path it already had, so an existing
            // remote video is still saved by saveProfile when its path is non-empty.
            imageObservable.compose(new ResponseTransformer<>())
                    .subscribe(new BaseObserver<String>(this) {
                        @Override
                        public void onNext(String imagePathUrl) {
                            // Same positional mapping as the zipped branch: the nth status 1
                            // resource gets the nth comma-separated URL.
                            List<String> remoteImageUrl = Arrays.asList(imagePathUrl.split(","));
                            int i = 0;
                            for (Resource resource : rawImageResources) {
                                if (resource.getStatus() == 1 && !CollectionUtils.isEmpty(remoteImageUrl)) {
                                    if (i < remoteImageUrl.size()) {
                                        resource.setPath(remoteImageUrl.get(i));
                                    }
                                    i++;
                                }
                            }
                            //处理保存图片
                            saveProfile(rawImageResources, avatar, videoResource, nickname, finalGenderType, birthday, selectedTags, region, signature);
                        }

                        @Override
                        public void onFailure(int code, String reason) {
                            mRootView.onSaveFailure();
                        }
                    });
        } else if (videoObservable != null) {
            // Video-only upload: localImagePath was empty, so no entry in rawImageResources has
            // status 1, and only the video path needs replacing before the save.
            videoObservable
                    .compose(new ResponseTransformer<>())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(String videoPath) {
                            videoResource.setPath(videoPath);
                            saveProfile(rawImageResources, avatar, videoResource, nickname, finalGenderType, birthday, selectedTags, region, signature);
                        }

                        @Override
                        public void onFailure(int code, String reason) {
                            mRootView.onSaveFailure();
                        }
                    });
        } else {
            // Nothing local to upload, so the save runs at once with the paths as given.
            saveProfile(rawImageResources, avatar, videoResource, nickname, finalGenderType, birthday, selectedTags, region, signature);
        }
    }

    /**
     * Mutates the list it receives: when the video has a path, the video is appended as the last
     * entry of the list sent to uploadImages, after the avatar at index 0 and the photos.
     */
    public void saveProfile(ArrayList<Resource> images, Resource avatar, Resource videoResource, String nickname,
                            int gender, String birthday, List<TagCloudItem> selectedTags, int region, String signature) {
        if (!TextUtils.isEmpty(videoResource.getPath())) {
            images.add(videoResource);
        }
        // When the avatar was a new local file it sat at index 0 of the uploaded list, so
        // images.get(0) now holds its remote URL; otherwise avatar.getPath() is sent as is. cityId
        // itself defaults to -100 if setCityId was never called. fetchUser runs only after both
        // zipped requests emit, and their responses are discarded.
        Observable.zip(mModel.uploadImages(images),
                mModel.saveUserInfo(avatar.getStatus() == 1 ? images.get(0).getPath() : avatar.getPath(),
                        nickname, gender, birthday, selectedTags, region == -100 ? cityId : region, signature, sourceType),
                ResponsePair::new)
                .flatMap(responsePair -> mModel.fetchUser())
                .compose(new ResponseTransformer<>())
                .subscribe(
                        new BaseObserver<User>(this) {
                            @Override
                            public void onNext(User user) {
                                // The cached current user takes the saved profile as the server holds it (as the Mine
                                // tab reads it), so the editor opened again shows it and the soul match sees it edited.
                                CommonHelper.saveUserInfo(user);
                                mRootView.onSaveSuccess();
                                // isInputValid is read after onSaveSuccess, and its result is the
                                // flag sent with the avatar-edit tracking event.
                                boolean isFill = mRootView.isInputValid();
                                SensorsEventTracker.getInstance().trackEditHeadSculpture(isFill);
                            }

                            @Override
                            public void onFailure(int code, String reason) {
                                mRootView.onSaveFailure();
                            }
                        });
    }

    /**
     * 提交修改个人资料
     */
    public void submitUserInfo(String nickname, String birthDay, String gender, String avatarPath, List<TagCloudItem> selectedTags, int region, String signature) {
        // Same label-to-code mapping as in submitProfile: female gives 2, male gives 1, anything
        // else gives 0.
        int genderType;
        if (gender.equals(application.getString(R.string.editprofile_gender_female))) {
            genderType = 2;
        } else if (gender.equals(application.getString(R.string.editprofile_gender_male))) {
            genderType = 1;
        } else {
            genderType = 0;
        }
        // Copy for capture by the observer, which writes the same code into the cached user.
        int i = genderType;
        // No upload here: avatarPath must already be usable as is, and region is sent unchanged,
        // without the -100 substitution that saveProfile applies.
        mModel
                .saveUserInfo(
                        avatarPath, nickname, genderType, birthDay, selectedTags, region, signature, sourceType)
                .subscribe(
                        new BaseObserver<Response>(this) {
                            @Override
                            public void onNext(Response user) {
                                // On success the cached user is patched locally with the submitted
                                // values rather than refetched; tags and region are not written to
                                // the cache.
                                User user1 = CommonHelper.getCurrentUser();
                                user1.setNickname(nickname);
                                user1.setBirthday(birthDay);
                                user1.setGender(i);
                                user1.setAvatar(avatarPath);
                                user1.setSignature(signature);
                                CommonHelper.saveUserInfo(user1);
                                SensorsEventTracker.getInstance().reportUserProfile();
                                mRootView.onSaveSuccess();
                            }

                            @Override
                            public void onFailure(int code, String reason) {
                                mRootView.onSaveFailure();
                            }
                        });
    }

    /**
     * Answers synchronously from the cache when it holds data; otherwise it fetches, caches and
     * then answers. A failed fetch never calls the listener, and binding to the view lifecycle
     * drops the result if the screen closes first.
     */
    public void loadCities(BaseObserver<List<CityBean>> listener) {
        if (!CollectionUtils.isEmpty(cities)) {
            listener.onNext(cities);
        } else {
            mModel.fetchCities()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new BaseObserver<List<CityBean>>(this, mRootView) {
                        @Override
                        public void onNext(List<CityBean> cityBeans) {
                            cities = cityBeans;
                            listener.onNext(cities);
                        }

                        @Override
                        public void onFailure(int code, String reason) {
                        }
                    });
        }
    }

    /**
     * Read only by saveProfile's -100 region substitution; it has no effect on submitUserInfo.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Stored as its decimal string (3 becomes "3"), which is the form passed to both save calls.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = String.valueOf(sourceType);
    }
}

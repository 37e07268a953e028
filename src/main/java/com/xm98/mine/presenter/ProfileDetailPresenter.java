/*
 * Supports the profile detail fragment with a filter that keeps only the achievements whose isShow
 * flag is true. It also releases the injected helpers on destroy. It makes no requests.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.User;
import com.xm98.common.bean.UserAchievement;
import com.xm98.mine.contract.EditProfileContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProfileDetailPresenter extends BasePresenter<EditProfileContract.EditProfileModel2,EditProfileContract.EditProfileView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader helper;
    @Inject
    AppManager appManager;


    @Inject
    public ProfileDetailPresenter(EditProfileContract.EditProfileModel2 model, EditProfileContract.EditProfileView rootView) {
        super(model, rootView);
    }

    /**
     * Returns a new list, so changing it does not touch the user's own list, and the order follows
     * getAchievements. Given achievements whose isShow values are true, false and true, the result
     * holds the first and the third. A null achievement list yields an empty list.
     */
    public List<UserAchievement> getVisibleAchievements(@NonNull User user) {
        List<UserAchievement> visible = new ArrayList<>();
        if (null != user.getAchievements()) {
            for (UserAchievement userAchievement : user.getAchievements()) {
                if (userAchievement.isShow()) visible.add(userAchievement);
            }
        }
        return visible;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.helper = null;
        this.application = null;
    }


}

/*
 * Model for the profile-completion fragment. It holds only the injected Gson and Application
 * fields and the submitProfile entry point, and clears both fields on destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.mine.contract.EditProfileContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 完善个人信息Model
 * ================================================
 */
@FragmentScope
public class ProfileDetailModel extends BaseModel implements EditProfileContract.EditProfileModel2 {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ProfileDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> submitProfile(String avatar, String birthday, String name, int gender, String intro, String img) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first and the fields are nulled after it, so the model should not be
        // used once onDestroy returns.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

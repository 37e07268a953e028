package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.UserAchievement;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.AchievementContract;
import com.xm98.mine.model.api.MineApi;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Model of choosing the medals shown on the profile. */
@ActivityScope
public class UserAchievementEditModel extends BaseModel implements AchievementContract.AchievementModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserAchievementEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The medals the user owns; the server returns them all, whatever the category. */
    @Override
    public Observable<List<UserAchievement>> getAchievementList(int categoryId) {
        return mRepositoryManager.obtainRetrofitService(MineApi.class).getMedalList().compose(new ResponseTransformer<>());
    }

    /** Sets the medal shown on the profile. */
    @Override
    public Observable<Boolean> isAchieved(String achievementId) {
        return mRepositoryManager.obtainRetrofitService(MineApi.class).setMedal(achievementId).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

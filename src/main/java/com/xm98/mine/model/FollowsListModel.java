/*
 * Fragment-scoped model for the profile contract that reads subscribe counts, changes a subscribe
 * relation and lists subscribed users. The count call also writes the fetched value into the
 * stored current user and saves it, so later reads through CommonHelper see the new count.
 * FansSearchListModel extends this class.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.User;
import com.xm98.common.model.codes.MediaService;
import com.xm98.common.model.remote.UserService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.ProfileContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户关注列表的模型
 */
@FragmentScope
public class FollowsListModel extends BaseModel implements ProfileContract.ProfileModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FollowsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Integer> fetchFollowCount(int main_page_body) {
        // main_page_body is sent as is to getSubscribeCount, and the same value later picks which
        // stored count to update.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSubscribeCount(main_page_body)
                .compose(new ResponseTransformer<>())
                .doOnNext(
                        integer -> {
                            // Runs as a side effect for each emitted count, after
                            // ResponseTransformer and before downstream subscribers get the value.
                            // The current user is read fresh from CommonHelper each time.
                            User user = CommonHelper.getCurrentUser();
                            // 1 sets the fans count, 2 the follow count and 5 the friend count.
                            // For example, a call with 2 that returns 14 stores 14 as the follow
                            // count. Any other value changes no field but still saves the user.
                            if (main_page_body == 1) {
                                user.setFansCount(integer);
                            } else if (main_page_body == 2) {
                                user.setFollowCount(integer);
                            } else if (main_page_body == 5) {
                                user.setFriendCount(integer);
                            }
                            CommonHelper.saveUserInfo(user);
                        }
                );
    }

    @Override
    public Observable<TargetUser> fetchUserInfo(int type, String userId) {

        // The middle argument to modifySubscribe is always 1; type and userId pass through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(MediaService.class).modifySubscribe(type, 1, userId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<User>> fetchFriendList(int page, int limit) {
        // Returns findSubscribes as is, with no compose step, together with page, limit and a
        // fixed 30; the stream's type is whatever that service method declares.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findSubscribes(page, limit, 30);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Fragment-scoped model for the friends contract with three calls. One reads a subscribe count and
 * caches it on the stored current user. One lists subscribed users page by page. One changes a
 * subscribe relation. Each call goes through a Retrofit service and ResponseTransformer, and the
 * count call saves the updated user through CommonHelper.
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
import com.xm98.mine.contract.FriendsContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户关注列表的模型
 */
@FragmentScope
public class FriendListModel extends BaseModel implements FriendsContract.FriendsModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Integer> fetchFollowCount(int source) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSubscribeCount(source)
                .compose(new ResponseTransformer<>())
                .doOnNext(
                        integer -> {
                            // Runs for each emitted count before subscribers receive it; the user
                            // is loaded, changed and saved back each time.
                            User user = CommonHelper.getCurrentUser();
                            // source picks the field: 1 sets fans, 2 follow, 5 friend. A call with
                            // 5 that returns 3 stores 3 as the friend count. Any other value only
                            // re-saves the user unchanged.
                            if (source == 1) {
                                user.setFansCount(integer);
                            } else if (source == 2) {
                                user.setFollowCount(integer);
                            } else if (source == 5) {
                                user.setFriendCount(integer);
                            }
                            CommonHelper.saveUserInfo(user);
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<User>> fetchFriendList(int page, int limit) {
        // Sends page, limit and a fixed 30 to findSubscribes, then applies ResponseTransformer to
        // get a List<User>.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .findSubscribes(page, limit, 30)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<TargetUser> fetchUserInfo(int page, String id) {
        // The parameter named page is sent as modifySubscribe's first argument, followed by a
        // fixed 1 and the id.
        return mRepositoryManager.obtainRetrofitService(MediaService.class).modifySubscribe(page, 1, id)
                .compose(new ResponseTransformer<>());
    }
}

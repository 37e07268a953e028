/*
 * Searches users for a list screen, either by keyword or by type, through the media service, with
 * results passed through ResponseTransformer. It has no injected fields, so onDestroy only
 * delegates to BaseModel.
 */
package com.xm98.common.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements UserListContract.Model {

    @Inject
    public SearchModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<List<User>> loadUsers(int size, String keyword) {
        // The keyword and size are forwarded unchanged. An empty keyword is not caught here.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .searchUsers(size,keyword)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<User>> loadUsersPage(int size, int type) {
        // This is the same getVisitedUsers call that HomeCommonSearchModel makes with 0 and 4;
        // here both values come from the caller.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .getVisitedUsers(size,type)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

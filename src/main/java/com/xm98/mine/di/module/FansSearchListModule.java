/*
 * Dagger module for the fan-search list screen that returns the User-typed FollowView given to its
 * constructor and exposes FansSearchListModel as the FollowModel contract, both activity-scoped.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.FollowContract;
import com.xm98.mine.model.FansSearchListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FansSearchListModule {

  private FollowContract.FollowView<User> view;

  public FansSearchListModule(FollowContract.FollowView<User> view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  FollowContract.FollowView<User> provideFansSearchList() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  FollowContract.FollowModel bindFansSearchList(FansSearchListModel model) {
    return model;
  }
}

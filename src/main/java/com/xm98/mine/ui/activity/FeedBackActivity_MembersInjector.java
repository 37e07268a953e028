/*
 * Dagger members injector for FeedBackActivity, which fills two dependencies. The activity's own
 * presenter goes through the shared base-activity injector. An upload presenter is written
 * straight to a field on the activity by a static helper. Both come from providers passed in at
 * construction, and both are fetched again on every injectMembers call.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.mine.presenter.FeedBackPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> presenterProvider;

  private final Provider<UploadPresenter> uploadPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> presenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> presenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    return new FeedBackActivity_MembersInjector(presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The upload presenter is set after the base presenter. Both are assigned before injectMembers
    // returns, so the activity can use either once injection is done.
    injectUploadPresenter(instance, uploadPresenterProvider.get());
  }

  /**
   * The helper is static, so generated component code can set this field without creating an
   * injector. It writes the field directly, which only compiles while that field is visible from
   * this package.
   */
  @InjectedFieldSignature("com.xm98.mine.ui.activity.FeedBackActivity.mUploadPresenter")
  public static void injectUploadPresenter(FeedBackActivity instance,
      UploadPresenter uploadPresenter) {
    instance.uploadPresenter = uploadPresenter;
  }
}

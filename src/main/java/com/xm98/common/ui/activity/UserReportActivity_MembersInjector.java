/*
 * Fills the injected fields of a UserReportActivity from two providers. The report presenter goes
 * into the base activity's presenter field through the shared base injector, and the upload
 * presenter is assigned straight to mUploadPresenter. Each injectMembers call asks both providers
 * for an instance, so whether activities share presenters depends on the providers given to the
 * constructor or create.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UserReportPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserReportActivity_MembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserReportPresenter> userReportPresenterProvider;

  private final Provider<UploadPresenter> uploadPresenterProvider;

  public UserReportActivity_MembersInjector(Provider<UserReportPresenter> userReportPresenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    this.userReportPresenterProvider = userReportPresenterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportPresenter> userReportPresenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    return new UserReportActivity_MembersInjector(userReportPresenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // The base presenter is set first and the upload presenter second; the two fields are
    // independent, so the order only decides which provider is asked first.
    BaseActivity_MembersInjector.injectMPresenter(instance, userReportPresenterProvider.get());
    injectUploadPresenter(instance, uploadPresenterProvider.get());
  }

  /**
   * Writes only mUploadPresenter, and is static, so it can be called without an injector instance;
   * the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.xm98.common.ui.activity.UserReportActivity.mUploadPresenter")
  public static void injectUploadPresenter(UserReportActivity instance,
      UploadPresenter uploadPresenter) {
    instance.mUploadPresenter = uploadPresenter;
  }
}

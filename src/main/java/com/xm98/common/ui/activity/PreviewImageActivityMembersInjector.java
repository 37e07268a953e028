/*
 * Dagger member injector for PreviewImageActivity, filling two presenters. A PreviewImagePresenter
 * becomes the base activity presenter, and a DownloadPresenter goes into the activity's
 * mDownloadPresenter field. Both providers are stored at construction and queried once each per
 * injectMembers call.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.PreviewImagePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PreviewImageActivityMembersInjector implements MembersInjector<PreviewImageActivity> {
  private final Provider<PreviewImagePresenter> presenterProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public PreviewImageActivityMembersInjector(Provider<PreviewImagePresenter> presenterProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<PreviewImageActivity> create(
      Provider<PreviewImagePresenter> presenterProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new PreviewImageActivityMembersInjector(presenterProvider, downloadPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewImageActivity instance) {
    // The base presenter is set first, then the download presenter, each through its own setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }

  /**
   * A static setter that writes mDownloadPresenter directly. The annotation records the target
   * field, which must be accessible from this package.
   */
  @InjectedFieldSignature("com.xm98.common.ui.activity.PreviewImageActivity.mDownloadPresenter")
  public static void injectDownloadPresenter(PreviewImageActivity instance,
      DownloadPresenter downloadPresenter) {
    instance.mDownloadPresenter = downloadPresenter;
  }
}

/*
 * Fills the dependencies of a PlayAndSingCreateActivity that already exists. injectMembers sets
 * the BaseActivity presenter field to a PlayAndSingCreatePresenter and passes the
 * kotlinBaseProvider value to BaseKtActivityInjector. It then writes a DownloadPresenter into the
 * activity's own mDownloadPresenter field. That makes three fields, filled in a fixed order from
 * three providers.
 */
package com.xm98.creation.ui.activity;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.PlayAndSingCreatePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayAndSingCreateActivityMembersInjector implements MembersInjector<PlayAndSingCreateActivity> {
  private final Provider<PlayAndSingCreatePresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  /**
   * Supplies the second presenter the activity keeps, next to the main presenter held in the
   * base-class field.
   */
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public PlayAndSingCreateActivityMembersInjector(
      Provider<PlayAndSingCreatePresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public void injectMembers(PlayAndSingCreateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
    // The download presenter is set last, after both base-class steps. Code that runs before this
    // step sees the field unassigned.
    injectMDownloadPresenter(instance, downloadPresenterProvider.get());
  }

  /**
   * The argument order must match the constructor's: main presenter, Kotlin-base value, download
   * presenter.
   */
  public static MembersInjector<PlayAndSingCreateActivity> create(
      Provider<PlayAndSingCreatePresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    return new PlayAndSingCreateActivityMembersInjector(presenterProvider, kotlinBaseProvider, downloadPresenterProvider);
  }

  /**
   * The annotation names the field written below. The field is assigned directly from this
   * package, so it cannot be private.
   */
  @InjectedFieldSignature("com.xm98.creation.ui.activity.PlayAndSingCreateActivity.mDownloadPresenter")
  public static void injectMDownloadPresenter(PlayAndSingCreateActivity instance,
      DownloadPresenter mDownloadPresenter) {
    // This replaces any value already in the field. Passing null clears it.
    instance.mDownloadPresenter = mDownloadPresenter;
  }
}

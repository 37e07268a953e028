/*
 * Fills the dependencies of a CreationPublishActivity that already exists. injectMembers sets the
 * BaseActivity presenter field to a CreationPublishPresenter and passes the kotlinBaseProvider
 * value to BaseKtActivityInjector. It then writes an UploadPresenter into the activity's own
 * mUploadPresenter field. That makes three fields, filled in that order from three providers.
 */
package com.xm98.creation.ui.activity;

import com.xm98.common.presenter.UploadPresenter;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationPublishPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreationPublishActivityMembersInjector implements MembersInjector<CreationPublishActivity> {
  private final Provider<CreationPublishPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  /**
   * Supplies the second presenter the activity holds, alongside the main presenter in the base
   * field.
   */
  private final Provider<UploadPresenter> uploadPresenterProvider;

  public CreationPublishActivityMembersInjector(
      Provider<CreationPublishPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider, Provider<UploadPresenter> uploadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  @Override
  public void injectMembers(CreationPublishActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
    // The upload presenter is set last, after the base-class fields, so any code that runs between
    // these steps must not depend on it.
    injectMUploadPresenter(instance, uploadPresenterProvider.get());
  }

  /**
   * The parameter order must match the constructor's: main presenter, Kotlin-base value, upload
   * presenter.
   */
  public static MembersInjector<CreationPublishActivity> create(
      Provider<CreationPublishPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider, Provider<UploadPresenter> uploadPresenterProvider) {
    return new CreationPublishActivityMembersInjector(presenterProvider, kotlinBaseProvider, uploadPresenterProvider);
  }

  /**
   * The annotation names the field written below. The field is assigned directly from this
   * package, so it cannot be private.
   */
  @InjectedFieldSignature("com.xm98.creation.ui.activity.CreationPublishActivity.mUploadPresenter")
  public static void injectMUploadPresenter(CreationPublishActivity instance,
      UploadPresenter mUploadPresenter) {
    instance.mUploadPresenter = mUploadPresenter;
  }
}

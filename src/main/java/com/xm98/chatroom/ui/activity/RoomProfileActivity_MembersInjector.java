/*
 * Injects a RoomProfileActivity with a RoomProfilePresenter in the base presenter slot and an
 * UploadPresenter in its mUploadPresenter field. Both providers are kept from construction and
 * resolved with get() only when injectMembers runs, base presenter first. These match the two
 * injected members the activity declares.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.RoomProfilePresenter;
import com.xm98.common.presenter.UploadPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RoomProfileActivity_MembersInjector implements MembersInjector<RoomProfileActivity> {
  private final Provider<RoomProfilePresenter> presenterProvider;

  private final Provider<UploadPresenter> uploadPresenterProvider;

  public RoomProfileActivity_MembersInjector(Provider<RoomProfilePresenter> presenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<RoomProfileActivity> create(
      Provider<RoomProfilePresenter> presenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    return new RoomProfileActivity_MembersInjector(presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(RoomProfileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The upload presenter is set after the base presenter, through the static helper below.
    injectUploadPresenter(instance, uploadPresenterProvider.get());
  }

  /**
   * Writes the activity's mUploadPresenter field directly, so that field cannot be private; the
   * annotation names that exact field.
   */
  @InjectedFieldSignature("com.xm98.chatroom.ui.activity.RoomProfileActivity.mUploadPresenter")
  public static void injectUploadPresenter(RoomProfileActivity instance,
      UploadPresenter mUploadPresenter) {
    instance.mUploadPresenter = mUploadPresenter;
  }
}

/*
 * Gives a CreateChatRoomActivity its CreateChatRoomPresenter. The provider is stored when the
 * injector is built and resolved with get() on each injectMembers call. The presenter is written
 * into the base presenter slot through BaseActivity_MembersInjector, and that slot is the only
 * member set.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.CreateChatRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChatRoomActivity_MembersInjector implements MembersInjector<CreateChatRoomActivity> {
  private final Provider<CreateChatRoomPresenter> presenterProvider;

  public CreateChatRoomActivity_MembersInjector(
      Provider<CreateChatRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateChatRoomActivity> create(
      Provider<CreateChatRoomPresenter> presenterProvider) {
    return new CreateChatRoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

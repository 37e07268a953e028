/*
 * Dagger member injector for ChatRoomSearchActivity. The static create factory and the constructor
 * both only store the presenter provider. injectMembers later pulls a ChatRoomSearchPresenter from
 * it and sets it through the base activity's presenter injector.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.ChatRoomSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomSearchActivityMembersInjector implements MembersInjector<ChatRoomSearchActivity> {
  private final Provider<ChatRoomSearchPresenter> presenterProvider;

  public ChatRoomSearchActivityMembersInjector(Provider<ChatRoomSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomSearchActivity> create(Provider<ChatRoomSearchPresenter> presenterProvider) {
    return new ChatRoomSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomSearchActivity instance) {
    // The provider is read only here, at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

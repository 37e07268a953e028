/*
 * Hands a ChatRoomFragment its ChatRoomFragmentPresenter and one more dependency. On each
 * injectMembers call it takes one value from each provider kept at construction and writes them
 * through shared helpers, the presenter first.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomFragmentPresenter;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragmentMembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<ChatRoomFragmentPresenter> presenterProvider;

  private final Provider<DummyInjectField> dependencyProvider;

  public ChatRoomFragmentMembersInjector(Provider<ChatRoomFragmentPresenter> presenterProvider,
      Provider<DummyInjectField> dependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(
      Provider<ChatRoomFragmentPresenter> presenterProvider,
      Provider<DummyInjectField> dependencyProvider) {
    // Static factory that does the same as the constructor.
    return new ChatRoomFragmentMembersInjector(presenterProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    // A value is pulled from the provider on every call, so instance sharing follows the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtFragmentInjector.injectKtComponent(instance, dependencyProvider.get());
  }
}

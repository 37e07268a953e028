/*
 * Sets the single injected field, mOperationPresenter, on a ChatRoomPresenter that already exists.
 * injectMembers pulls a value from the provider and delegates to the static
 * injectOperationPresenter, which ChatRoomPresenter_Factory also calls directly after
 * construction, so both paths write the field the same way.
 */
package com.xm98.chatroom.presenter;

import com.xm98.common.presenter.UserOperationPresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatRoomPresenter_MembersInjector implements MembersInjector<ChatRoomPresenter> {
  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public ChatRoomPresenter_MembersInjector(
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<ChatRoomPresenter> create(
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new ChatRoomPresenter_MembersInjector(operationPresenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomPresenter instance) {
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomPresenter.mOperationPresenter")
  public static void injectOperationPresenter(ChatRoomPresenter instance,
      UserOperationPresenter operationPresenter) {
    // Plain assignment with no null check: whatever is passed, null included, replaces the
    // previous value.
    instance.mOperationPresenter = operationPresenter;
  }
}

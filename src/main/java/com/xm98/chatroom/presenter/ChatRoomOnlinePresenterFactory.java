/*
 * Builds ChatRoomOnlinePresenter from a ChatUserListContract model and view, then sets the error
 * handler through BaseListPresenter_MembersInjector.injectErrorHandler instead of a setter of its
 * own. No application or app manager is set here, so only these three providers are held.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomOnlinePresenterFactory implements Factory<ChatRoomOnlinePresenter> {
  private final Provider<ChatUserListContract.Model> modelProvider;

  private final Provider<ChatUserListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatRoomOnlinePresenterFactory(Provider<ChatUserListContract.Model> modelProvider,
      Provider<ChatUserListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ChatRoomOnlinePresenterFactory create(
      Provider<ChatUserListContract.Model> modelProvider,
      Provider<ChatUserListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatRoomOnlinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ChatRoomOnlinePresenter newInstance(ChatUserListContract.Model model,
      ChatUserListContract.View view) {
    // Static, so callers holding a model and a view can build the presenter without providers.
    // Presenters built this way get no error handler.
    return new ChatRoomOnlinePresenter(model, view);
  }

  @Override
  public ChatRoomOnlinePresenter get() {
    ChatRoomOnlinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The instance is passed as is, so ChatRoomOnlinePresenter must be assignable to the parameter
    // type of injectErrorHandler. This step runs after construction, so constructor code cannot
    // see the handler.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}

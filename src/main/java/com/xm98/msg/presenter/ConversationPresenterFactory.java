/*
 * Builds ConversationPresenter instances. get pulls the chat model and chat-room view from their
 * providers and constructs the presenter through newInstance, then fills its fields. The error
 * handler goes in through the base list presenter injector, and the user-operation presenter
 * through ConversationPresenterMembersInjector. Field injection therefore happens only after the
 * constructor has returned. Each get call asks every provider again, so whether instances are
 * shared depends on the providers' scopes.
 */
package com.xm98.msg.presenter;

import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.msg.contract.ChatContract;

import io.rong.imlib.model.Message;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final Provider<ChatContract.ChatModel> modelProvider;

  private final Provider<ChatContract.ChatRoomView<Message>> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<UserOperationPresenter> userOperationPresenterProvider;

  public ConversationPresenterFactory(Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatRoomView<Message>> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserOperationPresenter> userOperationPresenterProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userOperationPresenterProvider = userOperationPresenterProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Construction comes first, so the injected fields are still unset while the constructor runs
    // and it must not use them.
    ConversationPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConversationPresenterMembersInjector.injectUserOperationPresenter(instance, userOperationPresenterProvider.get());
    return instance;
  }

  public static ConversationPresenterFactory create(Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatRoomView<Message>> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserOperationPresenter> userOperationPresenterProvider) {
    return new ConversationPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, userOperationPresenterProvider);
  }

  /**
   * Creates the presenter without field injection. A caller using this directly must set the error
   * handler and the user-operation presenter itself.
   */
  public static ConversationPresenter newInstance(ChatContract.ChatModel model,
      ChatContract.ChatRoomView<Message> dataSource) {
    return new ConversationPresenter(model, dataSource);
  }
}

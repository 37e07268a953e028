/*
 * Builds MsgPresenter objects for the conversation list. get takes the conversation model and a
 * view typed to the messaging library's Conversation class, constructs the presenter, and then
 * injects the base list presenter's error handler. That handler is the only field set after
 * construction, so the constructor cannot rely on it.
 */
package com.xm98.msg.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.msg.contract.ConversationContract;

import io.rong.imlib.model.Conversation;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterFactory implements Factory<MsgPresenter> {
  private final Provider<ConversationContract.Model> modelProvider;

  private final Provider<ConversationContract.View<Conversation>> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MsgPresenterFactory(Provider<ConversationContract.Model> modelProvider,
      Provider<ConversationContract.View<Conversation>> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MsgPresenter get() {
    MsgPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MsgPresenterFactory create(Provider<ConversationContract.Model> modelProvider,
      Provider<ConversationContract.View<Conversation>> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MsgPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider);
  }

  /**
   * Skips injection entirely, so a presenter made here has no error handler until one is injected.
   */
  public static MsgPresenter newInstance(ConversationContract.Model model,
      ConversationContract.View<Conversation> dataSource) {
    return new MsgPresenter(model, dataSource);
  }
}

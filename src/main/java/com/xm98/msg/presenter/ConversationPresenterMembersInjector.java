/*
 * Fills the injectable fields of an already constructed ConversationPresenter. injectMembers takes
 * a fresh value from each provider. It writes the error handler through the base list presenter's
 * injector and the user-operation presenter directly. ConversationPresenterFactory also calls the
 * static injectUserOperationPresenter, so both paths set that field the same way.
 */
package com.xm98.msg.presenter;

import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenterMembersInjector implements MembersInjector<ConversationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<UserOperationPresenter> userOperationPresenterProvider;

  public ConversationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserOperationPresenter> userOperationPresenterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userOperationPresenterProvider = userOperationPresenterProvider;
  }

  public static MembersInjector<ConversationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserOperationPresenter> userOperationPresenterProvider) {
    return new ConversationPresenterMembersInjector(errorHandlerProvider, userOperationPresenterProvider);}

  @Override
  public void injectMembers(ConversationPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserOperationPresenter(instance, userOperationPresenterProvider.get());
  }

  /**
   * A plain field assignment, so the field must stay visible to this package. No null check is
   * made, and whatever the provider returned is stored.
   */
  @InjectedFieldSignature("com.xm98.msg.presenter.ConversationPresenter.mUserOperationPresenter")
  public static void injectUserOperationPresenter(ConversationPresenter instance,
      UserOperationPresenter mUserOperationPresenter) {
    instance.mUserOperationPresenter = mUserOperationPresenter;
  }
}

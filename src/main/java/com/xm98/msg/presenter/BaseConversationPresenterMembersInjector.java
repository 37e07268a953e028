/*
 * Injects a conversation presenter of any model and view type. Its only field is the error
 * handler, which it passes to the base list presenter's injector instead of setting a field
 * itself.
 */
package com.xm98.msg.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.msg.contract.BaseConversationView;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseConversationPresenterMembersInjector<M extends com.jess.arms.mvp.IModel, V extends BaseConversationView> implements MembersInjector<BaseConversationPresenter<M, V>> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BaseConversationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static <M extends com.jess.arms.mvp.IModel, V extends BaseConversationView> MembersInjector<BaseConversationPresenter<M, V>> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BaseConversationPresenterMembersInjector<M, V>(errorHandlerProvider);}

  @Override
  public void injectMembers(BaseConversationPresenter<M, V> instance) {
    // A fresh value is taken from the provider on every injectMembers call, so sharing depends on
    // the provider's scope.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}

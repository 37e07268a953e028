/*
 * Creates MsgSystemPresenter objects. get builds one from the system-message model and view, then
 * sets the base list presenter's error handler through its injector. The handler arrives only
 * after construction, so the constructor, which passes model and view to the base class, never
 * sees it. Each call to get asks the providers again.
 */
package com.xm98.msg.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.msg.contract.SystemMsgContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSystemPresenterFactory implements Factory<MsgSystemPresenter> {
  private final Provider<SystemMsgContract.Model> modelProvider;

  private final Provider<SystemMsgContract.View> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MsgSystemPresenterFactory(Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MsgSystemPresenter get() {
    MsgSystemPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MsgSystemPresenterFactory create(Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MsgSystemPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider);
  }

  /**
   * Constructs without injection, so the error handler is left unset.
   */
  public static MsgSystemPresenter newInstance(SystemMsgContract.Model model, SystemMsgContract.View dataSource) {
    return new MsgSystemPresenter(model, dataSource);
  }
}

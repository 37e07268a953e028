/*
 * Builds a new DressPresenter on every get() call. It reads a dress-list model and a Dress list
 * view, builds the presenter through newInstance, and then sets the inherited error handler
 * through the base list presenter's injector. The three providers are stored when the factory is
 * made and read again on each call.
 */
package com.xm98.mine.presenter;

import com.xm98.common.bean.Dress;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.DressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DressPresenterFactory implements Factory<DressPresenter> {
  private final Provider<DressListContract.DressListModel> modelProvider;

  private final Provider<DressListContract.DressListView<Dress>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DressPresenterFactory(Provider<DressListContract.DressListModel> modelProvider,
      Provider<DressListContract.DressListView<Dress>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DressPresenter get() {
    // Construction comes first, because the error-handler setter below needs a finished instance.
    DressPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // newInstance does no field injection, so without this line a presenter from get() would never
    // receive an error handler from this factory.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DressPresenterFactory create(
      Provider<DressListContract.DressListModel> modelProvider,
      Provider<DressListContract.DressListView<Dress>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static DressPresenter newInstance(DressListContract.DressListModel model,
      DressListContract.DressListView<Dress> view) {
    return new DressPresenter(model, view);
  }
}

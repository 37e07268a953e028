/*
 * Builds a new DailyTaskPresenter on every get() call. It reads a model and a view from its
 * providers and passes them to the constructor through newInstance. It then sets the inherited
 * error handler through the base list presenter's injector. The three providers are fixed when the
 * factory is made, but they are asked again on each call.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.bean.DailyTaskItem;
import com.xm98.mine.contract.DailyTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyTaskPresenterFactory implements Factory<DailyTaskPresenter> {
  private final Provider<DailyTaskContract.DailyTaskModel> modelProvider;

  private final Provider<DailyTaskContract.DailyTaskView<DailyTaskItem>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyTaskPresenterFactory(Provider<DailyTaskContract.DailyTaskModel> modelProvider,
      Provider<DailyTaskContract.DailyTaskView<DailyTaskItem>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DailyTaskPresenter get() {
    // The presenter must exist before any field can be set, so the constructor runs first with the
    // model and view.
    DailyTaskPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // newInstance only runs the constructor, so this is the one place in get() where the error
    // handler is supplied.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DailyTaskPresenterFactory create(
      Provider<DailyTaskContract.DailyTaskModel> modelProvider,
      Provider<DailyTaskContract.DailyTaskView<DailyTaskItem>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyTaskPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static DailyTaskPresenter newInstance(DailyTaskContract.DailyTaskModel model,
      DailyTaskContract.DailyTaskView<DailyTaskItem> view) {
    return new DailyTaskPresenter(model, view);
  }
}

/*
 * Builds BanListPresenter objects for Dagger. get() pulls a RankContract model and a RankView from
 * their providers and hands them to the constructor through newInstance. It then stores an
 * RxErrorHandler through the base list presenter's field injector. The three providers are held
 * for the factory's lifetime, and each get() call asks every one of them again.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.RankContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BanListPresenterFactory implements Factory<BanListPresenter> {
  private final Provider<RankContract.Model> modelProvider;

  private final Provider<RankContract.RankView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BanListPresenterFactory(Provider<RankContract.Model> modelProvider,
      Provider<RankContract.RankView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BanListPresenter get() {
    BanListPresenter instance = newInstance(modelProvider.get(), dataProvider.get());
    // The handler is written only after the constructor returns, so constructor code cannot rely
    // on it being set.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BanListPresenterFactory create(Provider<RankContract.Model> modelProvider,
      Provider<RankContract.RankView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BanListPresenterFactory(modelProvider, dataProvider, errorHandlerProvider);
  }

  /**
   * This is a plain constructor call with no field injection, so a presenter built here has no
   * error handler until something sets it.
   */
  public static BanListPresenter newInstance(RankContract.Model model, RankContract.RankView data) {
    return new BanListPresenter(model, data);
  }
}

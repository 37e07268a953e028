/*
 * Creates a HonourPresenter from an AchieveRewardContract model and a view typed to
 * MultiItemEntity, then sets only its error handler. That setter belongs to
 * BaseListPresenter_MembersInjector, the only injector this factory uses. No application, image
 * loader or app manager is supplied.
 */
package com.xm98.mine.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.AchieveRewardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HonourPresenterFactory implements Factory<HonourPresenter> {
  private final Provider<AchieveRewardContract.AchieveRewardModel> modelProvider;

  /**
   * The view key carries the MultiItemEntity type argument, so only a view bound under that exact
   * generic type satisfies this provider.
   */
  private final Provider<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HonourPresenterFactory(
      Provider<AchieveRewardContract.AchieveRewardModel> modelProvider,
      Provider<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static HonourPresenterFactory create(
      Provider<AchieveRewardContract.AchieveRewardModel> modelProvider,
      Provider<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HonourPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static HonourPresenter newInstance(AchieveRewardContract.AchieveRewardModel model,
      AchieveRewardContract.AchieveRewardView<MultiItemEntity> rootView) {
    return new HonourPresenter(model, rootView);
  }

  @Override
  public HonourPresenter get() {
    HonourPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is written after construction, so HonourPresenter's constructor runs
    // without it.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}

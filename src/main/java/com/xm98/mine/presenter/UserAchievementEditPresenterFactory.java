/*
 * Builds UserAchievementEditPresenter, a list presenter over UserAchievement items, in two steps.
 * It constructs the presenter from the achievement model and view, then sets the error handler
 * field inherited from BaseListPresenter. That setter comes from
 * BaseListPresenter_MembersInjector, since the only field injected here belongs to the base class.
 */
package com.xm98.mine.presenter;

import com.xm98.common.bean.UserAchievement;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.AchievementContract.AchievementModel;
import com.xm98.mine.contract.AchievementContract.AchievementView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAchievementEditPresenterFactory
    implements Factory<UserAchievementEditPresenter> {
  private final Provider<AchievementModel> modelProvider;

  private final Provider<AchievementView<UserAchievement>> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public UserAchievementEditPresenterFactory(
      Provider<AchievementModel> modelProvider,
      Provider<AchievementView<UserAchievement>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public UserAchievementEditPresenter get() {
    // Constructed first, then injected; a presenter from newInstance alone lacks the error
    // handler.
    UserAchievementEditPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The provider is read per call, so each presenter gets whatever the provider returns at that
    // moment.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static UserAchievementEditPresenterFactory create(
      Provider<AchievementModel> modelProvider,
      Provider<AchievementView<UserAchievement>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new UserAchievementEditPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Does not set the error handler.
   */
  public static UserAchievementEditPresenter newInstance(AchievementModel model,
      AchievementView<UserAchievement> view) {
    return new UserAchievementEditPresenter(model, view);
  }
}

/*
 * Supplies an existing UserAchievementEditPresenter with the RxErrorHandler declared on
 * BaseListPresenter, the only field this injector writes.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAchievementEditPresenterMembersInjector
    implements MembersInjector<UserAchievementEditPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public UserAchievementEditPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<UserAchievementEditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new UserAchievementEditPresenterMembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserAchievementEditPresenter instance) {
    // Reads the provider on each call and writes through the base class setter, so repeated calls
    // replace the handler.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
  }
}

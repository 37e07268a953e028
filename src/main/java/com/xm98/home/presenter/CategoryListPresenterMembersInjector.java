/*
 * Completes a CategoryListPresenter constructed elsewhere by setting its RxErrorHandler, asking
 * the provider on every injectMembers call; this covers presenters made through the factory's
 * newInstance.
 */
package com.xm98.home.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryListPresenterMembersInjector implements MembersInjector<CategoryListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CategoryListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CategoryListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CategoryListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CategoryListPresenter instance) {
    // Writes the field through the same shared routine the factory uses.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}

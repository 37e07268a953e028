/*
 * Builds MyStellarEditPresenter objects for Dagger from a stellar-tag model and view. It then
 * assigns errorHandler, application and appManager through the static setters of
 * MyStellarEditPresenterMembersInjector. Each get() creates a new presenter and calls each of the
 * five providers once; the factory keeps no state beyond those providers.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.xm98.mine.contract.StellarTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarEditPresenterFactory implements Factory<MyStellarEditPresenter> {
  private final Provider<StellarTagContract.StellarTagModel> modelProvider;

  private final Provider<StellarTagContract.StellarTagView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyStellarEditPresenterFactory(Provider<StellarTagContract.StellarTagModel> modelProvider, 
      Provider<StellarTagContract.StellarTagView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyStellarEditPresenter get() {
    // The constructor runs before the three fields below are set, so MyStellarEditPresenter's
    // constructor cannot use them.
    MyStellarEditPresenter myStellarEditPresenter =
        newInstance(modelProvider.get(), viewProvider.get());
    // The setter order matches MyStellarEditPresenterMembersInjector.injectMembers(), so both
    // injection paths assign the fields in the same sequence.
    MyStellarEditPresenterMembersInjector.injectErrorHandler(
        myStellarEditPresenter, errorHandlerProvider.get());
    MyStellarEditPresenterMembersInjector.injectApplication(
        myStellarEditPresenter, applicationProvider.get());
    MyStellarEditPresenterMembersInjector.injectAppManager(
        myStellarEditPresenter, appManagerProvider.get());
    return myStellarEditPresenter;
  }

  public static MyStellarEditPresenterFactory create(
      Provider<StellarTagContract.StellarTagModel> modelProvider, 
      Provider<StellarTagContract.StellarTagView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new MyStellarEditPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter without field injection; get() is the path that also sets the three
   * fields.
   */
  public static MyStellarEditPresenter newInstance(
      StellarTagContract.StellarTagModel model, StellarTagContract.StellarTagView view) {
    return new MyStellarEditPresenter(model, view);
  }
}

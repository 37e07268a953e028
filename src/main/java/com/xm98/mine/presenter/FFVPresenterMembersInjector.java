/*
 * Field injector for FFVPresenter with any model type M and view type V. injectMembers() takes an
 * Application from the stored provider and hands it to injectApplication(), which writes it to the
 * presenter's application field.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FFVPresenterMembersInjector<M extends IModel, V extends IView> implements MembersInjector<FFVPresenter<M, V>> {
  private final Provider<Application> applicationProvider;

  public FFVPresenterMembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The type parameters only shape the returned MembersInjector's type; the provider is used the
   * same way for any M and V.
   */
  public static <M extends IModel, V extends IView> MembersInjector<FFVPresenter<M, V>> create(Provider<Application> applicationProvider) {
    return new FFVPresenterMembersInjector<M, V>(applicationProvider);
  }

  @Override
  public void injectMembers(FFVPresenter<M, V> instance) {
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.FFVPresenter.mApplication")
  public static <M extends IModel, V extends IView> void injectApplication(
      FFVPresenter<M, V> instance, Application application) {
    instance.application = application;
  }
}

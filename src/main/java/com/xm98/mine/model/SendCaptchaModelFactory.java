/*
 * Builds SendCaptchaModel objects for Dagger. get() constructs the model from the repository
 * manager and then assigns its Gson and Application fields using the static setters of
 * SendCaptchaModelMembersInjector. The three providers are stored by the constructor and only
 * queried once get() is called.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCaptchaModelFactory implements Factory<SendCaptchaModel> {
  /**
   * Asked on every get() call; its value is the only argument passed to the model's constructor.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SendCaptchaModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendCaptchaModel get() {
    // The model is constructed before either field is assigned, so its constructor cannot depend
    // on Gson or Application.
    SendCaptchaModel instance =
        newInstance(managerProvider.get());
    // Gson is set ahead of Application, each freshly obtained from its provider.
    SendCaptchaModelMembersInjector.injectMGson(instance, gsonProvider.get());
    SendCaptchaModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SendCaptchaModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SendCaptchaModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the manager supplied; Gson and Application are assigned later by
   * get() or by the injector.
   */
  public static SendCaptchaModel newInstance(IRepositoryManager manager) {
    return new SendCaptchaModel(manager);
  }
}

/*
 * Builds ProfileVoiceModel objects for Dagger. get() constructs the model from the repository
 * manager, then assigns its Gson and Application fields using the static setters of
 * ProfileVoiceModelMembersInjector. The three providers are stored up front and queried only when
 * get() is called.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVoiceModelFactory implements Factory<ProfileVoiceModel> {
  /**
   * Read on every get() call and passed as the sole constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileVoiceModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileVoiceModel get() {
    // The model is constructed before the two assignments below, so its constructor sees neither
    // Gson nor Application.
    ProfileVoiceModel instance =
        newInstance(managerProvider.get());
    // Gson is set before Application, each taken fresh from its provider.
    ProfileVoiceModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ProfileVoiceModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProfileVoiceModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileVoiceModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model built from the manager alone; its Gson and Application wait for get() or the
   * injector.
   */
  public static ProfileVoiceModel newInstance(IRepositoryManager manager) {
    return new ProfileVoiceModel(manager);
  }
}

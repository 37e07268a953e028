/*
 * Produces LoveVoiceModel objects for Dagger. get() constructs a model from the repository manager
 * and then sets its Gson and Application fields via the static setters of
 * LoveVoiceModelMembersInjector. The constructor only keeps the three providers, which are first
 * queried inside get().
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoveVoiceModelFactory implements Factory<LoveVoiceModel> {
  /**
   * Asked once per get() call; its value is the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoveVoiceModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoveVoiceModel get() {
    // Construction precedes both field assignments, so the model's constructor cannot rely on Gson
    // or Application.
    LoveVoiceModel instance = newInstance(managerProvider.get());
    LoveVoiceModelMembersInjector.injectMGson(instance, gsonProvider.get());
    LoveVoiceModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoveVoiceModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoveVoiceModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives a model with just the manager supplied; Gson and Application stay unset until get() or
   * the injector assigns them.
   */
  public static LoveVoiceModel newInstance(IRepositoryManager manager) {
    return new LoveVoiceModel(manager);
  }
}

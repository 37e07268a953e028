/*
 * Builds MyStellarModel objects for Dagger. get() constructs one from the repository manager, then
 * sets Gson and Application through the static setters of MyStellarModelMembersInjector. Each
 * provider is asked once per get() call, so every call returns a separate, fully injected
 * instance.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStellarModelFactory implements Factory<MyStellarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStellarModel get() {
    // The constructor finishes before either field is injected, so those fields are null while it
    // runs.
    MyStellarModel instance = newInstance(repositoryManagerProvider.get());
    MyStellarModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyStellarModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyStellarModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyStellarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns the constructed object without field injection; a caller using it alone must set both
   * fields.
   */
  public static MyStellarModel newInstance(IRepositoryManager repositoryManager) {
    return new MyStellarModel(repositoryManager);
  }
}

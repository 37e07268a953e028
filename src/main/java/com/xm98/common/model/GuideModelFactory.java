/*
 * Supplies GuideModel objects. get() creates one from the repository manager through newInstance,
 * then sets its gson and application using GuideModelMembersInjector's static setters. A new model
 * results from every call, built from values drawn from each provider at that time.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideModelFactory implements Factory<GuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuideModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuideModel get() {
    // Injection follows construction, so gson and application are still unset while the GuideModel
    // constructor executes.
    GuideModel instance = newInstance(repositoryManagerProvider.get());
    GuideModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GuideModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GuideModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuideModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller that holds only a repository manager build the model; gson and application are
   * left unset.
   */
  public static GuideModel newInstance(IRepositoryManager repositoryManager) {
    return new GuideModel(repositoryManager);
  }
}

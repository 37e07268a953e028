/*
 * Builds CreationContentSelectionModel in two stages: the constructor takes an IRepositoryManager,
 * then the Gson and Application fields are filled through the static setters of
 * CreationContentSelectionModelMembersInjector. Three providers are stored at construction, and
 * each is resolved once per get() call.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationContentSelectionModelFactory implements Factory<CreationContentSelectionModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreationContentSelectionModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreationContentSelectionModel get() {
    // The model must exist before its fields can be assigned, so construction comes first and the
    // two setters follow; newInstance alone does not assign mGson or mApplication.
    CreationContentSelectionModel instance = newInstance(managerProvider.get());
    CreationContentSelectionModelMembersInjector.injectGson(instance, gsonProvider.get());
    CreationContentSelectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CreationContentSelectionModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CreationContentSelectionModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static CreationContentSelectionModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationContentSelectionModel(repositoryManager);
  }
}

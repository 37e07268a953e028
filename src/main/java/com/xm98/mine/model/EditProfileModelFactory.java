/*
 * Builds EditProfileModel objects for Dagger. get() first constructs the model from an
 * IRepositoryManager, then sets its gson and application fields through the static setters of
 * EditProfileModelMembersInjector. The three providers are stored once. Each get() call asks every
 * provider again and returns a newly constructed model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class EditProfileModelFactory implements dagger.internal.Factory<EditProfileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditProfileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditProfileModel get() {
    // The constructor runs before either field is assigned, so code in EditProfileModel's
    // constructor cannot rely on gson or application being set by this factory.
    EditProfileModel instance = newInstance(repositoryManagerProvider.get());
    EditProfileModelMembersInjector.injectMGson(instance, gsonProvider.get());
    EditProfileModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling get() on any of them, so no dependency is resolved
   * until get() runs.
   */
  public static EditProfileModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EditProfileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link EditProfileModel#EditProfileModel(IRepositoryManager)}. */
  public static EditProfileModel newInstance(IRepositoryManager repositoryManager) {
    return new EditProfileModel(repositoryManager);
  }
}

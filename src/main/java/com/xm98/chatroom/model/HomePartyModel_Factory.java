/*
 * Builds HomePartyModel instances in two steps. get() first constructs the model with a repository
 * manager, then sets its Gson and Application fields through the static setters of
 * HomePartyModel_MembersInjector. All three values come from the providers given to create or to
 * the constructor.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for HomePartyModel: the constructor takes the IRepositoryManager argument and the remaining
 * fields are set afterwards.
 */
public final class HomePartyModel_Factory implements Factory<HomePartyModel> {
  /**
   * Each provider is read once for every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomePartyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomePartyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager goes through the constructor, so a model obtained from newInstance
   * alone still has its gson and application fields unset.
   */
  public static HomePartyModel newInstance(IRepositoryManager repositoryManager) {
    return new HomePartyModel(repositoryManager);
  }

  @Override
  public HomePartyModel get() {
    // The model has to exist before its fields can be injected, which is why construction comes
    // first and the injector's static methods are then applied to the new instance.
    HomePartyModel instance = newInstance(repositoryManagerProvider.get());
    HomePartyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HomePartyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

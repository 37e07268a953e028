/*
 * Builds a UserCircleModel in two steps. newInstance runs the constructor with the repository,
 * then get() fills the mGson and mApplication fields through UserCircleModel_MembersInjector's
 * static setters. All three dependencies come from providers held since construction, and each is
 * read once per get() call.
 */
package com.xm98.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCircleModel_Factory implements Factory<UserCircleModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  /**
   * Used only after construction, for field injection, not as a constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserCircleModel_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UserCircleModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserCircleModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model this returns still has mGson and mApplication unset; only get() fills them in
   * afterwards.
   */
  public static UserCircleModel newInstance(IRepositoryManager repository) {
    return new UserCircleModel(repository);
  }

  @Override
  public UserCircleModel get() {
    // The constructor must run before the fields can be set. Code inside the constructor therefore
    // cannot use mGson or mApplication, because both are still unassigned at that point.
    UserCircleModel instance = newInstance(repositoryProvider.get());
    UserCircleModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    UserCircleModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}

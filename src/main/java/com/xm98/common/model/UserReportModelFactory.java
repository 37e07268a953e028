/*
 * Creates UserReportModel objects. get() builds the model from the repository manager via
 * newInstance, then uses UserReportModelMembersInjector's static setters to fill gson and
 * application. Every invocation returns a new instance and queries all three providers once.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReportModelFactory implements Factory<UserReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserReportModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserReportModel get() {
    // Injection has to follow construction because the setters act on an existing object; the
    // constructor therefore runs without the injected fields.
    UserReportModel instance = newInstance(repositoryManagerProvider.get());
    UserReportModelMembersInjector.injectMGson(instance, gsonProvider.get());
    UserReportModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserReportModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without providers; gson and application stay unset.
   */
  public static UserReportModel newInstance(IRepositoryManager repositoryManager) {
    return new UserReportModel(repositoryManager);
  }
}

/*
 * Supplies RandomPictureModel instances to Dagger. get() builds the model from the repository
 * manager in armsProvider, then uses RandomPictureModelMembersInjector's static setters to assign
 * gson and after it application. Nothing is cached, so each call returns a separate model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomPictureModelFactory implements Factory<RandomPictureModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RandomPictureModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RandomPictureModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RandomPictureModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only creation: the returned model lacks gson and application until the injector
   * setters are applied.
   */
  public static RandomPictureModel createRandomPictureModel(IRepositoryManager appManager) {
    return new RandomPictureModel(appManager);
  }

  @Override
  public RandomPictureModel get() {
    RandomPictureModel instance = createRandomPictureModel(armsProvider.get());
    RandomPictureModelMembersInjector.injectGson(instance, gsonProvider.get());
    RandomPictureModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

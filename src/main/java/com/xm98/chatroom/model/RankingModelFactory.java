/*
 * Supplies RankingModel objects. newInstance constructs one with the repository manager. get
 * resolves the Gson and Application providers and stores them in the new model via
 * RankingModelMembersInjector's static setters. Nothing is shared between calls, so every get
 * produces a distinct model with freshly resolved dependencies.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingModelFactory implements Factory<RankingModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankingModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RankingModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager reaches the model here. The two injected fields stay null until
   * the setters are called.
   */
  public static RankingModel newInstance(IRepositoryManager repositoryManager) {
    return new RankingModel(repositoryManager);
  }

  @Override
  public RankingModel get() {
    RankingModel instance = newInstance(armsProvider.get());
    // Must run after construction, since each setter writes into the instance returned by
    // newInstance.
    RankingModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

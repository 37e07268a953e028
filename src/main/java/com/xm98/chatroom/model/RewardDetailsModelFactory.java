/*
 * Produces RewardDetailsModel objects. newInstance performs construction with the repository
 * manager. get resolves the Gson and Application providers and passes them to
 * RewardDetailsModelMembersInjector's static setters to finish the object. The providers are
 * captured once in the constructor, while each get call builds and returns a new model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailsModelFactory implements Factory<RewardDetailsModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RewardDetailsModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RewardDetailsModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RewardDetailsModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model whose gson and application are unset. get supplies them afterwards.
   */
  public static RewardDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new RewardDetailsModel(repositoryManager);
  }

  @Override
  public RewardDetailsModel get() {
    RewardDetailsModel instance = newInstance(armsProvider.get());
    // Field injection needs the constructed instance from the line above as its target. Gson is
    // assigned before Application.
    RewardDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    RewardDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

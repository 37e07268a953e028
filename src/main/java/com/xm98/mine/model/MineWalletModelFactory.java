/*
 * Creates MineWalletModel objects for Dagger. get() runs the constructor with an
 * IRepositoryManager, then passes a Gson and an Application to MineWalletModelMembersInjector's
 * static setters. Every get() asks each of the three providers again and builds a new model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MineWalletModelFactory implements dagger.internal.Factory<MineWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineWalletModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineWalletModel get() {
    // Construction has to come first because the setters need an instance. As a result, the
    // model's constructor runs before gson or application is assigned.
    MineWalletModel instance = newInstance(repositoryManagerProvider.get());
    MineWalletModelMembersInjector.injectMGson(instance, gsonProvider.get());
    MineWalletModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineWalletModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineWalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MineWalletModel#MineWalletModel(IRepositoryManager)}. */
  public static MineWalletModel newInstance(IRepositoryManager repositoryManager) {
    return new MineWalletModel(repositoryManager);
  }
}

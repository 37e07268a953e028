/*
 * Creates FVoiceModel instances by resolving the stored IRepositoryManager provider in get() and
 * passing the manager to newInstance, which calls the constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceModelFactory implements Factory<FVoiceModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FVoiceModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FVoiceModel get() {
    // Nothing else is injected afterward; the constructor argument is the only dependency set
    // here.
    return newInstance(managerProvider.get());
  }

  public static FVoiceModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new FVoiceModelFactory(managerProvider);
  }

  public static FVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new FVoiceModel(repositoryManager);
  }
}

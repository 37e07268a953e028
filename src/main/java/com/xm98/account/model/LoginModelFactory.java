/*
 * Dagger factory that creates a new LoginModel from the provided repository manager on each get();
 * LoginModel has no field injection, so the constructor is all it needs.
 */
package com.xm98.account.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return newLoginModel(repositoryManagerProvider.get());
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModelFactory(repositoryManagerProvider);
  }

  /**
   * Static helper usable without a factory instance.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}

/*
 * Creates FvoicePreiewModel instances: the factory holds an IRepositoryManager provider and, on
 * each get() call, resolves it and hands the manager to newInstance.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FvoicePreiewModelFactory implements Factory<FvoicePreiewModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FvoicePreiewModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FvoicePreiewModel get() {
    // No fields are injected after construction, so the constructor argument is the only
    // dependency supplied.
    return newInstance(managerProvider.get());
  }

  public static FvoicePreiewModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new FvoicePreiewModelFactory(managerProvider);
  }

  public static FvoicePreiewModel newInstance(IRepositoryManager repositoryManager) {
    return new FvoicePreiewModel(repositoryManager);
  }
}

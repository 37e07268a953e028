/*
 * Produces MaterialSearchFragmentModel objects: get() resolves the IRepositoryManager provider
 * kept since construction and passes the manager to newInstance, which invokes the model's
 * constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialSearchFragmentModelFactory implements Factory<MaterialSearchFragmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MaterialSearchFragmentModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MaterialSearchFragmentModel get() {
    // Resolving on each call means two get() calls can give their models different managers if the
    // provider returns new ones.
    return newInstance(managerProvider.get());
  }

  public static MaterialSearchFragmentModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MaterialSearchFragmentModelFactory(managerProvider);
  }

  public static MaterialSearchFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialSearchFragmentModel(repositoryManager);
  }
}

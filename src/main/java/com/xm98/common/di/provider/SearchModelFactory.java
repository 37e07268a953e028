/*
 * Supplies UserListContract.Model by taking a SearchModel from the injected provider and passing
 * it unchanged through SearchModule.provideModel. Each get() calls the provider anew, and no
 * instance is held here.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.UserListContract;
import com.xm98.common.model.SearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModelFactory implements Factory<UserListContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserListContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModelFactory(module, modelProvider);
  }

  public static UserListContract.Model proxyProvideModel(SearchModule instance,
      SearchModel model) {
    // Throws a NullPointerException with this message when provideModel returns null, since the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

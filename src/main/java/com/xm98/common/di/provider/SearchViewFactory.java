/*
 * Supplies UserListContract.View<User> by reading the view stored in a SearchModule. The type
 * argument matches the module's binding exactly.
 */
package com.xm98.common.di.provider;

import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<UserListContract.View<User>> {
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public UserListContract.View<User> get() {
    return proxyProvideView(module);
  }

  public static SearchViewFactory create(SearchModule module) {
    return new SearchViewFactory(module);
  }

  public static UserListContract.View<User> proxyProvideView(SearchModule instance) {
    // A null view in the module only fails here, as a NullPointerException on the first request.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

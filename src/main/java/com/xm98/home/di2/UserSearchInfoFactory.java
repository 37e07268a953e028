/*
 * Provides SearchContract.SearchView<UserSearchInfo> for injection by reading it from
 * AllUserSearchModule, the module passed to create or the constructor.
 */
package com.xm98.home.di2;

import com.xm98.home.bean.UserSearchInfo;
import com.xm98.home.contract.SearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in AllUserSearchModule.
 */
public final class UserSearchInfoFactory implements Factory<SearchContract.SearchView<UserSearchInfo>> {
  private final AllUserSearchModule module;

  public UserSearchInfoFactory(AllUserSearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.SearchView<UserSearchInfo> get() {
    return proxyProvideView(module);
  }

  public static UserSearchInfoFactory create(AllUserSearchModule module) {
    return new UserSearchInfoFactory(module);
  }

  public static SearchContract.SearchView<UserSearchInfo> proxyProvideView(AllUserSearchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies the UserInfoEditView held by PerfectProfileModule, fetched through
 * its provideView method and checked for null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UserInfoEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingAccountFactory
    implements Factory<UserInfoEditContract.UserInfoEditView> {
  private final PerfectProfileModule module;

  public ProvideSettingAccountFactory(PerfectProfileModule module) {
    this.module = module;
  }

  public static ProvideSettingAccountFactory create(PerfectProfileModule module) {
    return new ProvideSettingAccountFactory(module);
  }

  public static UserInfoEditContract.UserInfoEditView provideUserInfoEditView(
      PerfectProfileModule instance) {
    UserInfoEditContract.UserInfoEditView instance2 = instance.provideView();
    // A null becomes a NullPointerException with this message, so consumers never receive a null
    // view.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInfoEditContract.UserInfoEditView get() {
    // Holds no state besides the module, so each call returns what the module currently returns.
    return provideUserInfoEditView(module);
  }
}

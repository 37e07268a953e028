/*
 * Gives Dagger the AuthContract.AuthView returned by ChangePwdModule.provideChangePwdView(). get()
 * goes through the static provide method, so both share one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineServiceFactory implements Factory<AuthContract.AuthView> {
  private final ChangePwdModule module;

  public MineServiceFactory(ChangePwdModule module) {
    this.module = module;
  }

  public static MineServiceFactory create(ChangePwdModule module) {
    return new MineServiceFactory(module);
  }

  public static AuthContract.AuthView provideMineService(ChangePwdModule module) {
    // A null view from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChangePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthContract.AuthView get() {
    return provideMineService(module);
  }
}

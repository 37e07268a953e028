/*
 * Dagger factory that supplies a StellarHomeView of StellarHomeInfo.Hobby by calling
 * MyStellarHomeModule.getView, turning a null result into a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.mine.contract.StellarHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StellarHobbyFactory
    implements Factory<StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> {
  private final MyStellarHomeModule module;

  public StellarHobbyFactory(MyStellarHomeModule module) {
    this.module = module;
  }

  public static StellarHobbyFactory create(MyStellarHomeModule module) {
    return new StellarHobbyFactory(module);
  }

  public static StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> provideStellarHomeView(
      MyStellarHomeModule instance) {
    StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> instance2 = instance.getView();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> get() {
    // Shares MyStellarHomeModule with StellarHomeFactory, so one module instance can feed both the
    // view and the model of that screen.
    return provideStellarHomeView(module);
  }
}

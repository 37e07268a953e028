/*
 * Dagger factory that supplies StellarHobbyModel by passing a MyStellarModel from its provider
 * through MyStellarModule.bindModel. The static method performs the binding and the null check,
 * and get just feeds it the module and a model.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarHobbyContract;
import com.xm98.mine.model.MyStellarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStellarFactory
    implements Factory<StellarHobbyContract.StellarHobbyModel> {
  private final MyStellarModule module;

  private final Provider<MyStellarModel> myStellarModelProvider;

  public MyStellarFactory(MyStellarModule module,
      Provider<MyStellarModel> myStellarModelProvider) {
    this.module = module;
    this.myStellarModelProvider = myStellarModelProvider;
  }

  public static MyStellarFactory create(MyStellarModule module,
      Provider<MyStellarModel> myStellarModelProvider) {
    return new MyStellarFactory(module, myStellarModelProvider);
  }

  public static StellarHobbyContract.StellarHobbyModel provideStellarHobbyModel(
      MyStellarModule instance, MyStellarModel model) {
    StellarHobbyContract.StellarHobbyModel instance2 = instance.bindModel(model);
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StellarHobbyContract.StellarHobbyModel get() {
    // The provider is read afresh on each call, so whatever wraps this factory decides whether one
    // model is shared.
    return provideStellarHobbyModel(module, myStellarModelProvider.get());
  }
}

package com.xm98.creation.di.factory;

import com.xm98.creation.contract.SilentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationHeaderFactory implements Factory<SilentContract.SilentView> {
  private final VoiceMusicPresenter module;

  public CreationHeaderFactory(VoiceMusicPresenter module) {
    this.module = module;
  }

  public static CreationHeaderFactory create(VoiceMusicPresenter module) {
    return new CreationHeaderFactory(module);
  }

  public static SilentContract.SilentView provideView(VoiceMusicPresenter instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SilentContract.SilentView get() {
    return provideView(module);
  }
}

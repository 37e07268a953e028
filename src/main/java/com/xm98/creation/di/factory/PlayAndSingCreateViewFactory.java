/*
 * Returns the InstrumentContract.InstrumentView2 given to PlayAndSingCreateModule's constructor,
 * read via its view getter and passed through Preconditions.checkNotNull on each get().
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.InstrumentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingCreateViewFactory implements Factory<InstrumentContract.InstrumentView2> {
  private final PlayAndSingCreateModule module;

  public PlayAndSingCreateViewFactory(PlayAndSingCreateModule module) {
    this.module = module;
  }

  public static PlayAndSingCreateViewFactory create(PlayAndSingCreateModule module) {
    return new PlayAndSingCreateViewFactory(module);
  }

  /**
   * Since view is a plain val, the same module yields the same view object each time; get() only
   * forwards here.
   */
  public static InstrumentContract.InstrumentView2 provideView(PlayAndSingCreateModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InstrumentContract.InstrumentView2 get() {
    return provideView(module);
  }
}

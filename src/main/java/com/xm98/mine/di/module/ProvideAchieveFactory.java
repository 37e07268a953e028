/*
 * Dagger Factory that yields the ChatView held by a ShareModule. get and the static provideAchieve
 * both ask the module's provideShareComponent, and a null result is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAchieveFactory implements Factory<ChatContract.ChatView> {
  private final ShareModule module;

  public ProvideAchieveFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.ChatView get() {
    return provideAchieve(module);
  }

  /**
   * Only wraps the module; nothing is provided until get is called.
   */
  public static ProvideAchieveFactory create(ShareModule module) {
    return new ProvideAchieveFactory(module);
  }

  public static ChatContract.ChatView provideAchieve(ShareModule instance) {
    return Preconditions.checkNotNull(instance.provideShareComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

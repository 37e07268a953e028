/*
 * Provides ChatContract.ChatModel by taking a ProfileMainModel from its provider and passing it to
 * ShareModule.provideProfileMainModel. get() routes through the static provide method, and neither
 * path keeps the result, so each get() asks the provider again.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.ChatContract;
import com.xm98.mine.model.ProfileMainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileMainPresenterFactory implements Factory<ChatContract.ChatModel> {
  private final ShareModule module;

  private final Provider<ProfileMainModel> profileMainModelProvider;

  public ProfileMainPresenterFactory(ShareModule module,
      Provider<ProfileMainModel> profileMainModelProvider) {
    this.module = module;
    this.profileMainModelProvider = profileMainModelProvider;
  }

  public static ProfileMainPresenterFactory create(ShareModule module,
      Provider<ProfileMainModel> profileMainModelProvider) {
    return new ProfileMainPresenterFactory(module, profileMainModelProvider);
  }

  public static ChatContract.ChatModel provideProfileMainPresenter(ShareModule module,
      ProfileMainModel profileMainModel) {
    // ShareModule returns its argument unchanged, so a null here comes from the provider and is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProfileMainModel(profileMainModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatContract.ChatModel get() {
    return provideProfileMainPresenter(module, profileMainModelProvider.get());
  }
}

/*
 * Exposes the EditProfileView held by a ProfileDetailModule as a Dagger Factory. get() delegates
 * to the static provide method, so both paths read provideProfileDetailComponent() and share one
 * null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.EditProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDetailComponentFactory implements Factory<EditProfileContract.EditProfileView> {
  private final ProfileDetailModule module;

  public ProfileDetailComponentFactory(ProfileDetailModule module) {
    this.module = module;
  }

  public static ProfileDetailComponentFactory create(ProfileDetailModule module) {
    return new ProfileDetailComponentFactory(module);
  }

  public static EditProfileContract.EditProfileView provideProfileDetailComponent(ProfileDetailModule module) {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideProfileDetailComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditProfileContract.EditProfileView get() {
    return provideProfileDetailComponent(module);
  }
}

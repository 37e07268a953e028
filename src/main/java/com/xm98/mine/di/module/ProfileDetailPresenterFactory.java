/*
 * Supplies EditProfileContract.EditProfileModel2: get() takes a ProfileDetailModel from its
 * provider and passes it to ProfileDetailModule.provideProfileDetailModel through the static
 * provide method. The static method also serves callers that already hold a model, and both paths
 * reject a null result.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.EditProfileContract;
import com.xm98.mine.model.ProfileDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDetailPresenterFactory implements Factory<EditProfileContract.EditProfileModel2> {
  private final ProfileDetailModule module;

  private final Provider<ProfileDetailModel> profileDetailModelProvider;

  public ProfileDetailPresenterFactory(ProfileDetailModule module,
      Provider<ProfileDetailModel> profileDetailModelProvider) {
    this.module = module;
    this.profileDetailModelProvider = profileDetailModelProvider;
  }

  public static ProfileDetailPresenterFactory create(ProfileDetailModule module,
      Provider<ProfileDetailModel> profileDetailModelProvider) {
    return new ProfileDetailPresenterFactory(module, profileDetailModelProvider);
  }

  public static EditProfileContract.EditProfileModel2 provideProfileDetailPresenter(ProfileDetailModule module,
      ProfileDetailModel profileDetailModel) {
    // The module hands back the model it receives, so this NullPointerException can only follow a
    // null from the provider or from a direct caller.
    return Preconditions.checkNotNull(module.provideProfileDetailModel(profileDetailModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditProfileContract.EditProfileModel2 get() {
    return provideProfileDetailPresenter(module, profileDetailModelProvider.get());
  }
}

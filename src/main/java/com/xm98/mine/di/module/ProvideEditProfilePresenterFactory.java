/*
 * Factory for the UserInfoEditModel used with PerfectProfileModule. get draws an EditProfileModel
 * from its Provider and hands it to the module's provideModel, which returns that same object. So
 * the result is exactly what the Provider built, and is null-checked only as a guard.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.model.EditProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEditProfilePresenterFactory implements Factory<UserInfoEditContract.UserInfoEditModel> {
  private final PerfectProfileModule module;

  private final Provider<EditProfileModel> modelProvider;

  public ProvideEditProfilePresenterFactory(PerfectProfileModule module,
      Provider<EditProfileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoEditContract.UserInfoEditModel get() {
    // The Provider is asked on every get, so any reuse of EditProfileModel comes from the
    // Provider's own scoping.
    return provideEditProfilePresenter(module, modelProvider.get());
  }

  public static ProvideEditProfilePresenterFactory create(PerfectProfileModule module,
      Provider<EditProfileModel> modelProvider) {
    return new ProvideEditProfilePresenterFactory(module, modelProvider);
  }

  public static UserInfoEditContract.UserInfoEditModel provideEditProfilePresenter(
      PerfectProfileModule instance, EditProfileModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

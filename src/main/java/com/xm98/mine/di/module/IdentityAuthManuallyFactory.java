/*
 * Dagger factory that supplies UploadContract.UploadModel2 for manual identity authentication by
 * taking an IdentityAuthManuallyModel from its provider and passing it through
 * IdentityAuthManuallyModule.bindIdentityAuthManually. The static method can be called without a
 * factory instance; get only supplies its module and a model.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UploadContract;
import com.xm98.mine.model.IdentityAuthManuallyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityAuthManuallyFactory
    implements Factory<UploadContract.UploadModel2> {
  private final IdentityAuthManuallyModule module;

  private final Provider<IdentityAuthManuallyModel> identityAuthManuallyModelProvider;

  public IdentityAuthManuallyFactory(IdentityAuthManuallyModule module,
      Provider<IdentityAuthManuallyModel> identityAuthManuallyModelProvider) {
    this.module = module;
    this.identityAuthManuallyModelProvider = identityAuthManuallyModelProvider;
  }

  public static IdentityAuthManuallyFactory create(IdentityAuthManuallyModule module,
      Provider<IdentityAuthManuallyModel> identityAuthManuallyModelProvider) {
    return new IdentityAuthManuallyFactory(module, identityAuthManuallyModelProvider);
  }

  public static UploadContract.UploadModel2 provideUploadModel(IdentityAuthManuallyModule instance,
      IdentityAuthManuallyModel model) {
    UploadContract.UploadModel2 instance2 = instance.bindIdentityAuthManually(model);
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract.UploadModel2 get() {
    // The provider is read on every call, so a caching wrapper in the component decides whether
    // the model is shared.
    return provideUploadModel(module, identityAuthManuallyModelProvider.get());
  }
}

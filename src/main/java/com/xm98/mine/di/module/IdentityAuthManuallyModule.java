/*
 * Dagger module for manual identity authentication that returns the UploadView given to its
 * constructor and exposes IdentityAuthManuallyModel as UploadModel2, both activity-scoped.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UploadContract;
import com.xm98.mine.model.IdentityAuthManuallyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentityAuthManuallyModule {

  private UploadContract.UploadView view;

  public IdentityAuthManuallyModule(UploadContract.UploadView view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  UploadContract.UploadView provideIdentityAuthManually() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  UploadContract.UploadModel2 bindIdentityAuthManually(IdentityAuthManuallyModel model) {
    return model;
  }
}

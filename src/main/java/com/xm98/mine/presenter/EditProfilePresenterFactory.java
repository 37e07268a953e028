/*
 * Builds EditProfilePresenter instances for Dagger. get() first constructs the presenter from the
 * user info edit model and view. It then sets the error handler, Application and AppManager
 * through the static setters of EditProfilePresenterMembersInjector. Every provider is read on
 * each get() call and newInstance uses new, so each call yields a fresh presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.UserInfoEditContract.UserInfoEditModel;
import com.xm98.mine.contract.UserInfoEditContract.UserInfoEditView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditProfilePresenterFactory implements Factory<EditProfilePresenter> {
  private final Provider<UserInfoEditModel> editModelProvider;

  private final Provider<UserInfoEditView> editViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditProfilePresenterFactory(
      Provider<UserInfoEditModel> editModelProvider,
      Provider<UserInfoEditView> editViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.editModelProvider = editModelProvider;
    this.editViewProvider = editViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Constructor injection comes first, because the field setters below need an existing
    // instance.
    EditProfilePresenter instance =
        newInstance(editModelProvider.get(), editViewProvider.get());
    // These three values are not constructor parameters, so a presenter that comes only from
    // newInstance has them unset until these calls run.
    EditProfilePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    EditProfilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditProfilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EditProfilePresenterFactory create(
      Provider<UserInfoEditModel> editModelProvider,
      Provider<UserInfoEditView> editViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditProfilePresenterFactory(
        editModelProvider,
        editViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Static construction path with no providers; callers that use it must set the three fields
   * themselves.
   */
  public static EditProfilePresenter newInstance(UserInfoEditModel editModel,
      UserInfoEditView editView) {
    return new EditProfilePresenter(editModel, editView);
  }
}

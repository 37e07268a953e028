/*
 * Holds the login view passed in by the screen and, per activity scope, exposes that view, an
 * RxPermissions bound to its activity, and the concrete login model under the UserContract types.
 */
package com.xm98.account.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xm98.account.model.LoginModel;
import com.xm98.common.contract.UserContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

  private UserContract.View loginView;

  public LoginModule(UserContract.View loginView) {
    this.loginView = loginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  UserContract.View provideLoginView() {
    return loginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RxPermissions provideRxPermissions() {
    // Requires the view's getActivity() to return a FragmentActivity; any other type throws
    // ClassCastException when the provider first runs.
    return new RxPermissions((FragmentActivity) loginView.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  UserContract.Model provideLoginModel(LoginModel model) {
    return model;
  }
}

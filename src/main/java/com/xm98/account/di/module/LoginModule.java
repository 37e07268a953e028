package com.xm98.account.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xm98.account.model.LoginModel;
import com.xm98.common.contract.UserContract;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the code-login view, permissions helper and model.
 */
@Module
public class LoginModule {

  private UserContract.View2 loginView;

  public LoginModule(UserContract.View2 loginView) {
    this.loginView = loginView;
  }

  @com.jess.arms.b.c.a_2
  @Provides
  UserContract.View2 provideLoginView() {
    return loginView;
  }

  /**
   * Casts the view's activity to FragmentActivity. A different activity type throws
   * ClassCastException. Each call creates a new RxPermissions unless scoped.
   */
  @com.jess.arms.b.c.a_2
  @Provides
  RxPermissions provideRxPermissions() {
    return new RxPermissions((FragmentActivity) loginView.getActivity());
  }

  @com.jess.arms.b.c.a_2
  @Provides
  UserContract.Model provideLoginModel(LoginModel model) {
    return model;
  }
}

package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.d.k_2;
import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.di.module.SettingContractModelFactory;
import com.xm98.mine.di.module.SettingModule;
import com.xm98.mine.di.module.SettingViewFactory;
import com.xm98.mine.model.SettingModel;
import com.xm98.mine.model.SettingModelFactory;
import com.xm98.mine.presenter.SettingPresenter;
import com.xm98.mine.presenter.SettingPresenterFactory;
import com.xm98.mine.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link SettingActivity}.
 */
public final class SettingComponentImpl implements SettingComponent {

  private Provider<k_2> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingModel> settingModel;

  private Provider<SettingContract.SettingModel2> contractViewProvider;

  private Provider<SettingContract.SettingView> contractDataProvider;

  private Provider<SettingPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is cached by DoubleCheck and reused by every inject call on this component.
   */
  private SettingActivity injectActivity(SettingActivity instance) {
    c_2.a(instance, presenterProvider.get());
    return instance;
  }

  private SettingComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * The providers are assigned in dependency order, because each factory captures the current
   * field value.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created lazily and cached, and takes serviceProvider, gsonProvider and
    // applicationProvider.
    this.settingModel = DoubleCheck.provider(SettingModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    // Captures settingModel, so it must stay after line 755.
    this.contractViewProvider = DoubleCheck.provider(SettingContractModelFactory.create(builder.settingModule, settingModel));
    this.contractDataProvider = DoubleCheck.provider(SettingViewFactory.create(builder.settingModule));
    this.presenterProvider = DoubleCheck.provider(com.xm98.mine.presenter.SettingPresenterFactory.create(contractViewProvider, contractDataProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectActivity(activity);
  }

  /**
   * build() throws unless both settingModule and appComponent were set.
   */
  public static final class Builder {
    private SettingModule settingModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new SettingComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.j(). A null result throws NullPointerException.
   */
  private static class ServiceProvider implements Provider<k_2> {
    ServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }


    private final a_2 appComponent;


    @Override
    public k_2 get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.f() without caching.
   */
  private static class GsonProvider implements Provider<Gson> {
    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }


    private final a_2 appComponent;


    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.d(). A null result fails at get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }


    private final a_2 appComponent;


    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

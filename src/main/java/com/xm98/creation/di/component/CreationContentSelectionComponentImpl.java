package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.creation.contract.VoiceTabPickerContract;
import com.xm98.creation.di.factory.ContentSelectionPresenter;
import com.xm98.creation.di.factory.CreationContentSelectionFactory;
import com.xm98.creation.di.factory.CreationContentSelectionViewFactory;
import com.xm98.creation.model.CreationContentSelectionModel;
import com.xm98.creation.model.CreationContentSelectionModelFactory;
import com.xm98.creation.presenter.CreationContentSelectionPresenter;
import com.xm98.creation.presenter.CreationContentSelectionPresenterFactory;
import com.xm98.creation.ui.activity.CreationContentSelectionActivity;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentSelectionComponentImpl implements CreationContentSelectionComponent {
  private Provider<com.jess.arms.d.k_2> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreationContentSelectionModel> model;

  private Provider<VoiceTabPickerContract.VoiceTabPickerModel>
      view;

  private Provider<VoiceTabPickerContract.VoiceTabPickerView> repository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> cacheFactoryProvider;

  private Provider<com.jess.arms.d.f_2> extrasProvider;

  private Provider<CreationContentSelectionPresenter>
      presenter;

  private CreationContentSelectionComponentImpl(ContentSelectionPresenter contentSelectionModule, com.jess.arms.b.a.a_2 appComponent) {

    initialize(contentSelectionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final ContentSelectionPresenter contentSelectionModule, final com.jess.arms.b.a.a_2 appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.model = DoubleCheck.provider(CreationContentSelectionModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.view = DoubleCheck.provider(CreationContentSelectionFactory.create(contentSelectionModule, model));
    this.repository = DoubleCheck.provider(CreationContentSelectionViewFactory.create(contentSelectionModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    this.presenter = DoubleCheck.provider(CreationContentSelectionPresenterFactory.create(view, repository, errorHandlerProvider, applicationProvider, cacheFactoryProvider, extrasProvider));
  }

  @Override
  public void inject(CreationContentSelectionActivity activity) {
    injectActivity(activity);
  }

  private CreationContentSelectionActivity injectActivity(CreationContentSelectionActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private ContentSelectionPresenter contentSelectionModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder setModule(ContentSelectionPresenter contentSelectionModule) {
      this.contentSelectionModule = Preconditions.checkNotNull(contentSelectionModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationContentSelectionComponent build() {
      Preconditions.checkBuilderRequirement(contentSelectionModule, ContentSelectionPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);
      return new CreationContentSelectionComponentImpl(contentSelectionModule, appComponent);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.d.k_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k_2 get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheFactoryProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CacheFactoryProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasProvider implements Provider<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ExtrasProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

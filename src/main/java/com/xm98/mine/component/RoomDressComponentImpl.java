package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;
import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.RoomDressContract;
import com.xm98.mine.di.module.DressListFactory;
import com.xm98.mine.di.module.RoomDressFactory;
import com.xm98.mine.di.module.RoomDressModule;
import com.xm98.mine.model.RoomDressModel;
import com.xm98.mine.model.RoomDressModelFactory;
import com.xm98.mine.presenter.RoomDressPresenter;
import com.xm98.mine.presenter.RoomDressPresenterFactory;
import com.xm98.mine.ui.fragment.RoomDressFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link RoomDressFragment}.
 */
public final class RoomDressComponentImpl implements RoomDressComponent {

  private Provider<k_2> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDressModel> roomDressModel;

  private Provider<RoomDressContract.RoomDressModel2> contractViewProvider;

  private Provider<RoomDressContract.RoomDressView<Dress>> dressDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f_2> managerProvider;

  private Provider<RoomDressPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is cached by DoubleCheck, so repeated injections with this component reuse one
   * presenter.
   */
  private RoomDressFragment injectFragment(RoomDressFragment instance) {
    e_2.a(instance, presenterProvider.get());
    return instance;
  }

  private RoomDressComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each provider is captured by the factories below it, so it must be assigned first.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Created lazily and cached, giving one RoomDressModel per component.
    this.roomDressModel = DoubleCheck.provider(RoomDressModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    // Captures roomDressModel, so it must stay after line 464.
    this.contractViewProvider = DoubleCheck.provider(RoomDressFactory.create(builder.roomDressModule, roomDressModel));
    this.dressDataProvider = DoubleCheck.provider(DressListFactory.create(builder.roomDressModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The field is called managerProvider but holds the f_2 from appComponent.a().
    this.managerProvider = new ImageLoaderProvider(builder.appComponent);
    // The argument order must match RoomDressPresenterFactory.create.
    this.presenterProvider = DoubleCheck.provider(RoomDressPresenterFactory.create(contractViewProvider, dressDataProvider, errorHandlerProvider, applicationProvider, managerProvider));
  }

  @Override
  public void inject(RoomDressFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * build() throws unless both roomDressModule and appComponent were set.
   */
  public static final class Builder {
    private RoomDressModule roomDressModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder roomDressModule(RoomDressModule roomDressModule) {
      this.roomDressModule = Preconditions.checkNotNull(roomDressModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RoomDressComponent build() {
      Preconditions.checkBuilderRequirement(roomDressModule, RoomDressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new RoomDressComponentImpl(this);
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
   * Delegates to appComponent.f() on every get().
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
   * Delegates to appComponent.d() without caching.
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

  /**
   * Delegates to appComponent.g() on each call.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }


    private final a_2 appComponent;


    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.a(). A null result fails at get().
   */
  private static class ImageLoaderProvider implements Provider<f_2> {
    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }


    private final a_2 appComponent;


    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

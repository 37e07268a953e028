/*
 * Builds the room-dress object graph and writes its presenter into RoomDressFragment. A builder
 * collects a RoomDressModule and an AppComponent. initialize wraps AppComponent accessors in
 * uncached delegates and caches a RoomDressModel built from the repository manager, Gson and
 * Application. The module derives the contract model from that model and provides the dress view.
 * A cached presenter then combines these with the error handler, Application and AppManager.
 * Nothing is built until the first inject, and the presenter then stays fixed for the component
 * instance.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

  /**
   * Feeds only the model factory.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RoomDressModel> roomDressModel;

  /**
   * Holds the RoomDressModel2 contract object, which the module makes from the cached
   * RoomDressModel.
   */
  private Provider<RoomDressContract.RoomDressModel2> contractViewProvider;

  /**
   * Holds the RoomDressView typed to Dress, which the module provides without other inputs.
   */
  private Provider<RoomDressContract.RoomDressView<Dress>> dressDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> managerProvider;

  private Provider<RoomDressPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * presenterProvider.get() builds the presenter on the first call and returns the cached one
   * afterwards, so every fragment injected by this component shares it.
   */
  private RoomDressFragment injectFragment(RoomDressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private RoomDressComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Fields are assigned in dependency order: each one must be set before a later factory call
   * receives it, otherwise that factory would be given null.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Lazy and cached: the three AppComponent reads happen when the model is first requested, and
    // the result is reused after that.
    this.roomDressModel = DoubleCheck.provider(RoomDressModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    // Both contract providers need builder.roomDressModule, which build() has already checked is
    // non-null.
    this.contractViewProvider = DoubleCheck.provider(RoomDressFactory.create(builder.roomDressModule, roomDressModel));
    this.dressDataProvider = DoubleCheck.provider(DressListFactory.create(builder.roomDressModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The field is called managerProvider but holds the AppManager from appComponent.appManager().
    this.managerProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is cached too, so its five inputs are resolved once, when the first fragment
    // is injected.
    this.presenterProvider = DoubleCheck.provider(RoomDressPresenterFactory.create(contractViewProvider, dressDataProvider, errorHandlerProvider, applicationProvider, managerProvider));
  }

  @Override
  public void inject(RoomDressFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The setters reject null at once with NullPointerException, and build() checks that neither was
   * skipped.
   */
  public static final class Builder {
    private RoomDressModule roomDressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A second call replaces the module that initialize will use.
     */
    public Builder roomDressModule(RoomDressModule roomDressModule) {
      this.roomDressModule = Preconditions.checkNotNull(roomDressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if a required input is missing. Each call creates an
     * independent component and therefore a separate presenter.
     */
    public RoomDressComponent build() {
      Preconditions.checkBuilderRequirement(roomDressModule, RoomDressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RoomDressComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.repositoryManager(). A null result throws NullPointerException.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.gson() on every get().
   */
  private static class GsonProvider implements Provider<Gson> {
    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.application() without caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.rxErrorHandler() on each call.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.appManager(). A null result fails at get().
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

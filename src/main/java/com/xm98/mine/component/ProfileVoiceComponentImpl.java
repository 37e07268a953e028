/*
 * Builds the voice-profile object graph and writes its presenter into ProfileVoiceFragment. The
 * builder takes a ProfileVoiceModule and an AppComponent. initialize wraps AppComponent accessors
 * in uncached delegates and feeds the repository manager, Gson and Application into a cached
 * ProfileVoiceModel. The module turns that model into the contract model and also supplies the
 * contract view. These are combined with the error handler, Application, ImageLoader and
 * AppManager into a cached presenter. Creation is lazy and happens on the first inject, after
 * which each component instance keeps one presenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleDetailContract;
import com.xm98.mine.di.module.ProfileVoiceModule;
import com.xm98.mine.model.ProfileVoiceModel;
import com.xm98.mine.model.ProfileVoiceModelFactory;
import com.xm98.mine.presenter.ProfileVoicePresenter;
import com.xm98.mine.presenter.ProfileVoicePresenterFactory;
import com.xm98.mine.ui.fragment.ProfileVoiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link ProfileVoiceFragment}.
 */
public final class ProfileVoiceComponentImpl implements ProfileVoiceFragmentComponent {

  /**
   * Used only as an input to the model factory.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProfileVoiceModel> profileVoiceModel;

  /**
   * Holds the CircleDetailModel that the module derives from the cached ProfileVoiceModel.
   */
  private Provider<CircleDetailContract.CircleDetailModel> contractViewProvider;

  /**
   * Holds the CircleDetailView typed to CircleDetail, which the module supplies with no other
   * input.
   */
  private Provider<CircleDetailContract.CircleDetailView<CircleDetail>> circleDetailProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the ImageLoader from appComponent.imageLoader(), obtained through ManagerProvider.
   */
  private Provider<ImageLoader> managerProvider;

  /**
   * Holds the AppManager from appComponent.appManager(), obtained through ImageLoaderProvider.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<ProfileVoicePresenter> presenterProvider;

  /**
   * Returns an empty builder; both profileVoiceModule and appComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes the presenter into the fragment through BaseFragment_MembersInjector.a. presenterProvider is a DoubleCheck, so
   * every fragment injected by this component gets the same presenter.
   */
  private ProfileVoiceFragment injectFragment(ProfileVoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ProfileVoiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each field is assigned before the line that passes it on, because the factories receive the
   * field's value at that moment; reordering the lines would hand them null.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built once, on the first get(); serviceProvider, gsonProvider and
    // applicationProvider are read at that point, not here.
    this.profileVoiceModel = DoubleCheck.provider(ProfileVoiceModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    this.contractViewProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideProfileVoiceFactory.create(builder.profileVoiceModule, profileVoiceModel));
    this.circleDetailProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideCircleDetailViewFactory.create(builder.profileVoiceModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is cached, so its inputs are resolved once, when the first fragment is
    // injected. applicationProvider is shared with the model, and both read
    // appComponent.application().
    this.presenterProvider = DoubleCheck.provider(ProfileVoicePresenterFactory.create(contractViewProvider, circleDetailProvider, errorHandlerProvider, errorHandlerProvider, applicationProvider, managerProvider, imageLoaderProvider));
  }

  @Override
  public void inject(ProfileVoiceFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; the setters reject null immediately and return the builder
   * for chaining.
   */
  public static final class Builder {
    private ProfileVoiceModule profileVoiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling this again replaces the module; initialize uses the last value set.
     */
    public Builder profileVoiceModule(ProfileVoiceModule profileVoiceModule) {
      this.profileVoiceModule = Preconditions.checkNotNull(profileVoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was never called. Repeated
     * calls create separate components, each with its own presenter.
     */
    public ProfileVoiceFragmentComponent build() {
      Preconditions.checkBuilderRequirement(profileVoiceModule, ProfileVoiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileVoiceComponentImpl(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get(). A null result throws NullPointerException instead of
   * being injected.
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
   * Delegates to appComponent.gson() on every get() and does not cache.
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
   * Delegates to appComponent.application(). A null result fails at get(), not at build().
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
   * Delegates to appComponent.imageLoader(). Only this component's presenter takes a ImageLoader from here.
   */
  private static class ManagerProvider implements Provider<ImageLoader> {
    ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.rxErrorHandler() without caching.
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
   * Delegates to appComponent.appManager(). A null result throws from get().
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

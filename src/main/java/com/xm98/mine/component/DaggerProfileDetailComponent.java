/*
 * Builds the dependency graph for a ProfileDetailFragment from a ProfileDetailModule and an
 * AppComponent, then injects its presenter. The Builder collects both inputs, and the private
 * constructor passes them to initialize. There, AppComponent-backed providers are wired into a
 * memoized model, a model binding, a view binding and a presenter. Because each DoubleCheck defers
 * its factory until get(), nothing is built until inject first asks for the presenter. The nested
 * providers keep a reference to the AppComponent and forward to it on each get().
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.EditProfileContract;
import com.xm98.mine.di.module.ProfileDetailComponentFactory;
import com.xm98.mine.di.module.ProfileDetailModule;
import com.xm98.mine.model.ProfileDetailModel;
import com.xm98.mine.model.ProfileDetailModelFactory;
import com.xm98.mine.presenter.ProfileDetailPresenter;
import com.xm98.mine.presenter.ProfileDetailPresenterFactory;
import com.xm98.mine.ui.fragment.ProfileDetailFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ProfileDetailFragment; the presenter needs the model, view, error handler, application,
 * image loader and app manager.
 */
public final class DaggerProfileDetailComponent implements ProfileDetailComponent {
  /**
   * Comes from AppComponent.repositoryManager() and feeds only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ProfileDetailModel> profileDetailModel;

  /**
   * The module binds the memoized ProfileDetailModel to the contract type. This is memoized too,
   * so every get() through this component returns one instance.
   */
  private Provider<EditProfileContract.EditProfileModel2> profileDetailModelProvider;

  /**
   * View binding produced from the module alone, with no AppComponent input.
   */
  private Provider<EditProfileContract.EditProfileView> profileDetailView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Its first get() triggers the whole chain: model, model binding, view binding and presenter.
   */
  private Provider<ProfileDetailPresenter> profileDetailPresenter;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is cached by DoubleCheck, so repeated injections through one component share it.
   */
  private ProfileDetailFragment injectFragment(ProfileDetailFragment instance) {
    // This get() is where the presenter and, through its factory, the model are first built. A
    // null from any AppComponent accessor read along that chain surfaces here as a
    // NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, profileDetailPresenter.get());
    return instance;
  }

  /**
   * Reachable only through Builder.build, which has already rejected missing inputs.
   */
  private DaggerProfileDetailComponent(ProfileDetailModule profileDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(profileDetailModuleParam, appComponentParam);
  }

  /**
   * Order matters: the model factory reads repositoryManager, gson and application, and the
   * presenter factory reads every provider assigned before it, so each must be set before it is
   * used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProfileDetailModule profileDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Built once per component and then reused by the model provider.
    this.profileDetailModel = DoubleCheck.provider(ProfileDetailModelFactory.create(repositoryManager, gson, application));
    this.profileDetailModelProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProfileDetailPresenterFactory.create(profileDetailModuleParam, profileDetailModel));
    this.profileDetailView = DoubleCheck.provider(ProfileDetailComponentFactory.create(profileDetailModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Despite its name this provider yields the ImageLoader from the AppComponent.
    this.imageLoader = new AppComponentProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The same application provider feeds both the model and the presenter.
    this.profileDetailPresenter = DoubleCheck.provider(ProfileDetailPresenterFactory.create(profileDetailModelProvider, profileDetailView, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(ProfileDetailFragment fragment) {
    // The fragment is filled in place; the helper's return value is discarded.
    injectFragment(fragment);
  }

  /**
   * These providers hold no cache; each get() fetches from the AppComponent and rejects null with
   * a NullPointerException.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Reads imageLoader() anew on each call. The presenter still receives it only once, because
      // the presenter itself is memoized.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the other providers; the repository manager it yields is consumed only by the
   * model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once with a NullPointerException. A value that was never set is
   * caught only later, in build().
   */
  public static final class Builder {
    private ProfileDetailModule profileDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileDetailModule(ProfileDetailModule profileDetailModule) {
      this.profileDetailModule = Preconditions.checkNotNull(profileDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both the module and the AppComponent were set.
     */
    public ProfileDetailComponent build() {
      Preconditions.checkBuilderRequirement(profileDetailModule, ProfileDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileDetailComponent(profileDetailModule, appComponent);
    }
  }
}

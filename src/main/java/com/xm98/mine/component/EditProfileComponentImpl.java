/*
 * Builds the object graph for the profile-editing screens and writes one presenter into both the
 * activity and the fragment. The builder collects a PerfectProfileModule and an AppComponent.
 * initialize then wires the providers: thin delegates read the repository manager, Gson,
 * Application, RxErrorHandler and AppManager from the AppComponent, and DoubleCheck wrappers cache
 * the model, the two contract objects and the presenter. Nothing is created until the first inject
 * call asks presenterProvider for its value, and from then on this component instance hands out
 * that same presenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.di.module.PerfectProfileModule;
import com.xm98.mine.di.module.ProvideSettingAccountFactory;
import com.xm98.mine.model.EditProfileModel;
import com.xm98.mine.model.EditProfileModelFactory;
import com.xm98.mine.presenter.EditProfilePresenter;
import com.xm98.mine.presenter.EditProfilePresenterFactory;
import com.xm98.mine.ui.activity.EditProfileActivity;
import com.xm98.mine.ui.fragment.PerfectProfileInfoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects one shared presenter into {@link EditProfileActivity}
 * and {@link PerfectProfileInfoFragment}.
 */
public final class EditProfileComponentImpl implements EditProfileComponent {

  /**
   * Passed only to the model factory, so the repository manager is read when the cached model is
   * first built.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches one EditProfileModel per component instance; the contract model below is made from it.
   */
  private Provider<EditProfileModel> editProfileModel;

  /**
   * Holds the contract's model side (UserInfoEditModel), which the module builds from
   * editProfileModel.
   */
  private Provider<UserInfoEditContract.UserInfoEditModel> contractViewProvider;

  /**
   * Holds the contract's view side, which the module supplies with no other input.
   */
  private Provider<UserInfoEditContract.UserInfoEditView> contractDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> managerProvider;

  /**
   * Cached presenter that both inject methods read from.
   */
  private Provider<EditProfilePresenter> presenterProvider;

  /**
   * The returned builder needs both setters called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The DoubleCheck wrappers in initialize are lazy, so the first presenterProvider.get() is what
   * triggers building the cached presenter and what it depends on.
   */
  private EditProfileActivity injectActivity(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Uses BaseFragment_MembersInjector.a for the fragment where the activity uses BaseActivity_MembersInjector.a. The presenter instance is the same.
   */
  private PerfectProfileInfoFragment injectFragment(PerfectProfileInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private EditProfileComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: each field must be assigned before a later line passes it to a factory, because
   * the factory receives the field's current value and would get null if the field were set
   * afterwards.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the model and every later get() return it,
    // and it is guarded so that concurrent first calls still yield one instance.
    this.editProfileModel = DoubleCheck.provider(EditProfileModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    this.contractViewProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideEditProfilePresenterFactory.create(builder.perfectProfileModule, editProfileModel));
    this.contractDataProvider = DoubleCheck.provider(ProvideSettingAccountFactory.create(builder.perfectProfileModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The field is called managerProvider but holds the AppManager from appComponent.appManager().
    this.managerProvider = new ImageLoaderProvider(builder.appComponent);
    // Because this provider is cached, its five inputs are resolved once, when the presenter is
    // first requested.
    this.presenterProvider = DoubleCheck.provider(EditProfilePresenterFactory.create(contractViewProvider, contractDataProvider, errorHandlerProvider, applicationProvider, managerProvider));
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(PerfectProfileInfoFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private PerfectProfileModule perfectProfileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for a null module; calling it again replaces the earlier
     * module.
     */
    public Builder perfectProfileModule(PerfectProfileModule perfectProfileModule) {
      this.perfectProfileModule = Preconditions.checkNotNull(perfectProfileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each call returns a new
     * component with its own cached presenter, so building twice gives two presenters.
     */
    public EditProfileComponent build() {
      Preconditions.checkBuilderRequirement(perfectProfileModule, PerfectProfileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EditProfileComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() on every get(). A null result throws NullPointerException.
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
   * Delegates to appComponent.gson() without caching.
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
   * Delegates to appComponent.application(). A null result fails at get().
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

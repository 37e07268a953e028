package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;
import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.di.module.PerfectProfileModelFactory;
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

  private Provider<k_2> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<EditProfileModel> editProfileModel;

  private Provider<UserInfoEditContract.UserInfoEditModel> contractViewProvider;

  private Provider<UserInfoEditContract.UserInfoEditView> contractDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f_2> managerProvider;

  private Provider<EditProfilePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inject methods read the same cached presenterProvider, so the activity and the fragment
   * share one presenter for as long as this component lives.
   */
  private EditProfileActivity injectActivity(EditProfileActivity instance) {
    c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Uses e_2.a for the fragment where the activity uses c_2.a. The presenter instance is the same.
   */
  private PerfectProfileInfoFragment injectFragment(PerfectProfileInfoFragment instance) {
    e_2.a(instance, presenterProvider.get());
    return instance;
  }

  private EditProfileComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each field must be assigned before the factory that captures it, so keep this order when
   * adding providers.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the model after the first get(), giving one model per component.
    this.editProfileModel = DoubleCheck.provider(EditProfileModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    // Must come after line 277, because it captures editProfileModel.
    this.contractViewProvider = DoubleCheck.provider(PerfectProfileModelFactory.create(builder.perfectProfileModule, editProfileModel));
    this.contractDataProvider = DoubleCheck.provider(ProvideSettingAccountFactory.create(builder.perfectProfileModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The field is called managerProvider but holds the f_2 from appComponent.a().
    this.managerProvider = new ImageLoaderProvider(builder.appComponent);
    // The argument order must match EditProfilePresenterFactory.create.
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

  /**
   * build() requires both perfectProfileModule and appComponent. The setters reject null right
   * away.
   */
  public static final class Builder {
    private PerfectProfileModule perfectProfileModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder perfectProfileModule(PerfectProfileModule perfectProfileModule) {
      this.perfectProfileModule = Preconditions.checkNotNull(perfectProfileModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditProfileComponent build() {
      // Throws IllegalStateException if perfectProfileModule was never set.
      Preconditions.checkBuilderRequirement(perfectProfileModule, PerfectProfileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new EditProfileComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.j() on every get(). A null result throws NullPointerException.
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
   * Delegates to appComponent.a(). A null result throws from get().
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

/*
 * Wires the friend list selection screen. Its builder takes a FriendListSelectModule and an
 * AppComponent, the constructor builds a provider graph, and inject gives a
 * FriendListSelectActivity a FollowUserSelectPresenter typed against SelectUserContract. App-wide
 * objects are fetched from AppComponent by adapter providers on every get. The model, the
 * SelectUserContract model and view, and the presenter are memoized with DoubleCheck, so each
 * exists at most once per component. Nothing is built until the first injection asks for the
 * presenter.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.di.provider.FriendListSelectModule;
import com.xm98.common.di.provider.FriendListSelectViewFactory;
import com.xm98.common.model.FriendListSelectModel;
import com.xm98.common.model.FriendListSelectModelFactory;
import com.xm98.common.presenter.FollowUserSelectPresenter;
import com.xm98.common.presenter.FollowUserSelectPresenterFactory;
import com.xm98.common.ui.activity.FriendListSelectActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerFriendListSelectComponent implements FriendListSelectComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built from the repository manager, Gson and Application providers, and memoized so one model
   * serves every injection.
   */
  private Provider<FriendListSelectModel> friendListSelectModelProvider;

  /**
   * The module's adaptation of that model to SelectUserContract.Model, the type the presenter
   * factory accepts.
   */
  private Provider<SelectUserContract.Model> friendListSelectContractProvider;

  /**
   * The module supplies the view; because it is memoized, repeated gets return whatever it gave
   * first.
   */
  private Provider<SelectUserContract.View> friendListSelectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields appComponent.appManager(), which is passed as the presenter factory's final argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<FollowUserSelectPresenter> followUserSelectPresenterProvider;

  private DaggerFriendListSelectComponent(
      FriendListSelectModule friendListSelectModuleParam, AppComponent appComponentParam) {

    initialize(friendListSelectModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call reads the referenced
   * fields immediately. Moving the model provider below the contract provider, for example, would
   * pass null into the contract factory.
   */
  private void initialize(
      final FriendListSelectModule friendListSelectModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.friendListSelectModelProvider =
        DoubleCheck.provider(
            FriendListSelectModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The qualified name picks the provider-package factory over the imported model-package one
    // with the same simple name.
    this.friendListSelectContractProvider =
        DoubleCheck.provider(
            com.xm98.common.di.provider.FriendListSelectModelFactory.create(
                friendListSelectModuleParam, friendListSelectModelProvider));
    this.friendListSelectViewProvider =
        DoubleCheck.provider(
            FriendListSelectViewFactory.create(friendListSelectModuleParam));
    // These adapters are created once per component but cache nothing; each get asks AppComponent
    // again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Wrapped in DoubleCheck, so every activity injected through one component instance shares a
    // single FollowUserSelectPresenter.
    this.followUserSelectPresenterProvider =
        DoubleCheck.provider(
            FollowUserSelectPresenterFactory.create(
                friendListSelectContractProvider,
                friendListSelectViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(FriendListSelectActivity activity) {
    // Only the base activity's presenter field is set; the activity gets no other members from
    // this component.
    injectFriendListSelectActivityMembers(activity);
  }

  private FriendListSelectActivity injectFriendListSelectActivityMembers(
      FriendListSelectActivity instance) {
    // The first call here constructs the model, contract model, view and presenter through their
    // memoized providers; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, followUserSelectPresenterProvider.get());
    return instance;
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException here rather than reaching the
      // model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null, and build() throws IllegalStateException for any setter that was
   * never called.
   */
  public static final class Builder {
    private FriendListSelectModule friendListSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder friendListSelectModule(FriendListSelectModule friendListSelectModule) {
      this.friendListSelectModule = Preconditions.checkNotNull(friendListSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FriendListSelectComponent build() {
      Preconditions.checkBuilderRequirement(friendListSelectModule, FriendListSelectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFriendListSelectComponent(friendListSelectModule, appComponent);
    }
  }
}

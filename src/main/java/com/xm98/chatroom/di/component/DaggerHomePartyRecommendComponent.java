/*
 * Builds the object graph for the home party recommendation fragment from a module and the
 * application-wide AppComponent, then gives the fragment its presenter. Builder collects both
 * inputs, the constructor runs initialize once to wire the providers, and inject pulls the
 * presenter out of them. Application services reach the graph through small adapters that ask the
 * AppComponent on every get and reject null. The model feeds the contract API, and the API, the
 * view and the app services feed the presenter; these four are behind DoubleCheck, so each is made
 * on first use and then reused.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.chatroom.di.ChatRoomFactory;
import com.xm98.chatroom.di.HomePartyRecommendFactory;
import com.xm98.chatroom.di.HomePartyRecommendModule;
import com.xm98.chatroom.model.HomePartyRecommendModel;
import com.xm98.chatroom.model.HomePartyRecommendModelFactory;
import com.xm98.chatroom.presenter.HomePartyRecommendPresenter;
import com.xm98.chatroom.presenter.HomePartyRecommendPresenterFactory;
import com.xm98.chatroom.ui.fragment.HomePartyRecommendFragment;
import com.xm98.common.bean.ChatRoom;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component behind HomePartyRecommendFragmentComponent for HomePartyRecommendFragment; model, view and presenter
 * are single instances per component.
 */
public final class DaggerHomePartyRecommendComponent implements HomePartyRecommendFragmentComponent {
  /**
   * Adapter-backed providers: they hold no instance and are assigned only in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * From here the model, API, view and presenter providers are cached: DoubleCheck creates on the
   * first get and returns that same object afterwards.
   */
  private Provider<HomePartyRecommendModel> modelProvider;

  private Provider<HomeRecommendContract.HomeRecommendApi> apiProvider;

  private Provider<HomeRecommendContract.HomeRecommendView<ChatRoom>> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePartyRecommendPresenter> presenterProvider;

  /**
   * Private, so a component only comes from Builder.build, which has already checked both
   * arguments.
   */
  private DaggerHomePartyRecommendComponent(HomePartyRecommendModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures providers assigned earlier, so moving a line above a
   * provider it takes would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomePartyRecommendModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Nothing is built here; the model is created on the first get, from the repository manager,
    // Gson and application.
    this.modelProvider = DoubleCheck.provider(HomePartyRecommendModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the contract API the presenter takes.
    this.apiProvider = DoubleCheck.provider(HomePartyRecommendFactory.create(moduleParam, modelProvider));
    // The view binding needs only the module, no other provider.
    this.viewProvider = DoubleCheck.provider(ChatRoomFactory.create(moduleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached, so repeated inject calls on this component hand out the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(HomePartyRecommendPresenterFactory.create(apiProvider, viewProvider, errorHandlerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomePartyRecommendFragment fragment) {
    // The first call sets off the chain: presenter, then API, model and view, with app services
    // fetched from the AppComponent as the factories need them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    // A new DummyInjectField is made on every call; the component keeps no reference to it.
    BaseKtListFragmentInjector.injectKtComponent(fragment, new DummyInjectField());
  }

  /**
   * Both setters must be called before build; calling one twice keeps the last value, and each
   * build makes a new component with its own caches.
   */
  public static final class Builder {
    private HomePartyRecommendModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homePartyRecommendModule(HomePartyRecommendModule moduleParam) {
      // A null module fails here with NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public HomePartyRecommendFragmentComponent build() {
      // A module or AppComponent that was never set makes build throw IllegalStateException naming
      // that class.
      Preconditions.checkBuilderRequirement(module, HomePartyRecommendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomePartyRecommendComponent(module, appComponent);
    }
  }

  /**
   * Each adapter keeps only the AppComponent and asks it on every get; any caching is left to the
   * AppComponent or to the DoubleCheck around the consumer.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the point
      // of use.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null rule as the repository manager adapter; the application is read by both the
      // model and the presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This one adapter fills both error handler slots of the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same forwarding and null check as the adapters above.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

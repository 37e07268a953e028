/*
 * Builds the object graph for the room reward screen and gives RoomRewardFragment its presenter.
 * Builder takes a RoomRewardModule and an AppComponent, then initialize wraps each AppComponent
 * accessor in a small Provider. It chains factories so RoomRewardModel feeds the module's
 * RoomSeatContract.Model, which joins the view and app-level services to make the presenter.
 * DoubleCheck caches the model, contract model, view and presenter, so every inject call on one
 * component instance hands out the same presenter. Build one component per fragment scope and call
 * inject before the fragment touches its presenter.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.di.RoomRewardDelegateFactory;
import com.xm98.chatroom.di.RoomRewardFactory;
import com.xm98.chatroom.di.RoomRewardModule;
import com.xm98.chatroom.model.RoomRewardModel;
import com.xm98.chatroom.model.RoomRewardModelFactory;
import com.xm98.chatroom.presenter.RoomRewardPresenter;
import com.xm98.chatroom.presenter.RoomRewardPresenter_Factory;
import com.xm98.chatroom.ui.fragment.RoomRewardFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component behind RoomRewardComponent for RoomRewardFragment; model, view and presenter are single instances
 * per component.
 */
public final class DaggerRoomRewardFragmentComponent implements RoomRewardComponent {
  /**
   * Adapters over the AppComponent, assigned once in initialize. Each get() asks the component
   * again, so these providers cache nothing themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This and the three fields below are wrapped in DoubleCheck: the object is created on the first
   * get() and then reused for the life of this component.
   */
  private Provider<RoomRewardModel> modelProvider;

  private Provider<RoomSeatContract.Model> apiProvider;

  private Provider<RoomSeatContract.View> viewProvider;

  private Provider<RoomRewardPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerRoomRewardFragmentComponent(RoomRewardModule roomRewardModuleParam, AppComponent appComponentParam) {
    initialize(roomRewardModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory receives providers assigned on earlier lines. Moving
   * a line above the providers it uses would hand a null Provider to that factory. Nothing is
   * constructed yet; the chain runs when inject first calls presenterProvider.get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RoomRewardModule roomRewardModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(RoomRewardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached RoomRewardModel into the RoomSeatContract.Model that the
    // presenter works through.
    this.apiProvider = DoubleCheck.provider(RoomRewardFactory.create(roomRewardModuleParam, modelProvider));
    // The view comes from the module alone, not from the fragment being injected, and it is cached
    // like the others.
    this.viewProvider = DoubleCheck.provider(RoomRewardDelegateFactory.create(roomRewardModuleParam));
    // The presenter is built from the contract model, the view, the error handler, the Application
    // and the AppManager, all resolved lazily on its first creation.
    this.presenterProvider = DoubleCheck.provider(RoomRewardPresenter_Factory.create(apiProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(RoomRewardFragment instance) {
    // Sets the fragment's presenter field through the base fragment injector. Injecting a second
    // fragment with the same component assigns the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Both setters must be called before build; a second call to a setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private RoomRewardModule roomRewardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder roomRewardModule(RoomRewardModule moduleParam) {
      // A null argument fails here at once with NullPointerException, instead of later at build
      // time.
      this.roomRewardModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public RoomRewardComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(roomRewardModule, RoomRewardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomRewardFragmentComponent(roomRewardModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message.
      // Every provider class below repeats the same check for its own accessor.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires RoomRankTabFragment to its presenter from a RoomRankTabModule and the AppComponent.
 * Builder.build checks both inputs, the constructor runs initialize once, and inject sets only the
 * presenter. The model is built from app services, the module maps it to RoomMemberContract.Model
 * and supplies the RoomMemberContract.View, and both feed RoomRankTabPresenter with the error
 * handler, application and app manager. Model, contract model, view and presenter are cached per
 * component through DoubleCheck; the app services come through adapters that ask the AppComponent
 * on each get.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.di.RoomRankTabDelegateFactory;
import com.xm98.chatroom.di.RoomRankTabFactory;
import com.xm98.chatroom.di.RoomRankTabModule;
import com.xm98.chatroom.model.RoomRankTabModel;
import com.xm98.chatroom.model.RoomRankTabModelFactory;
import com.xm98.chatroom.presenter.RoomRankTabPresenter;
import com.xm98.chatroom.presenter.RoomRankTabPresenter_Factory;
import com.xm98.chatroom.ui.fragment.RoomRankTabFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component behind RoomRankTabComponent for RoomRankTabFragment; model, view and presenter are single instances
 * per component.
 */
public final class DaggerRoomRankTabFragmentComponent implements RoomRankTabComponent {
  /**
   * Forwarding adapters with no stored instance, assigned once in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached providers: each is created on its first get and reused for this component's lifetime.
   */
  private Provider<RoomRankTabModel> modelProvider;

  private Provider<RoomMemberContract.Model> apiProvider;

  private Provider<RoomMemberContract.View> viewProvider;

  private Provider<RoomRankTabPresenter> presenterProvider;

  /**
   * Only reached through Builder.build, after both arguments are checked.
   */
  private DaggerRoomRankTabFragmentComponent(RoomRankTabModule roomRankTabModuleParam, AppComponent appComponentParam) {
    initialize(roomRankTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapters come first since the factories below capture them; a factory moved above a provider
   * it takes would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RoomRankTabModule roomRankTabModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // No model is created yet; DoubleCheck waits for the first get.
    this.modelProvider = DoubleCheck.provider(RoomRankTabModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached model to the contract type the presenter takes.
    this.apiProvider = DoubleCheck.provider(RoomRankTabFactory.create(roomRankTabModuleParam, modelProvider));
    // The view binding depends on the module alone.
    this.viewProvider = DoubleCheck.provider(RoomRankTabDelegateFactory.create(roomRankTabModuleParam));
    // The presenter's first get pulls the contract model, view and model into being.
    this.presenterProvider = DoubleCheck.provider(RoomRankTabPresenter_Factory.create(apiProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(RoomRankTabFragment instance) {
    // Only the presenter is set; the cached provider gives every injected fragment the same
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Collects both inputs; each build creates a new component with separate caches.
   */
  public static final class Builder {
    private RoomRankTabModule roomRankTabModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder roomRankTabModule(RoomRankTabModule moduleParam) {
      // A null module fails here with NullPointerException.
      this.roomRankTabModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public RoomRankTabComponent build() {
      // A module or AppComponent never set makes build throw IllegalStateException naming that
      // class.
      Preconditions.checkBuilderRequirement(roomRankTabModule, RoomRankTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomRankTabFragmentComponent(roomRankTabModule, appComponent);
    }
  }

  /**
   * Keeps only the AppComponent and forwards each get to it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message.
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
      // Same null check; the application feeds both the model and the presenter factories.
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
      // Passed once to the presenter factory here.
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
      // Same forwarding and null rule as the adapters above.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires HomePartyCollectFragment to a HomePartyCollectPresenter through RoomBannerContract, typed
 * for ChatRoom items. initialize reads the repository manager, Gson and Application from
 * AppComponent to feed HomePartyCollectModel. Given that model's provider, HomePartyCollectModule
 * yields the banner API, and on its own it yields the banner view. The presenter takes the API and
 * view together with error handler, Application, ImageLoader and AppManager providers. Model, API,
 * view and presenter are memoised for the component's life, while the six AppComponent-backed
 * providers re-query AppComponent on each get().
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomBannerContract;
import com.xm98.chatroom.di.ChatRoomListFactory;
import com.xm98.chatroom.di.HomePartyCollectFactory;
import com.xm98.chatroom.di.HomePartyCollectModule;
import com.xm98.chatroom.model.HomePartyCollectModel;
import com.xm98.chatroom.model.HomePartyCollectModelFactory;
import com.xm98.chatroom.presenter.HomePartyCollectPresenter;
import com.xm98.chatroom.presenter.HomePartyCollectPresenter_Factory;
import com.xm98.chatroom.ui.fragment.HomePartyCollectFragment;
import com.xm98.common.bean.ChatRoom;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomePartyCollectComponent implements HomePartyCollectFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This one Application provider instance serves both the model factory and the presenter
   * factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<HomePartyCollectModel> homePartyCollectModel;

  /**
   * The API side of RoomBannerContract, built from the module and the memoised
   * HomePartyCollectModel provider.
   */
  private Provider<RoomBannerContract.RoomBannerApi> roomBannerApiProvider;

  /**
   * Typed with ChatRoom, so the presenter gets a banner view over chat rooms. It is memoised like
   * the API.
   */
  private Provider<RoomBannerContract.RoomBannerView<ChatRoom>> roomBannerViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePartyCollectPresenter> homePartyCollectPresenter;

  /**
   * Callable only from Builder.build(), after both parts have been checked.
   */
  private DaggerHomePartyCollectComponent(
      HomePartyCollectModule homePartyCollectModule, AppComponent appComponentParam) {

    initialize(homePartyCollectModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call takes the provider fields' values
   * at that moment. The error-handler, image-loader and app-manager providers are set just before
   * the presenter, which alone uses them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HomePartyCollectModule homePartyCollectModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.homePartyCollectModel =
        DoubleCheck.provider(
            HomePartyCollectModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roomBannerApiProvider =
        DoubleCheck.provider(
            HomePartyCollectFactory.create(homePartyCollectModule, homePartyCollectModel));
    // The view provider depends only on the module, so it does not touch the model chain.
    this.roomBannerViewProvider =
        DoubleCheck.provider(ChatRoomListFactory.create(homePartyCollectModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.homePartyCollectPresenter =
        DoubleCheck.provider(
            HomePartyCollectPresenter_Factory.create(
                roomBannerApiProvider,
                roomBannerViewProvider,
                errorHandlerProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomePartyCollectFragment fragmentParam) {
    injectFragment(fragmentParam);
  }

  /**
   * The first get() builds the presenter and caches it. Every later fragment injected through this
   * same component receives that presenter.
   */
  private HomePartyCollectFragment injectFragment(HomePartyCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePartyCollectPresenter.get());
    return instance;
  }

  /**
   * The setters are named after the parts they take. Both must be called; a null argument throws
   * NullPointerException at once, and build() throws IllegalStateException for any part left
   * unset.
   */
  public static final class Builder {
    private HomePartyCollectModule homePartyCollectModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homePartyCollectModule(HomePartyCollectModule moduleParam) {
      this.homePartyCollectModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    /**
     * Returns the component as HomePartyCollectFragmentComponent, the interface this class
     * implements.
     */
    public HomePartyCollectFragmentComponent build() {
      Preconditions.checkBuilderRequirement(homePartyCollectModule, HomePartyCollectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomePartyCollectComponent(homePartyCollectModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null from AppComponent with a NullPointerException carrying this message.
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

  /**
   * RxErrorHandler source; AppComponent is asked afresh on each get().
   */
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

  /**
   * Supplies the app-wide ImageLoader, which only the presenter uses. Like the others, it caches
   * nothing.
   */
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

  /**
   * AppManager source for the presenter, read from AppComponent on every get().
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
}

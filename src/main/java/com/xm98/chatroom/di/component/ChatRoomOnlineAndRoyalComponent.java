/*
 * Wires the objects that ChatRoomOnlineAndRoyalActivity needs and hands the activity its
 * presenter. The builder requires a ChatRoomOnlineAndRoyalModule and an AppComponent. The
 * constructor then runs initialize once, which links providers in dependency order: app-wide
 * services read through AppComponent, then the model, then the RoomStatusApi and RoomStatusView
 * supplied by the module, then the presenter. The model, api, view and presenter are each wrapped
 * in DoubleCheck, so one component instance hands out a single copy of each however often it is
 * asked.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomStatusContract;
import com.xm98.chatroom.di.ChatRoomOnlineAndRoyalDelegateFactory;
import com.xm98.chatroom.di.ChatRoomOnlineAndRoyalFactory;
import com.xm98.chatroom.di.ChatRoomOnlineAndRoyalModule;
import com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModel;
import com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModelFactory;
import com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter;
import com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenterFactory;
import com.xm98.chatroom.ui.activity.ChatRoomOnlineAndRoyalActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChatRoomOnlineAndRoyalComponent implements ChatRoomOnlineAndRoyalActivityComponent {
  // This provider and the other AppComponent-backed providers ask AppComponent again on each
  // get(); this component does not cache what they return.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck. The first get() builds the model and every later call returns that same
  // object.
  private Provider<ChatRoomOnlineAndRoyalModel> chatRoomOnlineAndRoyalModelProvider;

  // The module builds the RoomStatusApi from the cached model, so the api and the presenter share
  // one model.
  private Provider<RoomStatusContract.RoomStatusApi> onlineRoyalApiProvider;

  // Holds a RoomStatusView that the module supplies from itself alone, with no other dependency.
  private Provider<RoomStatusContract.RoomStatusView> onlineRoyalRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Top of the graph and the only provider that inject reads.
  private Provider<ChatRoomOnlineAndRoyalPresenter> chatRoomOnlineAndRoyalPresenterProvider;

  // Private, so instances come only from the builder's build method, which has already checked
  // that both arguments are set and non-null.
  private ChatRoomOnlineAndRoyalComponent(
      ChatRoomOnlineAndRoyalModule chatRoomOnlineAndRoyalModule, AppComponent appComponent) {

    initialize(chatRoomOnlineAndRoyalModule, appComponent);

  }

  // Usage: set both the module and AppComponent on the returned builder, then call build.
  public static ChatRoomOnlineAndRoyalComponentBuilder builder() {
    return new ChatRoomOnlineAndRoyalComponentBuilder();
  }

  // Order matters: every field passed to a create call must be assigned above that call, because
  // it is read at that moment, and moving a line above its inputs would hand the factory a
  // still-null field. Nothing is constructed here; objects are built lazily on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ChatRoomOnlineAndRoyalModule chatRoomOnlineAndRoyalModule,
      final AppComponent appComponent) {
    this.repositoryManagerProvider = new com.xm98.chatroom.di.component.ChatRoomOnlineAndRoyalComponent.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new com.xm98.chatroom.di.component.ChatRoomOnlineAndRoyalComponent.GsonProvider(appComponent);
    this.applicationProvider = new com.xm98.chatroom.di.component.ChatRoomOnlineAndRoyalComponent.ApplicationProvider(appComponent);
    // The model needs the repository manager, Gson and Application. All three are resolved through
    // AppComponent only when the model is first built.
    this.chatRoomOnlineAndRoyalModelProvider = DoubleCheck.provider(ChatRoomOnlineAndRoyalModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.onlineRoyalApiProvider = DoubleCheck.provider(ChatRoomOnlineAndRoyalFactory.create(chatRoomOnlineAndRoyalModule, chatRoomOnlineAndRoyalModelProvider));
    this.onlineRoyalRepositoryProvider = DoubleCheck.provider(ChatRoomOnlineAndRoyalDelegateFactory.create(chatRoomOnlineAndRoyalModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter combines the api, the view, the error handler, Application, ImageLoader and
    // AppManager. Because it is cached, repeated inject calls on one component give the same
    // presenter.
    this.chatRoomOnlineAndRoyalPresenterProvider = DoubleCheck.provider(ChatRoomOnlineAndRoyalPresenterFactory.create(onlineRoyalApiProvider, onlineRoyalRepositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChatRoomOnlineAndRoyalActivity chatRoomOnlineAndRoyalActivity) {
    injectChatRoomOnlineAndRoyalActivity(chatRoomOnlineAndRoyalActivity);
  }

  // The first call triggers the whole chain, from model to api to presenter. Later calls reuse the
  // cached presenter.
  private ChatRoomOnlineAndRoyalActivity injectChatRoomOnlineAndRoyalActivity(
      ChatRoomOnlineAndRoyalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomOnlineAndRoyalPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once with a
  // NullPointerException, and build rejects any input that was never set with an
  // IllegalStateException.
  public static final class ChatRoomOnlineAndRoyalComponentBuilder {
    private ChatRoomOnlineAndRoyalModule chatRoomOnlineAndRoyalModule;

    private AppComponent appComponent;

    private ChatRoomOnlineAndRoyalComponentBuilder() {
    }

    public ChatRoomOnlineAndRoyalComponentBuilder chatRoomOnlineAndRoyalModule(
        ChatRoomOnlineAndRoyalModule chatRoomOnlineAndRoyalModule) {
      this.chatRoomOnlineAndRoyalModule = Preconditions.checkNotNull(chatRoomOnlineAndRoyalModule);
      return this;
    }

    public ChatRoomOnlineAndRoyalComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a separate component with its own cached model, api, view and presenter.
     */
    public ChatRoomOnlineAndRoyalActivityComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomOnlineAndRoyalModule, ChatRoomOnlineAndRoyalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatRoomOnlineAndRoyalComponent(chatRoomOnlineAndRoyalModule, appComponent);
    }
  }

  // Adapts an AppComponent accessor into a Provider. checkNotNull makes a null result fail with
  // NullPointerException at get() time instead of later inside a consumer. The five classes below
  // follow the same pattern for other services.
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

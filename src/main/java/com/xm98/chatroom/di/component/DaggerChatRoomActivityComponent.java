/*
 * Builds the presenter graph for ChatRoomActivity from three required inputs: a
 * ChatRoomActivityModule, a UserOperationModule and an AppComponent. initialize links the
 * providers once. App-wide services feed a HostOperateModel and a ChatRoomModel, and the chat-room
 * module turns that model into a TreasureApi and also supplies a TreasureView. The user-operation
 * module does the same for a TargetUserContract model and view, which back a
 * UserOperationPresenter. ChatRoomPresenter combines the treasure api, the treasure view and that
 * user-operation presenter. inject gives the activity the presenter and also sets a
 * DummyInjectField through the Kotlin base injector.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.di.ChatRoomActivityModule;
import com.xm98.chatroom.di.ChatRoomModelDelegateFactory;
import com.xm98.chatroom.di.ChatRoomModelFactory2;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.chatroom.model.ChatRoomModelFactory;
import com.xm98.chatroom.model.HostOperateModel;
import com.xm98.chatroom.model.HostOperateModelFactory;
import com.xm98.chatroom.presenter.ChatRoomPresenter;
import com.xm98.chatroom.presenter.ChatRoomPresenter_Factory;
import com.xm98.chatroom.ui.activity.ChatRoomActivity;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelFactory;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerChatRoomActivityComponent implements ChatRoomActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Not wrapped in DoubleCheck, so this component does not cache the HostOperateModel. Its only
  // consumer here is the cached ChatRoomModel, so it is requested when that model is first built.
  private Provider<HostOperateModel> hostOperateModelProvider;

  private Provider<ChatRoomModel> chatRoomModelProvider;

  // The module derives the TreasureApi from the cached ChatRoomModel.
  private Provider<ChatRoomTreasureContract.TreasureApi> chatRoomApiProvider;

  // Holds a TreasureView that the chat-room module supplies from itself alone.
  private Provider<ChatRoomTreasureContract.TreasureView> hostOperateApiProvider;

  // This provider, the two user providers below and the UserOperationPresenter provider are all
  // left uncached. Their only consumer is the cached ChatRoomPresenter, so the chain is resolved
  // once, when that presenter is first built.
  private Provider<UserOperationModel> userOperationModelProvider;

  private Provider<TargetUserContract.Model> userApiProvider;

  private Provider<TargetUserContract.View> userApiServiceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserOperationPresenter> userOperationPresenterProvider;

  // Top of the graph. Cached, so every inject on one component shares a single ChatRoomPresenter.
  private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

  // Private; callers go through the builder, which guarantees that all three arguments are
  // non-null.
  private DaggerChatRoomActivityComponent(ChatRoomActivityModule chatRoomModule,
      UserOperationModule commonModule, AppComponent appComponent) {

    initialize(chatRoomModule, commonModule, appComponent);

  }

  public static ChatRoomActivityComponentBuilder builder() {
    return new ChatRoomActivityComponentBuilder();
  }

  // Providers are assigned in dependency order because each create call reads its input fields
  // immediately. Placing a line above one of its inputs would pass a null field. Nothing is built
  // until the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ChatRoomActivityModule chatRoomModule,
      final UserOperationModule commonModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new com.xm98.chatroom.di.component.DaggerChatRoomActivityComponent.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new com.xm98.chatroom.di.component.DaggerChatRoomActivityComponent.GsonProvider(appComponent);
    this.applicationProvider = new com.xm98.chatroom.di.component.DaggerChatRoomActivityComponent.ApplicationProvider(appComponent);
    // HostOperateModel takes the same three AppComponent services as UserOperationModel but is a
    // separate object.
    this.hostOperateModelProvider = HostOperateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.chatRoomModelProvider = DoubleCheck.provider(ChatRoomModelFactory.create(repositoryManagerProvider, hostOperateModelProvider));
    this.chatRoomApiProvider = DoubleCheck.provider(ChatRoomModelFactory2.create(chatRoomModule, chatRoomModelProvider));
    this.hostOperateApiProvider = DoubleCheck.provider(ChatRoomModelDelegateFactory.create(chatRoomModule));
    this.userOperationModelProvider = UserOperationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Written fully qualified because the imported UserOperationModelFactory is the model-side one
    // used on the previous line. This factory is the module-side one that turns that model into
    // TargetUserContract.Model.
    this.userApiProvider = com.xm98.common.di.provider.UserOperationModelFactory.create(commonModule, userOperationModelProvider);
    this.userApiServiceProvider = UserOperationViewFactory.create(commonModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The user-operation presenter gets the module's model and view plus four app-wide services.
    // It has no DoubleCheck, but its only consumer, ChatRoomPresenter, is cached.
    this.userOperationPresenterProvider = UserOperationPresenterFactory.create(userApiProvider, userApiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.chatRoomPresenterProvider = DoubleCheck.provider(ChatRoomPresenter_Factory.create(chatRoomApiProvider, hostOperateApiProvider, userOperationPresenterProvider));
  }

  @Override
  public void inject(ChatRoomActivity chatRoomActivity) {
    injectChatRoomActivity(chatRoomActivity);
  }

  // Sets the presenter first, then the Kotlin-side field. Each call creates a new DummyInjectField
  // but reuses the cached presenter.
  private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomPresenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  // Requires all three inputs. The setters throw NullPointerException on null, and build throws
  // IllegalStateException for any input that was never set.
  public static final class ChatRoomActivityComponentBuilder {
    private ChatRoomActivityModule chatRoomModule;

    private UserOperationModule commonModule;

    private AppComponent appComponent;

    private ChatRoomActivityComponentBuilder() {
    }

    public ChatRoomActivityComponentBuilder setChatRoomModule(ChatRoomActivityModule chatRoomModule) {
      this.chatRoomModule = Preconditions.checkNotNull(chatRoomModule);
      return this;
    }

    public ChatRoomActivityComponentBuilder setCommonModule(UserOperationModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public ChatRoomActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatRoomActivityComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomModule, ChatRoomActivityModule.class);
      Preconditions.checkBuilderRequirement(commonModule, UserOperationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomActivityComponent(chatRoomModule, commonModule, appComponent);
    }
  }

  // Adapts an AppComponent accessor into a Provider. checkNotNull turns a null result into a
  // NullPointerException at get() time. The five classes below repeat the pattern for other
  // services.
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

/*
 * Wires the chat room announcement screen by building one ChatRoomAnnouncementPresenter per
 * component and setting it on a ChatRoomAnnouncementActivity. Its inputs are a
 * ChatRoomAnnouncementModule and an AppComponent, with small nested providers forwarding the
 * repository manager, error handler, application and app manager. initialize links repository
 * manager to model to RoomProfileContract.Model, then that model, the module's view and three
 * AppComponent providers into the presenter. Model, data source, view and presenter are each
 * wrapped in DoubleCheck, so they appear on first injection and are reused afterwards.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.chatroom.di.ChatRoomAnnouncementFactory;
import com.xm98.chatroom.di.ChatRoomAnnouncementModule;
import com.xm98.chatroom.di.ChatRoomAnnouncementRepositoryFactory;
import com.xm98.chatroom.model.ChatRoomAnnouncementModel;
import com.xm98.chatroom.model.ChatRoomAnnouncementModelFactory;
import com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter;
import com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenterFactory;
import com.xm98.chatroom.ui.activity.ChatRoomAnnouncementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomAnnouncementComponentImpl implements ChatRoomAnnouncementComponent {
  /**
   * Feeds only announcementModelProvider and asks the AppComponent again on each get.
   */
  private Provider<IRepositoryManager> cacheProvider;

  private Provider<ChatRoomAnnouncementModel> announcementModelProvider;

  private Provider<RoomProfileContract.Model> announcementDataProvider;

  private Provider<RoomProfileContract.View> announcementContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Supplies appComponent.appManager(), passed as the presenter factory's fifth argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Cached, so every activity injected through one component instance receives the same presenter.
   */
  private Provider<ChatRoomAnnouncementPresenter> announcementPresenterProvider;

  private ChatRoomAnnouncementComponentImpl(
      ChatRoomAnnouncementModule chatRoomAnnouncementModuleParam,
      AppComponent appComponentParam) {

    // Neither the module nor the AppComponent is stored in a field; only the providers built in
    // initialize keep the AppComponent, since every object here comes from that chain.
    initialize(chatRoomAnnouncementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned after the ones they take as arguments; creating them builds no objects
   * yet.
   */
  private void initialize(final ChatRoomAnnouncementModule chatRoomAnnouncementModuleParam,
      final AppComponent appComponentParam) {
    this.cacheProvider = new com_xm98_core_di_component_AppComponent_cache(appComponentParam);
    this.announcementModelProvider =
        DoubleCheck.provider(ChatRoomAnnouncementModelFactory.create(cacheProvider));
    this.announcementDataProvider =
        DoubleCheck.provider(
            ChatRoomAnnouncementFactory.create(
                chatRoomAnnouncementModuleParam, announcementModelProvider));
    this.announcementContractProvider =
        DoubleCheck.provider(
            ChatRoomAnnouncementRepositoryFactory.create(chatRoomAnnouncementModuleParam));
    this.rxErrorHandlerProvider =
        new com_xm98_core_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider =
        new com_xm98_core_di_component_AppComponent_application(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_base_di_AppComponent_imageLoader(appComponentParam);
    this.announcementPresenterProvider =
        DoubleCheck.provider(
            ChatRoomAnnouncementPresenterFactory.create(
                announcementDataProvider,
                announcementContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ChatRoomAnnouncementActivity activity) {
    injectChatRoomAnnouncementActivity(activity);
  }

  private ChatRoomAnnouncementActivity injectChatRoomAnnouncementActivity(
      ChatRoomAnnouncementActivity instance) {
    // This get is what first builds model, data source, view and presenter; a second injection
    // reuses them.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, announcementPresenterProvider.get());
    return instance;
  }

  /**
   * Both values are required; setters throw NullPointerException on null and a later call
   * overwrites an earlier one.
   */
  public static final class Builder {
    private ChatRoomAnnouncementModule chatRoomAnnouncementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chatRoomAnnouncementModule(
        ChatRoomAnnouncementModule chatRoomAnnouncementModule) {
      this.chatRoomAnnouncementModule = Preconditions.checkNotNull(chatRoomAnnouncementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing value throws IllegalStateException, the module being checked before the
     * AppComponent.
     */
    public ChatRoomAnnouncementComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomAnnouncementModule, ChatRoomAnnouncementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatRoomAnnouncementComponentImpl(
          chatRoomAnnouncementModule, appComponent);
    }
  }

  /**
   * Forwards appManager() on every get and throws NullPointerException with the message if it
   * returns null.
   */
  private static class com_jess_arms_base_di_AppComponent_imageLoader implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_base_di_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(); used only by the presenter in this component.
   */
  private static class com_xm98_core_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(), passed to the presenter factory.
   */
  private static class com_xm98_core_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for repositoryManager(), the model's only input.
   */
  private static class com_xm98_core_di_component_AppComponent_cache implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_cache(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

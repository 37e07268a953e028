/*
 * Wires ChatRoomRankActivity to a ChatRoomRankPresenter, built from a ChatRoomRankModule and an
 * AppComponent. initialize passes the repository manager, Gson and Application from AppComponent
 * into ChatRoomRankModel. With the module, that model feeds the RoomInfoContract model provider,
 * and the module alone supplies the view. The presenter takes only that model and view. All four
 * of these are memoised, so one component yields one of each however often inject is called.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.di.ChatRoomRankFactory;
import com.xm98.chatroom.di.ChatRoomRankModule;
import com.xm98.chatroom.di.ChatRoomRankViewFactory;
import com.xm98.chatroom.model.ChatRoomRankModel;
import com.xm98.chatroom.model.ChatRoomRankModelFactory;
import com.xm98.chatroom.presenter.ChatRoomRankPresenter;
import com.xm98.chatroom.presenter.ChatRoomRankPresenter_Factory;
import com.xm98.chatroom.ui.activity.ChatRoomRankActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerChatRoomRankComponent implements ChatRoomRankComponent {
  /**
   * Plain pass-through to AppComponent with no caching, so each get() re-reads the app-level
   * instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatRoomRankModel> chatRoomRankModel;

  /**
   * Typed as the contract interface, so the presenter factory receives this abstraction rather
   * than ChatRoomRankModel directly.
   */
  private Provider<RoomInfoContract.Model> roomInfoModelProvider;

  private Provider<RoomInfoContract.View> roomInfoViewProvider;

  private Provider<ChatRoomRankPresenter> chatRoomRankPresenter;

  /**
   * Reachable only through the Builder, which guarantees both arguments are non-null.
   */
  private DaggerChatRoomRankComponent(
      ChatRoomRankModule chatRoomRankModule, AppComponent appComponentParam) {

    initialize(chatRoomRankModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call takes the current field
   * values. A field that is still null when it is passed would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChatRoomRankModule chatRoomRankModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.chatRoomRankModel =
        DoubleCheck.provider(
            ChatRoomRankModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roomInfoModelProvider =
        DoubleCheck.provider(ChatRoomRankFactory.create(chatRoomRankModule, chatRoomRankModel));
    this.roomInfoViewProvider =
        DoubleCheck.provider(ChatRoomRankViewFactory.create(chatRoomRankModule));
    // No RxErrorHandler or Application is passed here; the presenter factory takes only the model
    // and view providers.
    this.chatRoomRankPresenter =
        DoubleCheck.provider(
            ChatRoomRankPresenter_Factory.create(roomInfoModelProvider, roomInfoViewProvider));
  }

  @Override
  public void inject(ChatRoomRankActivity activityParam) {
    injectActivity(activityParam);
  }

  /**
   * The first call creates the presenter through its DoubleCheck. Each later activity injected by
   * this component receives that same object.
   */
  private ChatRoomRankActivity injectActivity(ChatRoomRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomRankPresenter.get());
    return instance;
  }

  /**
   * Collects the two required parts. The setters reject null immediately, and build() fails with
   * IllegalStateException if either part was never set.
   */
  public static final class Builder {
    private ChatRoomRankModule chatRoomRankModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ChatRoomRankModule moduleParam) {
      this.chatRoomRankModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public ChatRoomRankComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomRankModule, ChatRoomRankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomRankComponent(chatRoomRankModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls appComponent.repositoryManager() and turns a null result into a
      // NullPointerException carrying the message below.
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
}

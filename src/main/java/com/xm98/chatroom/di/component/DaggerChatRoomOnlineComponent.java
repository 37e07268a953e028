/*
 * Wires ChatRoomOnlineFragment to a ChatRoomOnlinePresenter. The Builder takes a
 * ChatRoomOnlineModule and an AppComponent. initialize feeds app-wide services read from
 * AppComponent into ChatRoomOnlineModel, then into the module's contract model and view, then into
 * the presenter, which also gets the RxErrorHandler. DoubleCheck keeps one model, view and
 * presenter per component, so fragments injected through the same component share them.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.chatroom.di.ChatRoomOnlineFactory;
import com.xm98.chatroom.di.ChatRoomOnlineModule;
import com.xm98.chatroom.di.ChatRoomOnlineViewFactory;
import com.xm98.chatroom.model.ChatRoomOnlineModel;
import com.xm98.chatroom.model.ChatRoomOnlineModelFactory;
import com.xm98.chatroom.presenter.ChatRoomOnlinePresenter;
import com.xm98.chatroom.presenter.ChatRoomOnlinePresenterFactory;
import com.xm98.chatroom.ui.fragment.ChatRoomOnlineFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChatRoomOnlineComponent implements ChatRoomOnlineComponent {
  /**
   * AppComponent-backed providers are not memoised: each get() calls the matching AppComponent
   * accessor again and returns what it holds at that moment.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoised concrete model. The contract model provider is built from this provider, so any get()
   * on it yields the same ChatRoomOnlineModel for the whole life of this component.
   */
  private Provider<ChatRoomOnlineModel> chatRoomOnlineModel;

  private Provider<ChatUserListContract.Model> chatUserListModelProvider;

  private Provider<ChatUserListContract.View> chatUserListViewProvider;

  private Provider<ChatRoomOnlinePresenter> chatRoomOnlinePresenter;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerChatRoomOnlineComponent(
      ChatRoomOnlineModule chatRoomOnlineModule, AppComponent appComponentParam) {

    initialize(chatRoomOnlineModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields' values at the moment it is called,
   * so every provider must be assigned before any factory that takes it. Moving the
   * errorHandlerProvider line below the presenter would pass null into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChatRoomOnlineModule chatRoomOnlineModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the object on the first get() under a lock, then returns that cached
    // instance on every later call from any thread.
    this.chatRoomOnlineModel =
        DoubleCheck.provider(
            ChatRoomOnlineModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatUserListModelProvider =
        DoubleCheck.provider(
            ChatRoomOnlineFactory.create(chatRoomOnlineModule, chatRoomOnlineModel));
    this.chatUserListViewProvider =
        DoubleCheck.provider(ChatRoomOnlineViewFactory.create(chatRoomOnlineModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatRoomOnlinePresenter =
        DoubleCheck.provider(
            ChatRoomOnlinePresenterFactory.create(
                chatUserListModelProvider, chatUserListViewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(ChatRoomOnlineFragment fragmentParam) {
    injectFragment(fragmentParam);
  }

  /**
   * This get() is the only demand made on the presenter provider, so the first injection creates
   * the presenter and later ones reuse it.
   */
  private ChatRoomOnlineFragment injectFragment(ChatRoomOnlineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, chatRoomOnlinePresenter.get());
    return instance;
  }

  /**
   * Both setters must run before build(). Each throws NullPointerException at once on a null
   * argument, and build() throws IllegalStateException for any part left unset.
   */
  public static final class Builder {
    private ChatRoomOnlineModule chatRoomOnlineModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ChatRoomOnlineModule moduleParam) {
      this.chatRoomOnlineModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public ChatRoomOnlineComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomOnlineModule, ChatRoomOnlineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomOnlineComponent(chatRoomOnlineModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null, so callers of
      // get() never receive a null repository manager.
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
}

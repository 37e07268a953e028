/*
 * Wires ChatRoomMessageFragment's presenter from a required ChatRoomMessageModule and
 * AppComponent. initialize links the providers once. A ChatRoomMessageModel built from
 * AppComponent services is turned by the module into a RoomGeneralContract.Model, and the module
 * also supplies the RoomGeneralContract.View. The presenter combines those two with the error
 * handler, Application and AppManager, and takes no ImageLoader. The model, the contract model,
 * the view and the presenter are all cached, so one component instance gives the fragment the same
 * presenter on every inject.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomGeneralContract;
import com.xm98.chatroom.di.ChatRoomMessageDelegateFactory;
import com.xm98.chatroom.di.ChatRoomMessageFactory;
import com.xm98.chatroom.di.ChatRoomMessageModule;
import com.xm98.chatroom.model.ChatRoomMessageModel;
import com.xm98.chatroom.model.ChatRoomMessageModelFactory;
import com.xm98.chatroom.presenter.ChatRoomMessagePresenter;
import com.xm98.chatroom.presenter.ChatRoomMessagePresenterFactory;
import com.xm98.chatroom.ui.fragment.ChatRoomMessageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerChatRoomMessageComponent implements ChatRoomMessageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached; built on the first get() from the repository manager, Gson and Application read
  // through AppComponent.
  private Provider<ChatRoomMessageModel> chatRoomMessageModelProvider;

  // The module produces the contract model from the cached ChatRoomMessageModel.
  private Provider<RoomGeneralContract.Model> chatRoomMessageApiProvider;

  // Holds the contract view, which the module supplies from itself alone.
  private Provider<RoomGeneralContract.View> chatRoomMessageRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Top of the graph and the only provider read by inject.
  private Provider<ChatRoomMessagePresenter> chatRoomMessagePresenterProvider;

  // Private; reached only through the builder, which has already checked that both inputs are set.
  private DaggerChatRoomMessageComponent(ChatRoomMessageModule chatRoomMessageModule,
      AppComponent appComponent) {

    initialize(chatRoomMessageModule, appComponent);

  }

  public static ChatRoomMessageComponentBuilder builder() {
    return new ChatRoomMessageComponentBuilder();
  }

  // The assignment order follows dependencies because each create call reads its input fields at
  // once. A field used before its assignment would still be null. No object is built until the
  // first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ChatRoomMessageModule chatRoomMessageModule,
      final AppComponent appComponent) {
    this.repositoryManagerProvider = new com.xm98.chatroom.di.component.DaggerChatRoomMessageComponent.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new com.xm98.chatroom.di.component.DaggerChatRoomMessageComponent.GsonProvider(appComponent);
    this.applicationProvider = new com.xm98.chatroom.di.component.DaggerChatRoomMessageComponent.ApplicationProvider(appComponent);
    this.chatRoomMessageModelProvider = DoubleCheck.provider(ChatRoomMessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatRoomMessageApiProvider = DoubleCheck.provider(ChatRoomMessageFactory.create(chatRoomMessageModule, chatRoomMessageModelProvider));
    this.chatRoomMessageRepositoryProvider = DoubleCheck.provider(ChatRoomMessageDelegateFactory.create(chatRoomMessageModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter needs five inputs. No ImageLoader provider exists in this component, since
    // nothing here asks for one.
    this.chatRoomMessagePresenterProvider = DoubleCheck.provider(ChatRoomMessagePresenterFactory.create(chatRoomMessageApiProvider, chatRoomMessageRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ChatRoomMessageFragment chatRoomMessageFragment) {
    injectChatRoomMessageFragment(chatRoomMessageFragment);
  }

  // The first call builds the model, the contract model, the view and the presenter. Later calls
  // return the cached presenter.
  private ChatRoomMessageFragment injectChatRoomMessageFragment(ChatRoomMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, chatRoomMessagePresenterProvider.get());
    return instance;
  }

  // Both inputs are required. The setters throw NullPointerException on null, and build throws
  // IllegalStateException for any input never set.
  public static final class ChatRoomMessageComponentBuilder {
    private ChatRoomMessageModule chatRoomMessageModule;

    private AppComponent appComponent;

    private ChatRoomMessageComponentBuilder() {
    }

    public ChatRoomMessageComponentBuilder setChatRoomMessageModule(
        ChatRoomMessageModule chatRoomMessageModule) {
      this.chatRoomMessageModule = Preconditions.checkNotNull(chatRoomMessageModule);
      return this;
    }

    public ChatRoomMessageComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatRoomMessageComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomMessageModule, ChatRoomMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomMessageComponent(chatRoomMessageModule, appComponent);
    }
  }

  // Adapts an AppComponent accessor into a Provider. checkNotNull raises NullPointerException at
  // get() time for a null result. The four classes below follow the same pattern.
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

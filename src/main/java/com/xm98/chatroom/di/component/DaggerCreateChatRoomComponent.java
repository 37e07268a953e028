/*
 * Wires CreateChatRoomActivity to a CreateChatRoomPresenter. It reads the repository manager, Gson
 * and Application from AppComponent to feed CreateChatRoomModel. Given that model's provider,
 * CreateChatRoomModule yields the CreateRoomContract model, and on its own it yields the view. The
 * presenter is built from that model and view only. These four providers are memoised, so a single
 * component instance hands every injected activity one shared presenter.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.di.CreateChatRoomFactory;
import com.xm98.chatroom.di.CreateChatRoomModule;
import com.xm98.chatroom.di.CreateChatRoomViewFactory;
import com.xm98.chatroom.model.CreateChatRoomModel;
import com.xm98.chatroom.model.CreateChatRoomModelFactory;
import com.xm98.chatroom.presenter.CreateChatRoomPresenter;
import com.xm98.chatroom.presenter.CreateChatRoomPresenter_Factory;
import com.xm98.chatroom.ui.activity.CreateChatRoomActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCreateChatRoomComponent implements CreateChatRoomComponent {
  /**
   * Not cached: every get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreateChatRoomModel> createChatRoomModel;

  /**
   * Contract-typed model that the presenter depends on, built from the module and the memoised
   * concrete model provider.
   */
  private Provider<CreateRoomContract.Model> createModelProvider;

  private Provider<CreateRoomContract.View> createViewProvider;

  private Provider<CreateChatRoomPresenter> createChatRoomPresenter;

  /**
   * Only Builder.build() calls this, after confirming that the module and AppComponent are both
   * set.
   */
  private DaggerCreateChatRoomComponent(
      CreateChatRoomModule createChatRoomModule, AppComponent appComponentParam) {

    initialize(createChatRoomModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency graph: a factory receives the provider fields as they
   * are at call time. Swapping the model and contract-model assignments would pass null for
   * createChatRoomModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CreateChatRoomModule createChatRoomModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoised so the CreateRoomContract model wraps one CreateChatRoomModel.
    this.createChatRoomModel =
        DoubleCheck.provider(
            CreateChatRoomModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.createModelProvider =
        DoubleCheck.provider(CreateChatRoomFactory.create(createChatRoomModule, createChatRoomModel));
    // The view provider needs only the module and not the model, so its place relative to the
    // model chain is free as long as it comes before the presenter.
    this.createViewProvider =
        DoubleCheck.provider(CreateChatRoomViewFactory.create(createChatRoomModule));
    this.createChatRoomPresenter =
        DoubleCheck.provider(
            CreateChatRoomPresenter_Factory.create(createModelProvider, createViewProvider));
  }

  @Override
  public void inject(CreateChatRoomActivity activityParam) {
    injectActivity(activityParam);
  }

  private CreateChatRoomActivity injectActivity(CreateChatRoomActivity instance) {
    // The presenter is first created on this get(). Every later call hands the activity the same
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, createChatRoomPresenter.get());
    return instance;
  }

  /**
   * The setters are chainable and throw NullPointerException on null. build() throws
   * IllegalStateException naming whichever class was never supplied.
   */
  public static final class Builder {
    private CreateChatRoomModule createChatRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(CreateChatRoomModule moduleParam) {
      this.createChatRoomModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public CreateChatRoomComponent build() {
      Preconditions.checkBuilderRequirement(createChatRoomModule, CreateChatRoomModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateChatRoomComponent(createChatRoomModule, appComponent);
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
}

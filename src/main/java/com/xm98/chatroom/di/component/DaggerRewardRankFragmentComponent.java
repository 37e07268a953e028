/*
 * Wires RewardRankFragment to its presenter from a RewardRankModule and the application's
 * AppComponent. Builder.build checks both inputs, the constructor runs initialize once, and inject
 * reads the presenter from the wired chain. The model is built from app services, the module maps
 * it to the RewardRankContract.Model used by the presenter and also supplies the view. Model,
 * contract model, view and presenter are each wrapped in DoubleCheck and so made at most once per
 * component; app services come through adapters that query the AppComponent on each get.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.di.RewardRankFactory;
import com.xm98.chatroom.di.RewardRankModule;
import com.xm98.chatroom.di.RewardRankRepositoryFactory;
import com.xm98.chatroom.model.RewardRankModel;
import com.xm98.chatroom.model.RewardRankModelFactory;
import com.xm98.chatroom.presenter.RewardRankPresenter;
import com.xm98.chatroom.presenter.RewardRankPresenter_Factory;
import com.xm98.chatroom.ui.fragment.RewardRankFragment;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component behind RewardRankFragmentComponent for RewardRankFragment; model, view and presenter are single
 * instances per component.
 */
public final class DaggerRewardRankFragmentComponent implements RewardRankFragmentComponent {
  /**
   * Forwarding adapters: each get asks the AppComponent again, and nothing is held here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * From this field down every provider is cached per component instance.
   */
  private Provider<RewardRankModel> modelProvider;

  private Provider<RewardRankContract.Model> apiProvider;

  private Provider<RewardRankContract.View> viewProvider;

  private Provider<RewardRankPresenter> presenterProvider;

  /**
   * Reached only from Builder.build after both arguments have passed their checks.
   */
  private DaggerRewardRankFragmentComponent(RewardRankModule rewardRankModuleParam, AppComponent appComponentParam) {
    initialize(rewardRankModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapters are assigned first because the factories below capture them; a factory line placed
   * above a provider it takes would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RewardRankModule rewardRankModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck defers creation to the first get, so building the component does no model work.
    this.modelProvider = DoubleCheck.provider(RewardRankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to the contract type the presenter expects.
    this.apiProvider = DoubleCheck.provider(RewardRankFactory.create(rewardRankModuleParam, modelProvider));
    // The view binding comes from the module alone.
    this.viewProvider = DoubleCheck.provider(RewardRankRepositoryFactory.create(rewardRankModuleParam));
    // The presenter needs the contract model and view, so its first get brings both, and the model
    // behind them, into being.
    this.presenterProvider = DoubleCheck.provider(RewardRankPresenter_Factory.create(apiProvider, viewProvider, errorHandlerProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(RewardRankFragment instance) {
    // Since the presenter provider is cached, every fragment injected by this component gets the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh DummyInjectField per call, not kept by the component.
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
  }

  /**
   * Collects the two inputs; each build call returns a new component with its own caches.
   */
  public static final class Builder {
    private RewardRankModule rewardRankModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rewardRankModule(RewardRankModule moduleParam) {
      // Null is rejected at set time with NullPointerException.
      this.rewardRankModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public RewardRankFragmentComponent build() {
      // Throws IllegalStateException naming the class if rewardRankModule was never set; the next
      // line does the same for appComponent.
      Preconditions.checkBuilderRequirement(rewardRankModule, RewardRankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardRankFragmentComponent(rewardRankModule, appComponent);
    }
  }

  /**
   * Holds only the AppComponent and forwards each get to it.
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
      // This adapter fills both error handler parameters of the presenter factory.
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

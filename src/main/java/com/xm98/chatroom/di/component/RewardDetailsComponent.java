/*
 * Wires a RewardDetailsFragment. initialize chains providers from the AppComponent and
 * RewardDetailsModule into a RewardDetailsPresenter, and inject sets that presenter plus a new
 * DummyInjectField on the fragment. The model, the RewardDetailContract model and view bindings,
 * and the presenter are each wrapped in DoubleCheck, so one component reuses them across inject
 * calls. Unlike RankingComponent, nothing reads appComponent after initialize except the provider
 * adapters, so the component keeps no direct field for it or for the module.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.chatroom.di.RewardDetailsFactory;
import com.xm98.chatroom.di.RewardDetailsModule;
import com.xm98.chatroom.di.RewardDetailsRepositoryFactory;
import com.xm98.chatroom.model.RewardDetailsModel;
import com.xm98.chatroom.model.RewardDetailsModelFactory;
import com.xm98.chatroom.presenter.RewardDetailsPresenter;
import com.xm98.chatroom.presenter.RewardDetailsPresenterFactory;
import com.xm98.chatroom.ui.fragment.RewardDetailsFragment;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the reward details page into {@link RewardDetailsFragment}.
 */
public final class RewardDetailsComponent implements RewardDetailsFragmentComponent {
    /**
     * Assigned in initialize in dependency order. Each factory captures the provider references it
     * is given, so an earlier field must be set before any later create call reads it.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RewardDetailsModel> rewardDetailsModelProvider;
    private Provider<RewardDetailContract.Model> modelProvider;
    private Provider<RewardDetailContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RewardDetailsPresenter> rewardDetailsPresenterProvider;

    // build RewardDetailsComponent
    public static RewardDetailsComponentBuilder builder() {
        // Setters reject null at once; missing inputs are reported only by build().
        return new RewardDetailsComponentBuilder();
    }

    private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment fragment) {
        // rewardDetailsPresenterProvider is wrapped in DoubleCheck, so every fragment injected by
        // one component gets the same presenter; the DummyInjectField is new on each call.
        BaseFragment_MembersInjector.injectMPresenter(fragment, rewardDetailsPresenterProvider.get());
        BaseKtListFragmentInjector.injectKtComponent(fragment, new DummyInjectField());
        return fragment;
    }

    private RewardDetailsComponent(RewardDetailsModule rewardDetailsModule, AppComponent appComponent) {
        // Only initialize runs here; no argument is stored directly on the component.
        initialize(rewardDetailsModule, appComponent);
    }

    private void initialize(RewardDetailsModule rewardDetailsModule, AppComponent appComponent) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck caches the first RewardDetailsModel, so the RewardDetailContract.Model built
        // from it on the next line stays that same instance for this component's lifetime.
        // Example: two inject calls on one component reach the same model through the cached
        // presenter.
        rewardDetailsModelProvider = DoubleCheck.provider(
                RewardDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        modelProvider = DoubleCheck.provider(RewardDetailsFactory.create(rewardDetailsModule, rewardDetailsModelProvider));
        // The view is read from rewardDetailsModule on the first get() and then cached, so a null
        // there fails presenter creation with NullPointerException.
        viewProvider = DoubleCheck.provider(RewardDetailsRepositoryFactory.create(rewardDetailsModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // These adapters are passed uncached. Each presenter-creating get() queries appComponent,
        // though DoubleCheck means that happens once.
        appManagerProvider = new AppManagerProvider(appComponent);
        rewardDetailsPresenterProvider = DoubleCheck.provider(RewardDetailsPresenterFactory.create(modelProvider,
                viewProvider, rxErrorHandlerProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    @Override
    public void inject(RewardDetailsFragment fragment) {
        injectRewardDetailsFragment(fragment);
    }

    /**
     * Reads appComponent.appManager() on each get() without caching. A null result throws
     * NullPointerException.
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

    /**
     * Used only in the presenter factory call; it queries appComponent.rxErrorHandler() each time
     * its get() runs.
     */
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

    /**
     * Shared by RewardDetailsModelFactory and RewardDetailsPresenterFactory; both receive this one
     * adapter instance.
     */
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

    /**
     * Passed only to RewardDetailsModelFactory.
     */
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

    /**
     * Passed only to RewardDetailsModelFactory; a null from appComponent.repositoryManager() fails
     * model creation.
     */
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

    /**
     * build() throws IllegalStateException naming rewardDetailsModule or appComponent if either
     * was never set; setters throw NullPointerException on null.
     */
    public static final class RewardDetailsComponentBuilder {
        private RewardDetailsModule rewardDetailsModule;
        private AppComponent appComponent;

        public RewardDetailsComponentBuilder setRewardDetailsModule(RewardDetailsModule rewardDetailsModule) {
            this.rewardDetailsModule = Preconditions.checkNotNull(rewardDetailsModule);
            return this;
        }

        private RewardDetailsComponentBuilder() {}

        public RewardDetailsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each build() constructs a separate component, so caches are not shared between builds.
         */
        public RewardDetailsFragmentComponent build() {
            Preconditions.checkBuilderRequirement(rewardDetailsModule, RewardDetailsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RewardDetailsComponent(rewardDetailsModule, appComponent);
        }
    }
}

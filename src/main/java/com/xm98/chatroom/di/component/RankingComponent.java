/*
 * Wires a RankingFragment. initialize builds a chain of providers from the AppComponent and
 * RankingModule, ending in a RankingPresenter that DoubleCheck keeps once per component, and
 * inject sets that presenter, a new DummyInjectField and a UserOperationPresenter on the fragment.
 * The user operation side is not cached: each inject builds a fresh UserOperationModel from
 * appComponent, fills its Gson and Application, wraps it via UserOperationModule, and hands it
 * with the module's view to a new UserOperationPresenter. RankingComponentBuilder must receive all
 * three inputs before build().
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.di.RankingFactory;
import com.xm98.chatroom.di.RankingModule;
import com.xm98.chatroom.di.RankingViewFactory;
import com.xm98.chatroom.model.RankingModel;
import com.xm98.chatroom.model.RankingModelFactory;
import com.xm98.chatroom.presenter.RankingPresenter;
import com.xm98.chatroom.presenter.RankingPresenterFactory;
import com.xm98.chatroom.ui.fragment.RankingFragment;
import com.xm98.chatroom.ui.fragment.RankingFragmentMembersInjector;
import com.xm98.common.bean.RankUser;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModelFactory;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelMembersInjector;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenterMembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the ranking page and the user operation presenter into {@link RankingFragment}.
 */
public final class RankingComponent implements RankingFragmentComponent {
    /**
     * Filled in by initialize in dependency order; each later provider captures the earlier ones,
     * so none may be read before the constructor finishes.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RankingModel> rankingModelProvider;
    private Provider<RankPageContract.Model> modelProvider;
    private Provider<RankPageContract.View<RankUser>> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RankingPresenter> rankingPresenterProvider;
    /**
     * Kept as fields, unlike rankingModule, because the uncached user operation path reads them on
     * every inject call, long after initialize.
     */
    private final AppComponent appComponent;
    private final UserOperationModule userOperationModule;

    // build RankingComponent
    public static RankingComponentBuilder builder() {
        // The builder's setters reject null at once; missing inputs surface only in build().
        return new RankingComponentBuilder();
    }

    private TargetUserContract.Model getTargetUserModel() {
        // Each call builds a new UserOperationModel and passes it, with userOperationModule, to
        // the provider-package UserOperationModelFactory to get the TargetUserContract.Model.
        return UserOperationModelFactory.provideUserOperationModel(userOperationModule, getUserOperationModel());
    }

    /**
     * Throws NullPointerException if appComponent.repositoryManager() returns null. That check runs before any
     * member injection on the new model.
     */
    private UserOperationModel getUserOperationModel() {
        // Fully qualified because a second UserOperationModelFactory, in
        // com.xm98.common.di.provider, is imported for getTargetUserModel.
        return injectUserOperationModel(com.xm98.common.model.UserOperationModelFactory.newInstance(
                Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private UserOperationPresenter getUserOperationPresenter() {
        // Order of work: the target model comes first (repository manager, then Gson and
        // Application), then the view from userOperationModule, then newInstance, then the four
        // member injections. A null from any of the checked appComponent calls stops the chain
        // with NullPointerException.
        return injectUserOperationPresenter(UserOperationPresenterFactory.newInstance(getTargetUserModel(),
                UserOperationViewFactory.provideUserOperationView(userOperationModule)));
    }

    private RankingComponent(RankingModule rankingModule, UserOperationModule userOperationModule, AppComponent appComponent) {
        // Stored before initialize runs, though initialize takes its inputs as parameters and does
        // not read these fields.
        this.appComponent = appComponent;
        this.userOperationModule = userOperationModule;
        initialize(rankingModule, userOperationModule, appComponent);
    }

    private void initialize(RankingModule rankingModule, UserOperationModule userOperationModule, AppComponent appComponent) {
        // The five AppComponent-backed providers are plain adapters that query appComponent on
        // each get(); only the DoubleCheck-wrapped ones below cache.
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck caches the first RankingModel, so the model, the RankPageContract.Model
        // built from it and the presenter are each created once per component. Example: injecting
        // two fragments from one component gives them the same RankingPresenter.
        rankingModelProvider = DoubleCheck.provider(
                RankingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Must come after rankingModelProvider is set, because create captures that provider
        // reference; an unset field would be captured as null.
        modelProvider = DoubleCheck.provider(RankingFactory.create(rankingModule, rankingModelProvider));
        viewProvider = DoubleCheck.provider(RankingViewFactory.create(rankingModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // applicationProvider feeds both the model factory and the presenter factory; each get()
        // on it reads appComponent.application() again.
        rankingPresenterProvider = DoubleCheck.provider(RankingPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    private RankingFragment injectRankingFragment(RankingFragment fragment) {
        // The presenter comes from the cached provider, while the operation presenter below is
        // rebuilt per call, so repeated inject calls share the first but not the second.
        BaseFragment_MembersInjector.injectMPresenter(fragment, rankingPresenterProvider.get());
        BaseKtListFragmentInjector.injectKtComponent(fragment, new DummyInjectField());
        RankingFragmentMembersInjector.injectOperationPresenter(fragment, getUserOperationPresenter());
        return fragment;
    }

    @Override
    public void inject(RankingFragment fragment) {
        injectRankingFragment(fragment);
    }

    /**
     * Both inject calls set different members of the model. A null from appComponent.gson() or
     * appComponent.application() throws before the model is returned.
     */
    private UserOperationModel injectUserOperationModel(UserOperationModel model) {
        UserOperationModelMembersInjector.injectMGson(model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        UserOperationModelMembersInjector.injectMApplication(model,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    private UserOperationPresenter injectUserOperationPresenter(UserOperationPresenter presenter) {
        // Four fields are set in this order; a null from any appComponent call throws
        // NullPointerException and leaves the later fields unset on this presenter.
        UserOperationPresenterMembersInjector.injectErrorHandler(presenter,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectApplication(presenter,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectImageLoader(presenter,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectAppManager(presenter,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Reads appComponent.appManager() on every get() without caching anything. A null result throws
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
     * Used only by the presenter factory; the user operation presenter reads
     * appComponent.rxErrorHandler() directly instead of through this provider.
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
     * Shared by RankingModelFactory and RankingPresenterFactory; the user operation model and
     * presenter bypass it and call appComponent.application() directly.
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
     * Passed only to RankingModelFactory; injectUserOperationModel reads appComponent.gson()
     * itself.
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
     * Passed only to RankingModelFactory; getUserOperationModel calls
     * appComponent.repositoryManager() itself.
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
     * Setters throw NullPointerException on a null argument and may be called in any order.
     * build() throws IllegalStateException naming the first of rankingModule, userOperationModule
     * and appComponent that was never set.
     */
    public static final class RankingComponentBuilder {
        private RankingModule rankingModule;
        private UserOperationModule userOperationModule;
        private AppComponent appComponent;

        public RankingComponentBuilder setRankingModule(RankingModule rankingModule) {
            this.rankingModule = Preconditions.checkNotNull(rankingModule);
            return this;
        }

        private RankingComponentBuilder() {}

        public RankingComponentBuilder setUserOperationModule(UserOperationModule userOperationModule) {
            this.userOperationModule = Preconditions.checkNotNull(userOperationModule);
            return this;
        }

        public RankingComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the RankingFragmentComponent interface. Each build() makes a new component with
         * its own cached presenter, even from the same builder.
         */
        public RankingFragmentComponent build() {
            Preconditions.checkBuilderRequirement(rankingModule, RankingModule.class);
            Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RankingComponent(rankingModule, userOperationModule, appComponent);
        }
    }
}

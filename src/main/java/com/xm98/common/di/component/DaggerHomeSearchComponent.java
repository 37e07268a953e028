/*
 * Wires a HomeSearchActivity's two presenters from an AppComponent and two modules. The Builder
 * requires SearchModule, UserOperationModule and AppComponent. The constructor keeps the
 * AppComponent and user operation module, then initialize() builds the search provider chain. The
 * search presenter, its model holder, its model and its view sit behind DoubleCheck providers, so
 * each is created once per component instance and reused on later injections. The user operation
 * presenter and its model are rebuilt on every injectHomeSearchActivity call.
 */
package com.xm98.common.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.User;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.contract.UserListContract;
import com.xm98.common.di.provider.SearchModelFactory;
import com.xm98.common.di.provider.SearchModule;
import com.xm98.common.di.provider.SearchViewFactory;
import com.xm98.common.di.provider.UserOperationModelFactory;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.SearchModel;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelMembersInjector;
import com.xm98.common.presenter.SearchPresenter;
import com.xm98.common.presenter.SearchPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenterMembersInjector;
import com.xm98.common.ui.activity.HomeSearchActivity;
import com.xm98.common.ui.activity.HomeSearchActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects {@link HomeSearchActivity} with its search and user operation presenters.
 */
public final class DaggerHomeSearchComponent implements HomeSearchComponent {
    /**
     * Assigned inside initialize() as the innermost link of the nested search model chain.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * One SearchModel per component, passed to the search module's provider to produce the value
     * behind searchModelHolderProvider.
     */
    private Provider<SearchModel> searchModelProvider;

    /**
     * The model the search presenter receives, as exposed through SearchModule; memoized so the
     * presenter sees a single instance.
     */
    private Provider<UserListContract.Model> searchModelHolderProvider;

    /**
     * View side of the search presenter, supplied by SearchModule and memoized.
     */
    private Provider<UserListContract.View<User>> searchDataProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() reads the handler from AppComponent again.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Memoized: repeated injections from the same component receive the same SearchPresenter.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Kept for the non-memoized user operation path, which queries AppComponent each time it
     * builds.
     */
    private final AppComponent appComponent;

    /**
     * Kept for the per-injection user operation model and view lookups.
     */
    private final UserOperationModule moduleHolder;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lets the module choose which TargetUserContract.Model to expose for a freshly built
     * UserOperationModel; runs once per getOperationPresenter().
     */
    private TargetUserContract.Model getOperationModel() {
        return UserOperationModelFactory.provideUserOperation(moduleHolder, getOperationModelInstance());
    }

    /**
     * Creates a new UserOperationModel from the repository manager, then field-injects Gson and
     * Application; a null repository manager throws NullPointerException with the message shown.
     */
    private UserOperationModel getOperationModelInstance() {
        return injectUserOperationModel(com.xm98.common.model.UserOperationModelFactory.newInstance(
                Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The model and the module's view are constructor arguments, while the remaining fields are
     * injected afterwards by injectUserOperationPresenter, so the presenter's constructor cannot
     * rely on them.
     */
    private UserOperationPresenter getOperationPresenter() {
        return injectUserOperationPresenter(UserOperationPresenterFactory.newInstance(getOperationModel(),
                UserOperationViewFactory.provideUserOperationView(moduleHolder)));
    }

    /**
     * Stores appComponent and moduleHolder for the user operation path; the search path is
     * captured into providers by initialize().
     */
    private DaggerHomeSearchComponent(SearchModule searchModule, UserOperationModule userOperationModule,
                                 AppComponent appComponent) {
        this.appComponent = appComponent;
        this.moduleHolder = userOperationModule;
        initialize(searchModule, userOperationModule, appComponent);
    }

    /**
     * Each provider must exist before the one that consumes it, so the model chain, view and error
     * handler are built before searchPresenterProvider. The nested expression assigns
     * repositoryManagerProvider, searchModelProvider and searchModelHolderProvider innermost
     * first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModule, final UserOperationModule userOperationModule,
                            final AppComponent appComponent) {
        this.searchModelHolderProvider =
                DoubleCheck.provider(
                        SearchModelFactory.create(
                                searchModule,
                                searchModelProvider =
                                        DoubleCheck.provider(
                                                com.xm98.common.model.SearchModelFactory.create(repositoryManagerProvider =
                                                        new RepositoryManagerProvider(appComponent)))));

        this.searchDataProvider =
                DoubleCheck.provider(SearchViewFactory.create(searchModule));

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.searchPresenterProvider =
                DoubleCheck.provider(
                        SearchPresenterFactory.create(
                                searchModelHolderProvider,
                                searchDataProvider,
                                rxErrorHandlerProvider));
    }

    /**
     * mPresenter comes from the memoized search presenter while operationPresenter is newly built;
     * injecting two activities from one component gives them one shared SearchPresenter but two
     * separate UserOperationPresenters.
     */
    private HomeSearchActivity injectHomeSearchActivity2(HomeSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
        HomeSearchActivityMembersInjector.injectOperationPresenter(instance, getOperationPresenter());
        return instance;
    }

    @Override
    public void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity) {
        injectHomeSearchActivity2(homeSearchActivity);
    }

    /**
     * Field injection after construction; either value being null throws NullPointerException.
     */
    private UserOperationModel injectUserOperationModel(UserOperationModel instance) {
        UserOperationModelMembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        UserOperationModelMembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Pulls four services from AppComponent in this order; the first null one stops injection with
     * NullPointerException.
     */
    private UserOperationPresenter injectUserOperationPresenter(UserOperationPresenter instance) {
        UserOperationPresenterMembersInjector.injectErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserOperationPresenterMembersInjector.injectAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every setter rejects null immediately, and build() throws IllegalStateException if any of
     * the three was never set.
     */
    public static final class Builder {
        private SearchModule searchModule;

        private UserOperationModule userOperationModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder userOperationModule(UserOperationModule userOperationModule) {
            this.userOperationModule = Preconditions.checkNotNull(userOperationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HomeSearchComponent build() {
            Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
            Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHomeSearchComponent(searchModule, userOperationModule, appComponent);
        }
    }

    /**
     * Defers AppComponent.repositoryManager() until get(), so the lookup happens when the search
     * model is first created rather than during component construction.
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
     * Same deferral for the error handler; since the presenter above it is memoized, get() is
     * reached once per component for the search path.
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
}

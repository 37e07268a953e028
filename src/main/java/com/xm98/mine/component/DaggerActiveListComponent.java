/*
 * Wires the dependencies for ActiveListActivity. The Builder requires an ActiveModule and an
 * AppComponent, initialize creates every provider once, and inject() sets the activity's presenter
 * through BaseActivity_MembersInjector. AppComponent services such as the repository manager,
 * Gson, Application, error handler and app manager are fetched through thin wrappers on each
 * get(). ActiveListModel, the ActiveContract model and view from ActiveModule, and
 * ActiveListPresenter are each memoized with DoubleCheck. As a result, one component instance
 * yields a single presenter built from a single model and view.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.ActiveContract;
import com.xm98.common.model.ActiveListModel;
import com.xm98.common.model.ActiveListModelFactory;
import com.xm98.mine.model.ActiveModule;
import com.xm98.mine.model.ActiveModuleProvideModelFactory;
import com.xm98.mine.model.ActiveModuleProvideViewFactory;
import com.xm98.mine.presenter.ActiveListPresenter;
import com.xm98.mine.presenter.ActiveListPresenter_Factory;
import com.xm98.mine.ui.activity.ActiveListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActiveListComponent implements ActiveListComponent {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Supplies appComponent.repositoryManager(), which is the first input of
     * ActiveListModelFactory.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Supplies appComponent.appManager() to the presenter.
     */
    private Provider<AppManager> repositoryManagerProvider;
    private Provider<ActiveListPresenter> presenterProvider;
    private Provider<ActiveContract.Model> activeContractModelProvider;
    private Provider<ActiveContract.View> activeContractViewProvider;
    /**
     * Concrete model that the contract-model provider wraps; it is memoized, so the module
     * receives one instance.
     */
    private Provider<ActiveListModel> activeListModelProvider;

    /**
     * Reachable only through Builder.build(), so both arguments are non-null here.
     */
    private DaggerActiveListComponent(ActiveModule activeModule, AppComponent appComponent) {
        initialize(activeModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The three AppComponent wrappers must exist before ActiveListModelFactory
     * captures them, and the model, view, error handler and app manager providers must exist
     * before the presenter factory does. A field passed before it is assigned would be captured as
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActiveModule activeModule, final AppComponent appComponent) {


        this.appManagerProvider = new AppManagerProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        this.activeListModelProvider = DoubleCheck.provider(ActiveListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

        // ActiveModule adapts the memoized ActiveListModel into the ActiveContract.Model that the
        // presenter expects.
        this.activeContractModelProvider = DoubleCheck.provider(ActiveModuleProvideModelFactory.create(activeModule, activeListModelProvider));

        this.activeContractViewProvider = DoubleCheck.provider(ActiveModuleProvideViewFactory.create(activeModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

        // The first get() on this provider builds the model chain, then the view, then the
        // presenter; every later get() returns that same presenter.
        this.presenterProvider = DoubleCheck.provider(ActiveListPresenter_Factory.create(activeContractModelProvider, activeContractViewProvider, rxErrorHandlerProvider,
                rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));

    }

    @Override
    public void inject(ActiveListActivity activity) {

        injectActiveListActivity(activity);

    }

    /**
     * Sets the presenter field and returns the same instance it was given.
     */
    private ActiveListActivity injectActiveListActivity(ActiveListActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;

    }

    public static final class Builder {
        private AppComponent appComponent;

        private ActiveModule activeModule;

        private Builder() {
        }

        public ActiveListComponent build() {
            // Throws IllegalStateException if activeModule was never supplied; the appComponent
            // check below does the same for its field.
            Preconditions.checkBuilderRequirement(activeModule, ActiveModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerActiveListComponent(activeModule, appComponent);
        }

        public Builder activeModule(ActiveModule activeModule) {
            // Null is rejected at set time with NullPointerException, so build() only has to check
            // for a field that was never set.
            this.activeModule = Preconditions.checkNotNull(activeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads appComponent.appManager() on each get(). A null result fails with NullPointerException rather
     * than passing null on.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Like the other wrappers, it holds no state besides appComponent and reads rxErrorHandler()
     * again on each get().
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
     * Supplies appComponent.repositoryManager() as IRepositoryManager; a null result fails with
     * NullPointerException.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

}

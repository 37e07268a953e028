/*
 * Assembles IdentityAuthManuallyActivity's presenter from an IdentityAuthManuallyModule and the
 * AppComponent. The repository manager, Gson and Application come from AppComponent-backed
 * providers and feed IdentityAuthManuallyModel. The module exposes that model as
 * UploadContract.UploadModel2 and supplies the UploadView. Together with the error handler,
 * Application and AppManager, these build IdentityAuthManuallyPresenter, which inject sets into
 * the activity's base presenter field. The builder setters are setModule and setAppComponent, and
 * build refuses to go on unless both were given.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.UploadContract;
import com.xm98.mine.di.module.IdentityAuthManuallyFactory;
import com.xm98.mine.di.module.IdentityAuthManuallyModule;
import com.xm98.mine.di.module.IdentityAuthViewFactory;
import com.xm98.mine.model.IdentityAuthManuallyModel;
import com.xm98.mine.model.IdentityAuthManuallyModelFactory;
import com.xm98.mine.presenter.IdentityAuthManuallyPresenter;
import com.xm98.mine.presenter.IdentityAuthManuallyPresenterFactory;
import com.xm98.mine.ui.activity.IdentityAuthManuallyActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIdentityAuthManuallyComponent implements IdentityAuthManuallyComponent {
    /**
     * The first three fields are plain delegates to AppComponent and are queried anew on every
     * get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * This field, the next two and presenterProvider are wrapped in DoubleCheck: each object is
     * built on its first get() and then reused for this component's lifetime.
     */
    private Provider<IdentityAuthManuallyModel> identityAuthManuallyModel;

    private Provider<UploadContract.UploadModel2> modelContractProvider;

    private Provider<UploadContract.UploadView> viewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<IdentityAuthManuallyPresenter> presenterProvider;

    /**
     * Private, so the graph is only made through Builder.build, which has already checked both
     * arguments.
     */
    private DaggerIdentityAuthManuallyComponent(IdentityAuthManuallyModule module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityAuthManuallyModule module, final com.jess.arms.di.component.AppComponent appComponent) {
        // Assignments follow use: each field is passed to a later factory call, so assigning it
        // after that call would hand the factory null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model takes the repository manager, Gson and Application, in that order.
        this.identityAuthManuallyModel = DoubleCheck.provider(IdentityAuthManuallyModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Depends on the module and the cached model, so the module decides which UploadModel2 the
        // presenter sees.
        this.modelContractProvider = DoubleCheck.provider(IdentityAuthManuallyFactory.create(module, this.identityAuthManuallyModel));
        this.viewContractProvider = DoubleCheck.provider(IdentityAuthViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The arguments are model, view, error handler, Application and AppManager. Only this line
        // reads rxErrorHandlerProvider and appManagerProvider.
        this.presenterProvider = DoubleCheck.provider(IdentityAuthManuallyPresenterFactory.create(this.modelContractProvider, this.viewContractProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.appManagerProvider));
    }

    @Override
    public void inject(IdentityAuthManuallyActivity identityAuthManuallyActivity) {
        injectIdentityAuthManuallyActivity(identityAuthManuallyActivity);
    }

    private IdentityAuthManuallyActivity injectIdentityAuthManuallyActivity(IdentityAuthManuallyActivity instance) {
        // presenterProvider.get() creates the model and view bindings on first use. A second
        // activity injected by the same component gets the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Calls appComponent.repositoryManager() each time, and a null result fails with
     * NullPointerException and the given message. The other four nested providers do the same for
     * gson(), application(), rxErrorHandler() and appManager().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager that the presenter receives as its fifth argument.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private IdentityAuthManuallyModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused here with NullPointerException, and a repeat call overwrites the earlier
         * value.
         */
        public Builder setModule(IdentityAuthManuallyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class when either setter was skipped.
         */
        public IdentityAuthManuallyComponent build() {
            Preconditions.checkBuilderRequirement(module, IdentityAuthManuallyModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerIdentityAuthManuallyComponent(module, appComponent);
        }
    }
}

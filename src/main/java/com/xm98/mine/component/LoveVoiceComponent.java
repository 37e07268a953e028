/*
 * Wires the love voice fragment in the form of Dagger-generated code: a builder gathers a
 * LoveVoiceModule and an AppComponent, initialize links them into providers, and inject assigns
 * the resulting presenter to LoveVoiceFragment. The model is exposed to the presenter through the
 * CircleFeedContract model binding, and the view binding is typed as a circle feed view of
 * CircleDetail. DoubleCheck caches the model, both contract bindings and the presenter per
 * component instance, while app-wide objects are fetched from AppComponent on each request. Build
 * with both setters, then call inject.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleFeedContract;
import com.xm98.mine.di.module.CircleDetailViewFactory;
import com.xm98.mine.di.module.LoveVoiceModule;
import com.xm98.mine.model.LoveVoiceModel;
import com.xm98.mine.model.LoveVoiceModelFactory;
import com.xm98.mine.presenter.LoveVoicePresenter;
import com.xm98.mine.presenter.LoveVoicePresenterFactory;
import com.xm98.mine.ui.fragment.LoveVoiceFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component state is fixed after construction; every field is assigned once in initialize and
 * never reassigned.
 */
public final class LoveVoiceComponent implements LoveVoiceFragmentComponent {
    /**
     * The repository manager, Gson and Application providers are the three inputs the model
     * factory needs; they are plain adapters without caching.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached model; it is reachable by the presenter only through the model contract provider
     * built from it.
     */
    private Provider<LoveVoiceModel> loveVoiceModel;

    private Provider<CircleFeedContract.CircleFeedModel> modelContractProvider;

    /**
     * View contract typed with CircleDetail, matching the generic circle feed view the module's
     * factory produces.
     */
    private Provider<CircleFeedContract.CircleFeedView<CircleDetail>> viewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached presenter, so several inject calls on one component share a single presenter
     * instance.
     */
    private Provider<LoveVoicePresenter> presenterProvider;

    /**
     * Private constructor; the Builder guarantees both arguments are non-null before this runs.
     */
    private LoveVoiceComponent(LoveVoiceModule module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field must be assigned before any later line passes it to a factory, because the
     * factories capture the current field value; a reordered line would hand them null. The model
     * line needs the three app providers, the model contract line needs loveVoiceModel, and the
     * presenter line needs everything above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoveVoiceModule module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.loveVoiceModel = DoubleCheck.provider(LoveVoiceModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Fully qualified to tell the module-package LoveVoicePresenterFactory, which turns the
        // module and model into the CircleFeedModel contract, apart from the presenter-package
        // factory of the same simple name imported above.
        this.modelContractProvider = DoubleCheck.provider(com.xm98.mine.di.module.LoveVoicePresenterFactory.create(module, this.loveVoiceModel));
        // View binding comes from the module alone and needs no app-wide input.
        this.viewContractProvider = DoubleCheck.provider(CircleDetailViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // Error handler, image loader and app manager providers are created only for the
        // presenter; the model chain above does not use them.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // the same error handler provider fills two of the presenter's parameters
        this.presenterProvider = DoubleCheck.provider(LoveVoicePresenterFactory.create(this.modelContractProvider, this.viewContractProvider, this.rxErrorHandlerProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(LoveVoiceFragment loveVoiceFragment) {
        injectLoveVoiceFragment(loveVoiceFragment);
    }

    private LoveVoiceFragment injectLoveVoiceFragment(LoveVoiceFragment instance) {
        // First get() builds and caches the presenter through the factory chain; the fragment base
        // class field receives it.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Bridges one AppComponent accessor to Provider; the five classes after it do the same for the
     * other app-wide objects.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from AppComponent becomes a NullPointerException carrying this message at the
            // moment get() is called.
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

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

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

    /**
     * Setters can be called in any order, but both are required before build.
     */
    public static final class Builder {
        private LoveVoiceModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(LoveVoiceModule module) {
            // Null is rejected right away, so a bad argument fails at the setter rather than at
            // build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoveVoiceFragmentComponent build() {
            // Throws IllegalStateException naming the missing class when a setter was skipped; the
            // module is checked before the AppComponent.
            Preconditions.checkBuilderRequirement(module, LoveVoiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new LoveVoiceComponent(module, appComponent);
        }
    }
}

/*
 * Builds the object graph for FeedBackActivity: the builder collects a FeedBackModule, an
 * UploadModule and an AppComponent, and build() checks all three before the private constructor
 * runs initialize. initialize wraps each AppComponent accessor in a small Provider adapter, then
 * chains these into two model, binding and presenter chains, one for feedback and one for upload,
 * each cached by DoubleCheck. inject then pulls both presenters and writes them into the activity,
 * the feedback one as mPresenter and the upload one through the activity's own injector. The
 * adapters call the AppComponent on every get(), so only the DoubleCheck-wrapped providers hold
 * state between injections.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModelFactory;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UploadViewFactory;
import com.xm98.common.model.UploadModel;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UploadPresenterFactory;
import com.xm98.mine.contract.AccountContract;
import com.xm98.mine.di.module.FeedBackModule;
import com.xm98.mine.di.module.FeedBackViewFactory;
import com.xm98.mine.model.FeedBackModel;
import com.xm98.mine.model.FeedBackModelFactory;
import com.xm98.mine.presenter.FeedBackPresenter;
import com.xm98.mine.presenter.FeedBackPresenterFactory;
import com.xm98.mine.ui.activity.FeedBackActivity;
import com.xm98.mine.ui.activity.FeedBackActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 意见反馈
 */
public final class DaggerFeedBackComponent implements  FeedBackComponent {

    /**
     * Typed ImageLoader and filled by AppManagerProvider from imageLoader().
     */
    private Provider<ImageLoader> appManagerProvider;

    /**
     * Typed AppManager and filled by RepositoryManagerProvider from appManager().
     */
    private Provider<AppManager> repositoryManagerProvider;

    /**
     * Reads application() from the AppComponent and is shared by both models and both presenters.
     */
    private Provider<Application> applicationProvider;

    /**
     * Typed IRepositoryManager and filled by ImageLoaderProvider from repositoryManager().
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    /**
     * Gson from the AppComponent, passed to FeedBackModelFactory and to the UploadModel factory.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Filled from the FeedBackModule through the mine.di.module FeedBackPresenterFactory, with the
     * scoped FeedBackModel as input, and handed to the feedback presenter as its model.
     */
    private Provider<AccountContract.AccountModel> modelBinding;

    /**
     * View binding supplied by the FeedBackModule through FeedBackViewFactory; DoubleCheck keeps
     * one instance per component.
     */
    private Provider<AccountContract.AccountView> viewBinding;

    /**
     * rxErrorHandler() from the AppComponent, given to both presenters as their third argument.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Scoped feedback presenter: the first get() builds it and every later get() on this component
     * returns the same object.
     */
    private Provider<FeedBackPresenter> presenter;

    /**
     * Scoped FeedBackModel built from imageLoaderProvider, gsonProvider and applicationProvider;
     * only modelBinding reads it.
     */
    private Provider<FeedBackModel> feedBackModel;

    /**
     * Upload model binding produced by the UploadModule from the scoped uploadModel.
     */
    private Provider<UploadContract.Model> uploadModelBinding;

    /**
     * Upload view binding taken from the UploadModule.
     */
    private Provider<UploadContract.View> uploadViewBinding;

    /**
     * Scoped UploadModel built from the same three AppComponent providers as feedBackModel, but as
     * a separate instance.
     */
    private Provider<UploadModel> uploadModel;

    /**
     * Scoped upload presenter that ends up in the activity's upload presenter field.
     */
    private Provider<UploadPresenter> uploadPresenter;

    /**
     * Two presenter chains share one set of AppComponent providers. The feedback presenter and the
     * upload presenter each get their own scoped model and bindings.
     */
    private DaggerFeedBackComponent(FeedBackModule feedBackModuleParam, UploadModule uploadModuleParam, AppComponent appComponentParam) {
        // Every provider field is assigned here, so none is read before construction ends.
        initialize(feedBackModuleParam, uploadModuleParam, appComponentParam);
    }

    /**
     * Each call returns a fresh, empty Builder; a component is only obtained from its build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to injectFeedBackActivity and discards the returned instance, since injection only
     * mutates the activity.
     */
    @Override
    public void inject(FeedBackActivity feedBackActivity) {
        injectFeedBackActivity(feedBackActivity);
    }

    /**
     * Providers must be assigned before any factory that takes them. The AppComponent providers
     * are created once and reused by both the feedback chain and the upload chain.
     */
    private void initialize(
            final FeedBackModule feedBackModuleParam,
            final UploadModule uploadModuleParam,
            final AppComponent appComponentParam) {
        // Only adapters are created here; nothing is requested from the AppComponent until some
        // get() runs.
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck wraps the factory so one FeedBackModel exists per component, created lazily
        // on the first get().
        this.feedBackModel =
                DoubleCheck.provider(
                        FeedBackModelFactory.create(
                                imageLoaderProvider, gsonProvider, applicationProvider));
        this.modelBinding =
                DoubleCheck.provider(
                        com.xm98.mine.di.module.FeedBackPresenterFactory.create(feedBackModuleParam, feedBackModel));
        this.viewBinding =
                DoubleCheck.provider(FeedBackViewFactory.create(feedBackModuleParam));
        // Created after the model chain and before the presenter that takes it, which is all the
        // order here requires.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // The argument order must match FeedBackPresenterFactory.create, with the ImageLoader
        // provider coming before the AppManager provider.
        this.presenter =
                DoubleCheck.provider(
                        FeedBackPresenterFactory.create(
                                modelBinding,
                                viewBinding,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                repositoryManagerProvider));
        // Written fully qualified because the imported UploadModelFactory from di.provider is the
        // binding factory used in the next statement. This one builds the UploadModel itself.
        this.uploadModel =
                DoubleCheck.provider(
                        com.xm98.common.model.UploadModelFactory.create(
                                imageLoaderProvider, gsonProvider, applicationProvider));
        this.uploadModelBinding =
                DoubleCheck.provider(
                        UploadModelFactory.create(uploadModuleParam, uploadModel));
        this.uploadViewBinding =
                DoubleCheck.provider(
                        UploadViewFactory.create(uploadModuleParam));
        // Uses the same error handler, application, ImageLoader and AppManager providers as the
        // feedback presenter, in the same order.
        this.uploadPresenter =
                DoubleCheck.provider(
                        UploadPresenterFactory.create(
                                uploadModelBinding,
                                uploadViewBinding,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                repositoryManagerProvider));
    }

    /**
     * Both presenters come from DoubleCheck, so injecting through this component twice gives back
     * the same two instances.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
        // On first use presenter.get() builds the whole feedback chain, model then bindings then
        // presenter; a null from any AppComponent accessor fails here with NullPointerException.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        // The upload chain is built separately on this call, so if it throws, mPresenter has
        // already been set.
        FeedBackActivity_MembersInjector.injectUploadPresenter(
                instance, uploadPresenter.get());
        return instance;
    }

    /**
     * Collects the three inputs; each setter rejects null at once, and calling a setter again
     * overwrites the earlier value.
     */
    public static final class Builder {
        private UploadModule uploadModule;

        private FeedBackModule feedBackModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException instead of leaving the field unset.
         */
        public Builder uploadModule(UploadModule uploadModuleParam) {
            this.uploadModule = Preconditions.checkNotNull(uploadModuleParam);
            return this;
        }

        /**
         * Named module() rather than feedBackModule(). build() requires it, together with
         * uploadModule and appComponent.
         */
        public Builder module(FeedBackModule feedBackModuleParam) {
            this.feedBackModule = Preconditions.checkNotNull(feedBackModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * A missing module or AppComponent throws IllegalStateException. The checks run in this
         * order, so the first missing one is the one reported.
         */
        public FeedBackComponent build() {
            Preconditions.checkBuilderRequirement(feedBackModule, FeedBackModule.class);
            Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // All three fields are non-null once the checks above pass, which initialize relies
            // on.
            return new DaggerFeedBackComponent(feedBackModule, uploadModule, appComponent);
        }
    }

    /**
     * Supplies appManager() on each get() without caching; both presenters take it as their last
     * argument.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies rxErrorHandler(), rechecked for null on every call.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies imageLoader(); both presenters receive it right after the application provider.
     */
    private static class AppManagerProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies application() to both models and both presenters.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies repositoryManager(); both models receive it as their first argument.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of reaching a model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}

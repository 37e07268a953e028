/*
 * Builds the graph for the user report screen from a UserReportModule, an UploadModule and the
 * shared AppComponent. Pass-through providers read the repository manager, Gson, Application,
 * error handler, app manager and image loader from AppComponent whenever they are asked. Two
 * parallel chains sit on top of them: report model, report holder and report presenter, and upload
 * model, upload holder and upload presenter, each wrapped in DoubleCheck so it is built at most
 * once per component. initialize must create each provider before the factory that captures it,
 * and injection then reads only the two cached presenters.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.SubmitContract;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModelFactory;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UploadViewFactory;
import com.xm98.common.di.provider.UserReportFactory;
import com.xm98.common.di.provider.UserReportModule;
import com.xm98.common.di.provider.UserReportViewFactory;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.UserReportModel;
import com.xm98.common.model.UserReportModelFactory;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UploadPresenterFactory;
import com.xm98.common.presenter.UserReportPresenter;
import com.xm98.common.presenter.UserReportPresenterFactory;
import com.xm98.common.ui.activity.UserReportActivity;
import com.xm98.common.ui.activity.UserReportActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects {@link UserReportActivity} with its report and upload presenters.
 */
public final class DaggerUserReportComponent implements UserReportComponent {
    /**
     * Uncached pass-through; each get() asks AppComponent again and throws NullPointerException on
     * null. The same holds for the Gson and Application fields below.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached raw report model; the holder below wraps it through the report module, and both are
     * built the first time the report presenter is requested.
     */
    private Provider<UserReportModel> userReportModelProvider;

    private Provider<SubmitContract.Model> userReportModelHolderProvider;

    /**
     * Cached view from the report module. It is assigned before the presenter factory because that
     * factory captures the field's value at creation.
     */
    private Provider<SubmitContract.View> userReportViewProvider;

    /**
     * Uncached pass-through, like appManagerProvider below; both are read only while the cached
     * presenters are first built.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached report presenter; this is what injection hands to the activity as mPresenter.
     */
    private Provider<UserReportPresenter> userReportPresenterProvider;

    /**
     * Cached upload model, kept separate from the report model even though both are made from the
     * same three pass-through providers.
     */
    private Provider<UploadModel> uploadModelProvider;

    private Provider<UploadContract.Model> uploadModelHolderProvider;

    /**
     * Cached view from the upload module, built independently of the report view.
     */
    private Provider<UploadContract.View> uploadViewProvider;

    /**
     * Uncached pass-through, used only by the upload presenter.
     */
    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Cached upload presenter, injected into the activity's upload presenter field.
     */
    private Provider<UploadPresenter> uploadPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both presenters are cached, so injecting again with the same component gives the same
     * instances.
     */
    private UserReportActivity injectUserReportActivity2(UserReportActivity instance) {
        // The report presenter is fetched first, so on the first injection its whole chain is
        // built before anything on the upload side.
        BaseActivity_MembersInjector.injectMPresenter(instance, userReportPresenterProvider.get());
        UserReportActivity_MembersInjector.injectUploadPresenter(instance, uploadPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectUserReportActivity(UserReportActivity userReportActivity) {
        injectUserReportActivity2(userReportActivity);
    }

    private DaggerUserReportComponent(UserReportModule userReportModule, UploadModule uploadModule,
                                 AppComponent appComponent) {
        // Private, so instances come only from Builder.build(), after all three inputs have been
        // checked.
        initialize(userReportModule, uploadModule, appComponent);
    }

    /**
     * Every provider field stays null until this runs once from the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserReportModule userReportModule, final UploadModule uploadModule,
                            final AppComponent appComponent) {
        // These pass-through providers must exist before the factories below capture them; putting
        // them later would hand those factories null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Assigned early because the report presenter factory below captures this field's current
        // value; moving it after that call would pass the factory null.
        this.userReportViewProvider = DoubleCheck.provider(UserReportViewFactory.create(userReportModule));

        // Needed by both presenters, so it is made once here and shared.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);

        // The nested assignments set userReportModelProvider and userReportModelHolderProvider
        // while the presenter factory's arguments are evaluated.
        this.userReportPresenterProvider = DoubleCheck.provider(UserReportPresenterFactory.create(
                userReportModelHolderProvider =
                        DoubleCheck.provider(
                                UserReportFactory.create(
                                        userReportModule,
                                        userReportModelProvider =
                                                DoubleCheck.provider(
                                                        UserReportModelFactory.create(
                                                                repositoryManagerProvider,
                                                                gsonProvider,
                                                                applicationProvider)))),
                userReportViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

        // Upload gets its own models apart from report. Both share the same repository, Gson and
        // Application providers.
        this.uploadModelHolderProvider =
                DoubleCheck.provider(
                        UploadModelFactory.create(
                                uploadModule,
                                uploadModelProvider =
                                        DoubleCheck.provider(
                                                com.xm98.common.model.UploadModelFactory.create(
                                                        repositoryManagerProvider,
                                                        gsonProvider,
                                                        applicationProvider))));

        // Must come before uploadPresenterProvider for the same capture reason.
        this.uploadViewProvider = DoubleCheck.provider(UploadViewFactory.create(uploadModule));
        // The only provider used by the upload side but not by the report side.
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

        // Reuses the error-handler, application and app-manager providers made for the report
        // presenter, so it must run after them.
        this.uploadPresenterProvider =
                DoubleCheck.provider(
                        UploadPresenterFactory.create(
                                uploadModelHolderProvider,
                                uploadViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Collects the three inputs; each setter rejects null immediately and returns the builder for
     * chaining.
     */
    public static final class Builder {
        private UserReportModule userReportModule;

        private UploadModule uploadModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A second call replaces the earlier module; the same holds for the other two setters.
         */
        public Builder userReportModule(UserReportModule userReportModule) {
            this.userReportModule = Preconditions.checkNotNull(userReportModule);
            return this;
        }

        public Builder uploadModule(UploadModule uploadModule) {
            this.uploadModule = Preconditions.checkNotNull(uploadModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The report module, upload module and AppComponent are all required; any one unset makes
         * build() throw IllegalStateException.
         */
        public UserReportComponent build() {
            // Checks run in this order, so if all three inputs are missing, the exception names
            // UserReportModule.
            Preconditions.checkBuilderRequirement(userReportModule, UserReportModule.class);
            Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserReportComponent(userReportModule, uploadModule, appComponent);
        }
    }

    /**
     * Keeps only the AppComponent reference and queries it on every get(), rejecting null. The
     * Gson, Application, error-handler, app-manager and image-loader providers below follow the
     * same pattern.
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

    /**
     * Read by both presenter factories; since both presenters are cached, this is read at most
     * twice per component.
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
     * Like the error handler, it is shared by both presenters and read only when each is first
     * built.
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
     * Reads the image loader from AppComponent on each get(); the DoubleCheck around the upload
     * presenter limits this to one read per component.
     */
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
}

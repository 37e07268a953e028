/*
 * Builds one dependency graph that serves two fragments, MyStellarHomeFragment and
 * PerfectProfileStellarFragment, and gives each a MyStellarHomePresenter. The Builder requires a
 * MyStellarHomeModule and an AppComponent. initialize then wires wrappers around AppComponent
 * services, a memoized MyStellarHomeModel, the StellarHomeContract model and hobby-typed view from
 * the module, and finally the presenter. Because the presenter provider is wrapped in DoubleCheck,
 * both fragments injected by the same component instance share one presenter, one view and one
 * model. No wrapped object is created until the first inject call pulls the presenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.mine.contract.StellarHomeContract;
import com.xm98.mine.di.module.MyStellarHomeModule;
import com.xm98.mine.di.module.StellarHobbyFactory;
import com.xm98.mine.di.module.StellarHomeFactory;
import com.xm98.mine.model.MyStellarHomeModel;
import com.xm98.mine.model.MyStellarHomeModelFactory;
import com.xm98.mine.presenter.MyStellarHomePresenter;
import com.xm98.mine.presenter.MyStellarHomePresenterFactory;
import com.xm98.mine.ui.fragment.MyStellarHomeFragment;
import com.xm98.mine.ui.fragment.PerfectProfileStellarFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MyStellarHomeComponent implements StellarFragmentsComponent {
    /**
     * Supplies appComponent.repositoryManager(), which is the first input of
     * MyStellarHomeModelFactory.
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MyStellarHomeModel> myStellarHomeModelProvider;
    private Provider<StellarHomeContract.StellarHomeModel> stellarHomeModelProvider;
    /**
     * View typed on StellarHomeInfo.Hobby, which the module supplies with no further provider.
     */
    private Provider<StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> stellarHomeViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Supplies appComponent.appManager(), which is the last presenter argument.
     */
    private Provider<AppManager> repositoryManagerProvider;
    /**
     * Memoized, so it is shared by both inject targets of one component instance.
     */
    private Provider<MyStellarHomePresenter> myStellarHomePresenterProvider;
    /**
     * Supplies appComponent.imageLoader() to the presenter.
     */
    private Provider<ImageLoader> cacheProvider;

    /**
     * Only Builder.build() calls this, after it has checked both arguments.
     */
    private MyStellarHomeComponent(MyStellarHomeModule myStellarHomeModule, AppComponent appComponent) {
        initialize(myStellarHomeModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references it is given, so every field passed to a create
     * call must already be assigned above that call. For example, cacheProvider and
     * repositoryManagerProvider must come before the presenter factory. A field used before it is
     * assigned would be captured as null and would fail only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyStellarHomeModule myStellarHomeModule, final AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The repository manager, Gson and Application feed the model, and DoubleCheck runs the
        // factory once and caches the result.
        this.myStellarHomeModelProvider = DoubleCheck.provider(MyStellarHomeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The module wraps the memoized MyStellarHomeModel as the contract model.
        this.stellarHomeModelProvider = DoubleCheck.provider(StellarHomeFactory.create(myStellarHomeModule, myStellarHomeModelProvider));
        this.stellarHomeViewProvider = DoubleCheck.provider(StellarHobbyFactory.create(myStellarHomeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.cacheProvider = new CacheProvider(appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The first get() builds the contract model, then the view, then the presenter; every
        // later get() returns that cached presenter.
        this.myStellarHomePresenterProvider = DoubleCheck.provider(MyStellarHomePresenterFactory.create(stellarHomeModelProvider, stellarHomeViewProvider, rxErrorHandlerProvider,
                rxErrorHandlerProvider, applicationProvider, cacheProvider, repositoryManagerProvider));
    }

    @Override
    public void inject(MyStellarHomeFragment fragment) {
        injectMyStellarHomeFragment(fragment);
    }

    /**
     * Hands the shared presenter to the fragment through BaseFragment_MembersInjector.a and returns the same instance.
     */
    private MyStellarHomeFragment injectMyStellarHomeFragment(MyStellarHomeFragment instance) {
        // If PerfectProfileStellarFragment was injected first, this get() returns the presenter
        // that was already created there.
        BaseFragment_MembersInjector.injectMPresenter(instance, myStellarHomePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PerfectProfileStellarFragment fragment) {
        injectPerfectProfileStellarFragment(fragment);
    }

    /**
     * Same body as the MyStellarHomeFragment injector, so both fragment types receive the
     * identical cached presenter and share any state it holds.
     */
    private PerfectProfileStellarFragment injectPerfectProfileStellarFragment(PerfectProfileStellarFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, myStellarHomePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MyStellarHomeModule myStellarHomeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public StellarFragmentsComponent build() {
            // Throws IllegalStateException when the module setter was never called; the next line
            // checks appComponent the same way.
            Preconditions.checkBuilderRequirement(myStellarHomeModule, MyStellarHomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyStellarHomeComponent(myStellarHomeModule, appComponent);
        }

        public Builder myStellarHomeModule(MyStellarHomeModule myStellarHomeModule) {
            // Null fails here with NullPointerException, and a later call overwrites the stored
            // module.
            this.myStellarHomeModule = Preconditions.checkNotNull(myStellarHomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each wrapper below reads its AppComponent method on every get() without caching, and turns a
     * null result into a NullPointerException with the given message.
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

    /**
     * Wraps appComponent.gson(), which is passed only to the model factory.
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
     * Wraps appComponent.appManager(); repositoryManager() is wrapped separately by
     * AppManagerProvider.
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
     * Same pattern as the other wrappers, reading appComponent.imageLoader() lazily on every get().
     */
    private static class CacheProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

    }

}

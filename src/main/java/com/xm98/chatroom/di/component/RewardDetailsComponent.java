package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;
import com.xm98.chatroom.contract.RewardDetailsContract;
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
     * Each provider is assigned once in initialize(). Those wrapped in DoubleCheck return a single
     * shared instance for the life of this component.
     */
    private Provider<k_2> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RewardDetailsModel> rewardDetailsModelProvider;
    private Provider<RewardDetailsContract.Model> modelProvider;
    private Provider<RewardDetailsContract.View2> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<f_2> appManagerProvider;
    private Provider<RewardDetailsPresenter> rewardDetailsPresenterProvider;

    // build RewardDetailsComponent
    public static RewardDetailsComponentBuilder builder() {
        return new RewardDetailsComponentBuilder();
    }

    /**
     * Sets the presenter first, then the list base fields.
     */
    private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment fragment) {
        // The same RewardDetailsPresenter instance is reused for every fragment injected through
        // this component.
        e_2.a(fragment, rewardDetailsPresenterProvider.get());
        BaseKtListFragmentInjector.inject(fragment, new DummyInjectField());
        return fragment;
    }

    /**
     * The module and app component are used only during initialize(); no field keeps them
     * afterwards.
     */
    private RewardDetailsComponent(RewardDetailsModule rewardDetailsModule, a_2 appComponent) {
        initialize(rewardDetailsModule, appComponent);
    }

    /**
     * Providers must be created before the factories that capture them. For example,
     * rewardDetailsModelProvider must exist before RewardDetailsFactory.create receives it.
     */
    private void initialize(RewardDetailsModule rewardDetailsModule, a_2 appComponent) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        rewardDetailsModelProvider = DoubleCheck.provider(
                RewardDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        modelProvider = DoubleCheck.provider(RewardDetailsFactory.create(rewardDetailsModule, rewardDetailsModelProvider));
        viewProvider = DoubleCheck.provider(RewardDetailsRepositoryFactory.create(rewardDetailsModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        rewardDetailsPresenterProvider = DoubleCheck.provider(RewardDetailsPresenterFactory.create(modelProvider,
                viewProvider, rxErrorHandlerProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    @Override
    public void inject(RewardDetailsFragment fragment) {
        injectRewardDetailsFragment(fragment);
    }

    /**
     * Reads appComponent.a() on each get() without caching. A null result throws
     * NullPointerException.
     */
    private static class AppManagerProvider implements Provider<f_2> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<k_2> {
        private final a_2 appComponent;

        RepositoryManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both inputs are required. A null argument to a setter throws at once, and a missing input
     * makes build() throw IllegalStateException.
     */
    public static final class RewardDetailsComponentBuilder {
        private RewardDetailsModule rewardDetailsModule;
        private a_2 appComponent;

        public RewardDetailsComponentBuilder setRewardDetailsModule(RewardDetailsModule rewardDetailsModule) {
            this.rewardDetailsModule = Preconditions.checkNotNull(rewardDetailsModule);
            return this;
        }

        private RewardDetailsComponentBuilder() {}

        public RewardDetailsComponentBuilder setAppComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RewardDetailsFragmentComponent build() {
            Preconditions.checkBuilderRequirement(rewardDetailsModule, RewardDetailsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new RewardDetailsComponent(rewardDetailsModule, appComponent);
        }
    }
}

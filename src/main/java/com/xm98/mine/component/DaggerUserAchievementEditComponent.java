/*
 * Builds the graph for a UserAchievementEditActivity from a UserAchievementEditModule and an
 * AppComponent. initialize wraps AppComponent's repository manager and error handler in providers
 * and feeds the repository manager into a memoized UserAchievementEditModel. It then binds that
 * model, and a view typed to UserAchievement, through the module. Finally it combines both
 * bindings with the error handler into a memoized presenter. inject sets that presenter on the
 * activity and gives the activity a fresh DummyInjectField.
 */
package com.xm98.mine.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.UserAchievement;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.contract.AchievementContract;
import com.xm98.mine.di.module.UserAchievementEditModule;
import com.xm98.mine.di.module.UserAchievementFactory;
import com.xm98.mine.model.UserAchievementEditModel;
import com.xm98.mine.model.UserAchievementEditModelFactory;
import com.xm98.mine.presenter.UserAchievementEditPresenter;
import com.xm98.mine.presenter.UserAchievementEditPresenterFactory;
import com.xm98.mine.ui.activity.UserAchievementEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 编辑成就
 */
public final class DaggerUserAchievementEditComponent implements  UserAchievementEditComponent {
    /**
     * Supplies the IRepositoryManager, which is the only input of the model factory.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<UserAchievementEditModel> userAchievementEditModel;

    /**
     * Contract-typed model that the module derives from the memoized UserAchievementEditModel;
     * memoized, so every get() returns the same binding.
     */
    private Provider<AchievementContract.AchievementModel> modelBinding;

    /**
     * View binding typed to UserAchievement items, built from the module alone.
     */
    private Provider<AchievementContract.AchievementView<UserAchievement>> viewBinding;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Its first get() builds the model, both bindings and the presenter in one chain.
     */
    private Provider<UserAchievementEditPresenter> presenter;

    /**
     * Called only from Builder.build, after both arguments have been checked.
     */
    private DaggerUserAchievementEditComponent(UserAchievementEditModule userAchievementEditModuleParam, AppComponent appComponentParam) {
        initialize(userAchievementEditModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserAchievementEditActivity userAchievementEditActivity) {
        // The activity is filled in place; the helper's return value is discarded.
        injectUserAchievementEditActivity(userAchievementEditActivity);
    }

    /**
     * Providers are assigned before the factories that keep them. Only the repository manager and
     * the error handler come from AppComponent.
     */
    private void initialize(
            final UserAchievementEditModule userAchievementEditModuleParam,
            final AppComponent appComponentParam) {
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.userAchievementEditModel =
                DoubleCheck.provider(UserAchievementEditModelFactory.create(imageLoaderProvider));
        this.modelBinding =
                DoubleCheck.provider(
                        com.xm98.mine.di.module.UserAchievementEditPresenterFactory
                                .create(userAchievementEditModuleParam, userAchievementEditModel));
        // Depends only on the module, so it could be created in any order relative to the model
        // chain, but it must exist before the presenter factory captures it.
        this.viewBinding =
                DoubleCheck.provider(UserAchievementFactory.create(userAchievementEditModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The presenter receives the model binding, the view binding and the error handler only.
        // No Application or AppManager is wired in.
        this.presenter =
                DoubleCheck.provider(
                        UserAchievementEditPresenterFactory
                                .create(modelBinding, viewBinding, rxErrorHandlerProvider));
    }

    /**
     * Besides mPresenter, this sets a ktComponent field on the activity. Unlike the presenter, a
     * new DummyInjectField is created on every call, so a repeated injection replaces it.
     */
    private UserAchievementEditActivity injectUserAchievementEditActivity(
            UserAchievementEditActivity instance) {
        // This get() is the first point where the repository manager and the error handler are
        // read. A null from either accessor throws a NullPointerException here, before ktComponent
        // is set.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
        return instance;
    }

    public static final class Builder {
        private UserAchievementEditModule userAchievementEditModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder userAchievementEditModule(
                UserAchievementEditModule module) {
            // Null is rejected at once with a NullPointerException; a value that was never set is
            // caught only in build().
            this.userAchievementEditModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or AppComponent was never set.
         */
        public UserAchievementEditComponent build() {
            // The module is checked first, so if both inputs are missing the error names
            // UserAchievementEditModule.
            Preconditions.checkBuilderRequirement(userAchievementEditModule, UserAchievementEditModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserAchievementEditComponent(userAchievementEditModule, appComponent);
        }
    }

    /**
     * Returns repositoryManager(). A null from AppComponent throws NullPointerException on each
     * get().
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads rxErrorHandler() on each get(), but the memoized presenter calls it only once per
     * component.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

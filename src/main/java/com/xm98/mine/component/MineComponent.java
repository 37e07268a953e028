/*
 * Wires the mine fragment in the form of Dagger-generated code, with a smaller graph than the
 * sibling components: only the repository manager, Gson and Application come from AppComponent.
 * The model built from them is turned into the UserContract2 model binding, the module supplies
 * the view binding, and the presenter is built from those two contracts alone. DoubleCheck caches
 * the model, both contracts and the presenter once per component instance. Set the module and
 * AppComponent on the builder, build, then call inject to populate the fragment's presenter field.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.contract.UserContract2;
import com.xm98.common.model.MineModel;
import com.xm98.common.model.MineModelFactory;
import com.xm98.mine.di.module.MineComponentFactory;
import com.xm98.mine.di.module.MineModule;
import com.xm98.mine.di.module.MinePresenterWithModelFactory;
import com.xm98.mine.presenter.MinePresenter;
import com.xm98.mine.presenter.MinePresenterFactory;
import com.xm98.mine.ui.fragment.MineFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Every field is assigned exactly once, inside initialize, before the component is returned from
 * build.
 */
public final class MineComponent implements MineFragmentComponent {
    /**
     * Plain adapters over AppComponent with no caching; they exist only to feed the model factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * MineModel comes from the common model package and is cached, so the model contract below
     * always wraps the same instance.
     */
    private Provider<MineModel> mineModel;

    private Provider<UserContract2.UserContractModel> modelContractProvider;

    private Provider<UserContract2.UserContractView> viewContractProvider;

    /**
     * Cached presenter shared by every inject call on this component.
     */
    private Provider<MinePresenter> presenterProvider;

    /**
     * Reachable only via Builder, which has already checked both arguments for null.
     */
    private MineComponent(MineModule module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order: factories capture field values when created, so
     * the model must exist before the model contract, and both contracts before the presenter, or
     * a factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MineModule module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.mineModel = DoubleCheck.provider(MineModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module and the cached model produce the UserContract2 model contract that the
        // presenter consumes.
        this.modelContractProvider = DoubleCheck.provider(MinePresenterWithModelFactory.create(module, this.mineModel));
        // The view contract depends on the module only and takes nothing from AppComponent.
        this.viewContractProvider = DoubleCheck.provider(MineComponentFactory.create(module));
        // Unlike the level and love voice components, the presenter here takes just the model and
        // view contracts, with no error handler, image loader or app manager.
        this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(this.modelContractProvider, this.viewContractProvider));
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    private MineFragment injectMineFragment(MineFragment instance) {
        // The first get() creates the presenter and caches it; later injections reuse that
        // instance.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Turns AppComponent's repository manager accessor into a Provider; the Gson and Application
     * adapters below follow the same shape.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException with this message when AppComponent yields null,
            // surfacing the problem on the get() call.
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

    /**
     * Holds the two required inputs until build; each setter rejects null on the spot.
     */
    public static final class Builder {
        private MineModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(MineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MineFragmentComponent build() {
            // Throws IllegalStateException naming the class if the matching setter was never
            // called; the module is checked first.
            Preconditions.checkBuilderRequirement(module, MineModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MineComponent(module, appComponent);
        }
    }
}

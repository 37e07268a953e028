/*
 * Builds the presenter for MaterialSearchActivity from a MaterialSearchModule and an AppComponent.
 * The repository manager feeds a cached MaterialSearchModel. The module turns that model into a
 * VoiceTabListContract.VoiceTabListModel and also supplies a VoiceTabListView typed to
 * WorksSearchVo, and MaterialSearchPresenter is built from the two. build returns the object as
 * MaterialSearchActivityComponent. initialize runs in the constructor, so inject always finds a
 * complete graph.
 */
package com.xm98.creation.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.bean.WorksSearchVo;
import com.xm98.creation.contract.VoiceTabListContract;
import com.xm98.creation.di.factory.MaterialSearchFactory;
import com.xm98.creation.di.factory.MaterialSearchModule;
import com.xm98.creation.di.factory.MaterialSearchWorksFactory;
import com.xm98.creation.model.MaterialSearchModel;
import com.xm98.creation.model.MaterialSearchModelFactory;
import com.xm98.creation.presenter.MaterialSearchPresenter;
import com.xm98.creation.presenter.MaterialSearchPresenterFactory;
import com.xm98.creation.ui.activity.MaterialSearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * @Description 素材搜索页面
 */
public final class DaggerMaterialSearchComponent implements MaterialSearchActivityComponent {
  /**
   * Sole binding from the app component; the model, contract and presenter below all come from the
   * MaterialSearchModule input.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck-cached model, built from the repository manager alone.
   */
  private Provider<MaterialSearchModel> materialSearchModelProvider;

  /**
   * Holds the VoiceTabListModel binding made by MaterialSearchFactory from the module and the
   * cached model.
   */
  private Provider<VoiceTabListContract.VoiceTabListModel> materialSearchViewProvider;

  /**
   * Holds the view binding typed to WorksSearchVo, which MaterialSearchWorksFactory takes from the
   * module with no model input.
   */
  private Provider<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> materialSearchContractProvider;

  private Provider<MaterialSearchPresenter> materialSearchPresenterProvider;

  private DaggerMaterialSearchComponent(MaterialSearchModule materialSearchModuleParam,
      AppComponent appComponentParam) {
    initialize(materialSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MaterialSearchModule materialSearchModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Has to follow the repository manager assignment, because the factory captures that field
    // when it is created.
    this.materialSearchModelProvider = DoubleCheck.provider(MaterialSearchModelFactory.create(repositoryManagerProvider));
    this.materialSearchViewProvider = DoubleCheck.provider(MaterialSearchFactory.create(materialSearchModuleParam, materialSearchModelProvider));
    this.materialSearchContractProvider = DoubleCheck.provider(MaterialSearchWorksFactory.create(materialSearchModuleParam));
    // The presenter uses the cached model and view, and DoubleCheck builds it only on the first
    // get().
    this.materialSearchPresenterProvider = DoubleCheck.provider(MaterialSearchPresenterFactory.create(materialSearchViewProvider, materialSearchContractProvider));
  }

  @Override
  public void inject(final MaterialSearchActivity materialSearchActivity) {
    injectMaterialSearchActivity(materialSearchActivity);
  }

  private MaterialSearchActivity injectMaterialSearchActivity(
      final MaterialSearchActivity instance) {
    // Repeated injects through one component instance all receive the same presenter, since its
    // provider is cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, materialSearchPresenterProvider.get());
    // A new DummyInjectField is created on every inject rather than taken from a provider.
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private MaterialSearchModule materialSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerMaterialSearchComponent.Builder materialSearchModule(
        MaterialSearchModule materialSearchModule) {
      // Rejects null at once with NullPointerException, and a later call overwrites the stored
      // module.
      this.materialSearchModule = Preconditions.checkNotNull(materialSearchModule);
      return this;
    }

    public DaggerMaterialSearchComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MaterialSearchActivityComponent build() {
      // Both checks run before construction, and a missing input makes build throw
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(materialSearchModule, MaterialSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaterialSearchComponent(materialSearchModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on each call and throws NullPointerException with this message if it
      // returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

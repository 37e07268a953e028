package com.xm98.home.di2;

import com.xm98.home.model.HomeModel;

import javax.inject.Provider;

/**
 * Supplies the circle summary model by passing the provided HomeModel to ApiModule. A new model is
 * fetched from the provider on every get call.
 */
public final class HomeRepositoryFactory
    implements f.l.g_2<com.xm98.home.contract.CircleSummaryContract.CircleSummaryModel> {
  private final ApiModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeRepositoryFactory(ApiModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.xm98.home.contract.CircleSummaryContract.CircleSummaryModel get() {
    return provideHomeRepository(module, modelProvider.get());
  }

  public static HomeRepositoryFactory create(ApiModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeRepositoryFactory(module, modelProvider);
  }

  public static com.xm98.home.contract.CircleSummaryContract.CircleSummaryModel provideHomeRepository(ApiModule instance, HomeModel modelProvider) {
    // A null result from the module method fails here with this message instead of being injected.
    return f.l.p.a(instance.provideCircleSummaryModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

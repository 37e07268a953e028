/*
 * Supplies MainContract.Model objects by pulling a MainModel from the given provider and passing
 * it to MainModule.provideModel; a null result throws.
 */
package com.xm98.dolphin.module;

import com.xm98.dolphin.contract.MainContract;
import com.xm98.dolphin.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewFactory implements Factory<MainContract.Model> {
    private final MainModule module;

    /**
     * Queried afresh on each get(), so reuse of the MainModel depends on whether this provider is
     * scoped.
     */
    private final Provider<MainModel> mainModelProvider;

    public MainViewFactory(MainModule module, Provider<MainModel> mainModelProvider) {
      this.module = module;
      this.mainModelProvider = mainModelProvider;
    }

    @Override
    public MainContract.Model get() {
      return provideView(module, mainModelProvider.get());
    }

    public static MainViewFactory create(MainModule module, Provider<MainModel> mainModelProvider) {
      return new MainViewFactory(module, mainModelProvider);
    }

    /**
     * Shared by get() and by callers that already hold a MainModel.
     */
    public static MainContract.Model provideView(MainModule instance, MainModel mainModel) {
      return Preconditions.checkNotNull(instance.provideModel(mainModel), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

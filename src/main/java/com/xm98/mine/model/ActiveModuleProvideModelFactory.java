/*
 * Wraps ActiveModule.provideModel as a Dagger Factory. get fetches an ActiveListModel from its
 * provider and passes it through the module method, which returns the same object typed as
 * ActiveContract.Model.
 */
package com.xm98.mine.model;

import com.xm98.common.contract.ActiveContract;
import com.xm98.common.model.ActiveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveModuleProvideModelFactory implements Factory<ActiveContract.Model> {
    private final ActiveModule activeModule;
    private final Provider<ActiveListModel> activeListModelProvider;

    public ActiveModuleProvideModelFactory(ActiveModule activeModule,
            Provider<ActiveListModel> activeListModelProvider) {
        this.activeModule = activeModule;
        this.activeListModelProvider = activeListModelProvider;
    }

    public static ActiveModuleProvideModelFactory create(ActiveModule activeModule,
            Provider<ActiveListModel> activeListModelProvider) {
        return new ActiveModuleProvideModelFactory(activeModule, activeListModelProvider);
    }

    public static ActiveContract.Model provideModel(ActiveModule instance, ActiveListModel activeListModel) {
        // checkNotNull throws a NullPointerException with the given message when the module method
        // returns null. A null ActiveListModel therefore fails here instead of being handed on to
        // a consumer.
        return Preconditions.checkNotNull(instance.provideModel(activeListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActiveContract.Model get() {
        return provideModel(activeModule, activeListModelProvider.get());
    }
}

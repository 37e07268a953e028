/*
 * Exposes the View stored in an ActiveModule as a Dagger Factory; get reads it through provideView
 * on every call.
 */
package com.xm98.mine.model;

import com.xm98.common.contract.ActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModuleProvideViewFactory implements Factory<ActiveContract.View> {
    private final ActiveModule activeModule;

    public ActiveModuleProvideViewFactory(ActiveModule activeModule) {
        this.activeModule = activeModule;
    }

    public static ActiveModuleProvideViewFactory create(ActiveModule activeModule) {
        return new ActiveModuleProvideViewFactory(activeModule);
    }

    public static ActiveContract.View provideView(ActiveModule instance) {
        // If the module was constructed with a null view, this throws a NullPointerException
        // carrying the message below instead of returning null.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActiveContract.View get() {
        return provideView(activeModule);
    }
}

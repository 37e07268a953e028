/*
 * Builds a SharedComponent from a required AppComponent through a fluent Builder; each setter
 * rejects null at once, and build() fails if appComponent() was never called.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.ShareModule;

import dagger.internal.Preconditions;

public final class CommonComponent implements SharedComponent {
    public static Builder builder() {
        return new Builder();
    }

    private CommonComponent(AppComponent appComponent) {
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        // Only checked for null; the module is not kept.
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SharedComponent build() {
            // Only the AppComponent is checked here, so shareModule() may be skipped entirely and
            // setter call order does not matter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CommonComponent(appComponent);
        }
    }
}

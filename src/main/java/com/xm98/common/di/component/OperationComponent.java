/*
 * Builds an ExtraComponent that requires an AppComponent; builder() is the only way in, because
 * both this class's constructor and the Builder's are private.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UploadModule;

import dagger.internal.Preconditions;

public final class OperationComponent implements ExtraComponent {
    public static Builder builder() {
        return new Builder();
    }

    private OperationComponent(AppComponent appComponent) {
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        // Only checked for null; the module is not kept.
        @Deprecated
        public Builder uploadModule(UploadModule uploadModule) {
            Preconditions.checkNotNull(uploadModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here rather than in build(), so the failure points at the caller
            // that passed it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when appComponent() was never called; uploadModule() may be
         * skipped.
         */
        public ExtraComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new OperationComponent(appComponent);
        }
    }
}

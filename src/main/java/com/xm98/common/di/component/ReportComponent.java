/*
 * Produces a DefaultComponent from a required AppComponent; callers go through builder(), set the
 * AppComponent and call build(), with userOperationModule() optional since build() never checks
 * it.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UserOperationModule;

import dagger.internal.Preconditions;

public final class ReportComponent implements DefaultComponent {
    public static Builder builder() {
        return new Builder();
    }

    private ReportComponent(AppComponent appComponent) {
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        // Only checked for null; the module is not kept.
        @Deprecated
        public Builder userOperationModule(UserOperationModule userOperationModule) {
            Preconditions.checkNotNull(userOperationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null fails here with NullPointerException, before build() is reached, so the stack
            // trace points at the caller.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DefaultComponent build() {
            // Throws IllegalStateException if appComponent() was skipped; the stored AppComponent
            // is the only requirement checked.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReportComponent(appComponent);
        }
    }
}

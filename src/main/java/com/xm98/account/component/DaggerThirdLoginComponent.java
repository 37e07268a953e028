/*
 * Builds a third-party login component that needs nothing but AppComponent; it holds no fields and
 * offers no injection, so its constructor drops the argument. The module setter only checks its
 * input for null, and build fails with IllegalStateException if appComponent is still unset.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.ThirdLoginModule;

import dagger.internal.Preconditions;

public final class DaggerThirdLoginComponent implements ThirdLoginComponent {
  private DaggerThirdLoginComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public ThirdLoginComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerThirdLoginComponent(appComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder thirdLoginModule(ThirdLoginModule thirdLoginModule) {
      Preconditions.checkNotNull(thirdLoginModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here; the last non-null value set is the one
     * build uses.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

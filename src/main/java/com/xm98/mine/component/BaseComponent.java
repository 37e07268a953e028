/*
 * Builds a DressMineAppComponent through a fluent builder: newBuilder, then setAppComponent, then
 * build. The builder keeps the app component, and build refuses to run until it is set, while
 * setModule accepts a GotoPayModule only to reject null.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.GotoPayModule;

public final class BaseComponent implements DressMineAppComponent {
  private BaseComponent(com.jess.arms.di.component.AppComponent appComponentParam) {

  }

  public static BaseComponentBuilder newBuilder() {
    return new BaseComponentBuilder();
  }

  public static final class BaseComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponentParam;

    private BaseComponentBuilder() {
    }

    /**
     * @deprecated The module is not used by this component; the call only checks it for null.
     */
    @Deprecated
    public BaseComponentBuilder setModule(GotoPayModule gotoPayModuleParam) {
      dagger.internal.Preconditions.checkNotNull(gotoPayModuleParam);
      return this;
    }

    public BaseComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
      this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
      return this;
    }

    public DressMineAppComponent build() {
      // Throws IllegalStateException if setAppComponent was never called, so a missing dependency
      // fails here rather than later.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
      return new BaseComponent(appComponentParam);
    }
  }
}

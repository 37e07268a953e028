/*
 * Builds a DownloadComponent instance that requires only an AppComponent; the constructor keeps no
 * reference to it. build() throws IllegalStateException if setAppComponent was never called.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.DownloadModule;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerSharedComponent implements DownloadComponent {
  private DaggerSharedComponent(
      AppComponent appComponentParam) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder setSharedModule(DownloadModule download) {
      Preconditions.checkNotNull(download);
      return this;
    }

    /**
     * Rejects null at once, so build() can fail only when this setter was never called.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DownloadComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSharedComponent(appComponent);
    }
  }
}

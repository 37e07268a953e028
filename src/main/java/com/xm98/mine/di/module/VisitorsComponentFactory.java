/*
 * Gives Dagger the VisitorView<Visitors> held in a VisitorsListModule. get() reuses the static
 * provide method, so both paths read provideVisitorsListComponent() and apply one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.Visitors;
import com.xm98.mine.contract.VisitorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorsComponentFactory implements Factory<VisitorContract.VisitorView<Visitors>> {
  private final VisitorsListModule module;

  public VisitorsComponentFactory(VisitorsListModule module) {
    this.module = module;
  }

  public static VisitorsComponentFactory create(VisitorsListModule module) {
    return new VisitorsComponentFactory(module);
  }

  public static VisitorContract.VisitorView<Visitors> provideVisitorsComponent(VisitorsListModule module) {
    // Fails with NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(module.provideVisitorsListComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VisitorContract.VisitorView<Visitors> get() {
    return provideVisitorsComponent(module);
  }
}

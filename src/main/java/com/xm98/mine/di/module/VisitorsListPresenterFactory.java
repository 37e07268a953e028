/*
 * Supplies VisitorContract.VisitorModel: get() obtains a VisitorsListModel from its provider and
 * passes it to VisitorsListModule.provideVisitorsListModel through the static provide method.
 * Nothing is cached here, so each get() repeats the provider and module calls.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.VisitorContract;
import com.xm98.mine.model.VisitorsListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorsListPresenterFactory implements Factory<VisitorContract.VisitorModel> {
  private final VisitorsListModule module;

  private final Provider<VisitorsListModel> visitorsListModelProvider;

  public VisitorsListPresenterFactory(VisitorsListModule module,
      Provider<VisitorsListModel> visitorsListModelProvider) {
    this.module = module;
    this.visitorsListModelProvider = visitorsListModelProvider;
  }

  public static VisitorsListPresenterFactory create(VisitorsListModule module,
      Provider<VisitorsListModel> visitorsListModelProvider) {
    return new VisitorsListPresenterFactory(module, visitorsListModelProvider);
  }

  public static VisitorContract.VisitorModel provideVisitorsListPresenter(VisitorsListModule module,
      VisitorsListModel visitorsListModel) {
    // The module returns the model it receives, so a NullPointerException with this message means
    // the provider or a direct caller supplied null.
    return Preconditions.checkNotNull(module.provideVisitorsListModel(visitorsListModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VisitorContract.VisitorModel get() {
    return provideVisitorsListPresenter(module, visitorsListModelProvider.get());
  }
}

/*
 * Creates ValidateParamsPresenter objects from an EmptyContract model and view supplied by
 * providers, with no field injection afterwards, so get and newInstance produce equivalent
 * presenters.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.EmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link ValidateParamsPresenter} instances.
 */
public final class ValidateParamsPresenterFactory implements Factory<ValidateParamsPresenter> {
  /**
   * Read once per get call, with the model fetched before the view.
   */
  private final Provider<EmptyContract.Model> model;
  private final Provider<EmptyContract.View> view;

  public ValidateParamsPresenterFactory(
      Provider<EmptyContract.Model> modelProvider, 
      Provider<EmptyContract.View> rootViewProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
  }

  @Override 
  public ValidateParamsPresenter get() {
    return new ValidateParamsPresenter(model.get(), view.get());
  }

  /**
   * Static equivalent of the constructor; neither provider is called here.
   */
  public static ValidateParamsPresenterFactory create(
      Provider<EmptyContract.Model> modelProvider, 
      Provider<EmptyContract.View> rootViewProvider) {
    return new ValidateParamsPresenterFactory(modelProvider, rootViewProvider);
  }

  public static ValidateParamsPresenter newInstance(EmptyContract.Model model,
      EmptyContract.View rootView) {
    return new ValidateParamsPresenter(model, rootView);
  }
}

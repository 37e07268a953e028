/*
 * Builds WebPresenter objects from a WebContract model and view, then assigns two collaborators: a
 * DownloadPresenter and a ShareModel. Both field writes use WebPresenterMembersInjector's setters,
 * in the same order as its injectMembers. Unlike the other presenter factories in this package, it
 * injects no error handler, application or app manager.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.WebContract;
import com.xm98.common.model.ShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link WebPresenter} instances and injects their members.
 */
public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> model;
  private final Provider<WebContract.View> view;
  /**
   * Whatever this provider returns is stored as the web presenter's download presenter; whether
   * that object is shared or new each time depends on how the provider is bound.
   */
  private final Provider<DownloadPresenter> downloadPresenterProvider;
  private final Provider<ShareModel> shareModelProvider;

  public WebPresenterFactory(
      Provider<WebContract.Model> modelProvider, Provider<WebContract.View> rootViewProvider, 
      Provider<DownloadPresenter> downloadPresenterProvider, 
      Provider<ShareModel> shareModelProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
    this.shareModelProvider = shareModelProvider;
  }

  @Override 
  public WebPresenter get() {
    // Both fields are assigned only after the constructor returns, so the constructor cannot use
    // them.
    WebPresenter instance = newInstance(model.get(), view.get());
    WebPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
    WebPresenterMembersInjector.injectShareModel(instance, shareModelProvider.get());
    return instance;
  }

  public static WebPresenterFactory create(
      Provider<WebContract.Model> modelProvider, Provider<WebContract.View> rootViewProvider, 
      Provider<DownloadPresenter> downloadPresenterProvider, 
      Provider<ShareModel> shareModelProvider) {
    return new WebPresenterFactory(modelProvider, rootViewProvider, downloadPresenterProvider, shareModelProvider);
  }

  /**
   * Returns a presenter without its download presenter or share model.
   */
  public static WebPresenter newInstance(WebContract.Model model, WebContract.View rootView) {
    return new WebPresenter(model, rootView);
  }
}

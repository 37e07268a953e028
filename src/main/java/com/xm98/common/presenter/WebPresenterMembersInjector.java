/*
 * Sets the download presenter and share model fields of an existing WebPresenter. injectMembers
 * reads each provider once and hands the value to the matching static setter, which
 * WebPresenterFactory.get also calls. The setters write the fields directly, so a null instance
 * throws NullPointerException.
 */
package com.xm98.common.presenter;

import com.xm98.common.model.ShareModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fields of {@link WebPresenter}.
 */
public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;
  private final Provider<ShareModel> shareModelProvider;

  public WebPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider, 
      Provider<ShareModel> shareModelProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
    this.shareModelProvider = shareModelProvider;
  }

  @Override 
  public void injectMembers(WebPresenter instance) {
    // The download presenter is set first, then the share model, and repeated calls replace both
    // fields.
    injectDownloadPresenter(instance, downloadPresenterProvider.get());
    injectShareModel(instance, shareModelProvider.get());
  }

  public static MembersInjector<WebPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider, 
      Provider<ShareModel> shareModelProvider) {
    return new WebPresenterMembersInjector(downloadPresenterProvider, shareModelProvider);
  }

  /**
   * The annotation names the field; the assignment below writes it.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.WebPresenter.mDownloadPresenter")
  public static void injectDownloadPresenter(WebPresenter instance,
      DownloadPresenter mDownloadPresenter) {
    instance.mDownloadPresenter = mDownloadPresenter;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.WebPresenter.mShareModel")
  public static void injectShareModel(WebPresenter instance, ShareModel mShareModel) {
    instance.mShareModel = mShareModel;
  }
}

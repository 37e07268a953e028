/*
 * Sets the error handler and the DownloadPresenter on an existing FVoiceMusicSearchPresenter. It
 * delegates to the same two helpers, in the same order, as
 * FVoiceMusicSearchPresenterFactory.get(), and declares no setters of its own.
 */
package com.xm98.creation.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FVoiceMusicSearchPresenterMembersInjector implements MembersInjector<FVoiceMusicSearchPresenter> {
    private final Provider<DownloadPresenter> downloadPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public FVoiceMusicSearchPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        this.mErrorHandlerProvider = mErrorHandlerProvider2;
        this.downloadPresenterProvider = downloadPresenterProvider2;
    }

    public static MembersInjector<FVoiceMusicSearchPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        return new FVoiceMusicSearchPresenterMembersInjector(mErrorHandlerProvider2, downloadPresenterProvider2);
    }

    @Override
    public void injectMembers(FVoiceMusicSearchPresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.mErrorHandlerProvider.get());
        // Writes the mDownloadPresenter field declared on ICreationMusicPresenter through the
        // shared generic setter; both providers are queried again on every call, so repeated
        // injection can assign new instances.
        ICreationMusicPresenterMembersInjector.injectDownloadPresenter(instance, this.downloadPresenterProvider.get());
    }
}

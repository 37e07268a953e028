/*
 * Fills the error handler and the DownloadPresenter on an existing FVoiceMusicListPresenter. It
 * uses the same two helpers, in the same order, as FVoiceMusicListPresenterFactory.get(), and
 * holds no setters of its own.
 */
package com.xm98.creation.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FVoiceMusicListPresenterMembersInjector implements MembersInjector<FVoiceMusicListPresenter> {
    private final Provider<DownloadPresenter> downloadPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public FVoiceMusicListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        this.mErrorHandlerProvider = mErrorHandlerProvider2;
        this.downloadPresenterProvider = downloadPresenterProvider2;
    }

    public static MembersInjector<FVoiceMusicListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        return new FVoiceMusicListPresenterMembersInjector(mErrorHandlerProvider2, downloadPresenterProvider2);
    }

    @Override
    public void injectMembers(FVoiceMusicListPresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.mErrorHandlerProvider.get());
        // The DownloadPresenter setter is the generic one from
        // ICreationMusicPresenterMembersInjector, so it writes the mDownloadPresenter field
        // declared by ICreationMusicPresenter; both providers are read on every call.
        ICreationMusicPresenterMembersInjector.injectDownloadPresenter(instance, this.downloadPresenterProvider.get());
    }
}

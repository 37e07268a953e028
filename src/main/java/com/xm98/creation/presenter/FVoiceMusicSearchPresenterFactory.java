/*
 * Builds FVoiceMusicSearchPresenter instances for Dagger. get() takes a MusicSearchModel2 and a
 * MusicSearchView from their providers and constructs the presenter with newInstance. It then sets
 * the error handler through BaseListPresenter_MembersInjector and the DownloadPresenter through
 * ICreationMusicPresenterMembersInjector. The second setter takes an ICreationMusicPresenter, so
 * the presenter must be one. A new presenter is returned on every call.
 */
package com.xm98.creation.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.MusicSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FVoiceMusicSearchPresenterFactory implements Factory<FVoiceMusicSearchPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<DownloadPresenter> downloadPresenterProvider;
    private final Provider<MusicSearchContract.MusicSearchModel2> modelProvider;
    private final Provider<MusicSearchContract.MusicSearchView> viewProvider;

    /**
     * Order is model, view, error handler, DownloadPresenter, which create mirrors.
     */
    public FVoiceMusicSearchPresenterFactory(Provider<MusicSearchContract.MusicSearchModel2> modelProvider2, Provider<MusicSearchContract.MusicSearchView> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
        this.downloadPresenterProvider = downloadPresenterProvider2;
    }

    @Override // javax.inject.Provider
    public FVoiceMusicSearchPresenter get() {
        FVoiceMusicSearchPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        // Both fields are written after the constructor returns, error handler first, so the
        // constructor cannot use either.
        ICreationMusicPresenterMembersInjector.injectDownloadPresenter(instance, this.downloadPresenterProvider.get());
        return instance;
    }

    public static FVoiceMusicSearchPresenterFactory create(Provider<MusicSearchContract.MusicSearchModel2> modelProvider2, Provider<MusicSearchContract.MusicSearchView> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        return new FVoiceMusicSearchPresenterFactory(modelProvider2, viewProvider2, errorHandlerProvider2, downloadPresenterProvider2);
    }

    /**
     * Constructs the presenter from the model and view only; the two injected fields are left for
     * get() to write.
     */
    public static FVoiceMusicSearchPresenter newInstance(MusicSearchContract.MusicSearchModel2 model, MusicSearchContract.MusicSearchView view) {
        return new FVoiceMusicSearchPresenter(model, view);
    }
}

/*
 * Builds FVoiceMusicListPresenter instances for Dagger. get() takes a MusicListModel2 and a
 * MusicListView from their providers, constructs the presenter through newInstance and then sets
 * two fields. The error handler goes through BaseListPresenter_MembersInjector and the
 * DownloadPresenter through ICreationMusicPresenterMembersInjector. That second call requires the
 * presenter to be an ICreationMusicPresenter.
 */
package com.xm98.creation.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.MusicListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FVoiceMusicListPresenterFactory implements Factory<FVoiceMusicListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<DownloadPresenter> downloadPresenterProvider;
    private final Provider<MusicListContract.MusicListModel2> modelProvider;
    private final Provider<MusicListContract.MusicListView> viewProvider;

    /**
     * Order is model, view, error handler, DownloadPresenter; create keeps this order.
     */
    public FVoiceMusicListPresenterFactory(Provider<MusicListContract.MusicListModel2> modelProvider2, Provider<MusicListContract.MusicListView> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
        this.downloadPresenterProvider = downloadPresenterProvider2;
    }

    @Override // javax.inject.Provider
    public FVoiceMusicListPresenter get() {
        FVoiceMusicListPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        // Runs after the error handler is set; neither field is available inside the presenter's
        // constructor.
        ICreationMusicPresenterMembersInjector.injectDownloadPresenter(instance, this.downloadPresenterProvider.get());
        return instance;
    }

    public static FVoiceMusicListPresenterFactory create(Provider<MusicListContract.MusicListModel2> modelProvider2, Provider<MusicListContract.MusicListView> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        return new FVoiceMusicListPresenterFactory(modelProvider2, viewProvider2, errorHandlerProvider2, downloadPresenterProvider2);
    }

    /**
     * Constructs the presenter with the model and view only; the error handler and
     * DownloadPresenter stay unset until get() writes them.
     */
    public static FVoiceMusicListPresenter newInstance(MusicListContract.MusicListModel2 model, MusicListContract.MusicListView view) {
        return new FVoiceMusicListPresenter(model, view);
    }
}

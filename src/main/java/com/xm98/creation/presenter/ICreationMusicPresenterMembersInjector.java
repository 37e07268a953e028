/*
 * Injects the two fields every ICreationMusicPresenter carries, whatever its M and V type
 * arguments. The error handler goes through BaseListPresenter_MembersInjector and the
 * DownloadPresenter through this class's own static setter. The music list and search factories
 * and injectors call that setter for their presenter subtypes.
 */
package com.xm98.creation.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.MusicItemView;
import com.xm98.creation.model.MusicUsageContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ICreationMusicPresenterMembersInjector<M extends MusicUsageContract, V extends MusicItemView> implements MembersInjector<ICreationMusicPresenter<M, V>> {
    private final Provider<DownloadPresenter> downloadPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ICreationMusicPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        this.mErrorHandlerProvider = mErrorHandlerProvider2;
        this.downloadPresenterProvider = downloadPresenterProvider2;
    }

    /**
     * Type arguments are inferred at each call site, so one implementation serves any M and V
     * within the declared bounds.
     */
    public static <M extends MusicUsageContract, V extends MusicItemView> MembersInjector<ICreationMusicPresenter<M, V>> create(Provider<RxErrorHandler> mErrorHandlerProvider2, Provider<DownloadPresenter> downloadPresenterProvider2) {
        return new ICreationMusicPresenterMembersInjector<>(mErrorHandlerProvider2, downloadPresenterProvider2);
    }

    @Override
    public void injectMembers(ICreationMusicPresenter<M, V> instance) {
        // Sets the error handler first, then the DownloadPresenter; each provider is read on every
        // call.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectDownloadPresenter(instance, this.downloadPresenterProvider.get());
    }

    /**
     * Assigns mDownloadPresenter directly on the presenter; the field must be accessible from this
     * package, and a null argument is stored as is.
     */
    @InjectedFieldSignature("com.xm98.creation.presenter.ICreationMusicPresenter.mDownloadPresenter")
    public static <M extends MusicUsageContract, V extends MusicItemView> void injectDownloadPresenter(ICreationMusicPresenter<M, V> instance, DownloadPresenter downloadPresenter) {
        instance.mDownloadPresenter = downloadPresenter;
    }
}

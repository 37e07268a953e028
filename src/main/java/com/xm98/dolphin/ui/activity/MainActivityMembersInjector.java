/*
 * Gives an existing MainActivity its MainPresenter and DownloadPresenter. The constructor and
 * create() only store the providers, and nothing is resolved until injectMembers runs. Each run
 * takes exactly one value from each provider, and the main presenter is set before the download
 * presenter. The static injectDownloadPresenter can also be called alone to set just that one
 * field.
 */
package com.xm98.dolphin.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.dolphin.presenter.MainPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * MainActivity 的依赖注入类
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<DownloadPresenter> downloadPresenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.downloadPresenterProvider = downloadPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
        return new MainActivityMembersInjector(presenterProvider, downloadPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The main presenter goes through BaseActivity_MembersInjector rather than a field assignment. Only the download
        // presenter is written directly by this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectDownloadPresenter(instance, downloadPresenterProvider.get());
    }

    @InjectedFieldSignature("com.xm98.dolphin.ui.activity.MainActivity.mDownloadPresenter")
    public static void injectDownloadPresenter(MainActivity instance, DownloadPresenter downloadPresenter) {
        // A direct write that replaces any earlier value. It needs the field to be reachable from
        // this package.
        instance.downloadPresenter = downloadPresenter;
    }
}

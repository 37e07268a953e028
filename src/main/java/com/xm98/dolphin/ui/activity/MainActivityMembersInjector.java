package com.xm98.dolphin.ui.activity;

import com.jess.arms.base.c_2;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.dolphin.presenter.MainPresenter;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

/**
 * MainActivity 的依赖注入类
 */
public final class MainActivityMembersInjector implements g_2<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<DownloadPresenter> downloadPresenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.downloadPresenterProvider = downloadPresenterProvider;
    }

    public static g_2<MainActivity> create(Provider<MainPresenter> presenterProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
        return new MainActivityMembersInjector(presenterProvider, downloadPresenterProvider);
    }

    @Override
    public void a(MainActivity instance) {
        // The main presenter goes through c_2.a rather than a field assignment. Only the download
        // presenter is written directly by this class.
        c_2.a(instance, presenterProvider.get());
        injectDownloadPresenter(instance, downloadPresenterProvider.get());
    }

    /**
     * This is static so it can be called without an injector. It overwrites any download presenter
     * already set.
     */
    @i_2("com.xm98.dolphin.ui.activity.MainActivity.mDownloadPresenter")
    public static void injectDownloadPresenter(MainActivity instance, DownloadPresenter downloadPresenter) {
        instance.downloadPresenter = downloadPresenter;
    }
}

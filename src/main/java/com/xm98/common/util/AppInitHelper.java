package com.xm98.common.util;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * Start-up work of the main process that no screen owns.
 */
public class AppInitHelper {

    /**
     * Errors that reach RxJava after their stream was disposed (a closed screen's request) are
     * logged instead of crashing the app.
     */
    public static void init(Application application) {
        RxJavaPlugins.setErrorHandler(Timber::e);
    }
}

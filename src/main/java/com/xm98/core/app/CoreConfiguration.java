/*
 * Plugs the core module into the framework's config loader. Of the four ConfigModule hooks, only
 * the app-lifecycle hook adds anything: it puts a CoreApplication at the front of the list, and
 * the other three leave their inputs untouched.
 */
package com.xm98.core.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public class CoreConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        // Index 0 puts CoreApplication ahead of every lifecycle already in the list when this hook
        // runs, rather than appending it after them.
        list.add(0, new CoreApplication());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }
}

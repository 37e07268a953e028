// Stand-in for MVPArms (com.jess.arms): what BaseApplication hands its lifecycle to.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public AppDelegate(Context context) {
        modules = new ManifestParser(context).parse();
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
            // Fragment callbacks are gathered up front here; MVPArms gathers them later, in
            // ActivityLifecycle.
            module.injectFragmentLifecycle(context, fragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) module.applyOptions(application, builder);
        AppManager appManager = AppManager.getAppManager().init(application);
        appComponent = new AppComponentImpl(application, builder.build(), appManager);
        // No ComponentCallbacks2 for low memory is registered here, unlike MVPArms.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle(appManager, fragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        // The ActivityLifecycle registered in onCreate stays registered here; MVPArms unregisters
        // it too.
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}

// Stand-in for MVPArms (com.jess.arms): helpers reaching the AppComponent and the foreground activity.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context app = context.getApplicationContext();
        Preconditions.checkArgument(app instanceof App, "Application does not implement " + App.class.getName());
        return ((App) app).getAppComponent();
    }

    /** Shows the text in a Snackbar on the foreground activity. */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}

package com.xm98.core.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.b.b.n;
import com.jess.arms.base.i.e_2;
import com.jess.arms.d.g_2;

import java.util.List;

/**
 * Framework configuration hook; only the app lifecycle list is extended, the other hooks leave
 * their builders and lists untouched.
 */
public class CoreConfiguration implements g_2 {

    @Override
    public void applyOptions(Context context, n.b_2 builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<e_2> list) {
        // Inserted at index 0 so CoreApplication comes before every other app lifecycle callback
        // already in the list, and its hooks run first.
        list.add(0, new CoreApplication());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<androidx.fragment.app.g_2.b_2> list) {

    }
}

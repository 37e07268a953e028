// Stand-in for MVPArms (com.jess.arms): what ActivityLifecycle and BaseActivity call on a screen.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    /** @return the layout to set as content view, or 0 for none */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useFragment();
}

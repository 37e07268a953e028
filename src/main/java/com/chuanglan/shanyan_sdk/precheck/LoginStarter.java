/*
 * Abstract hook whose single start(Context) method subclasses implement to begin work.
 */
package com.chuanglan.shanyan_sdk.precheck;

import android.content.Context;

public abstract class LoginStarter {
    public abstract void start(Context context);
}

/*
 * Base type for pre-check strategies, with PreCheck as the implementation.
 */
package com.chuanglan.shanyan_sdk.precheck;

import android.content.Context;

public abstract class PreCheckTask {

    public abstract void check(Context context, Boolean isS);
}

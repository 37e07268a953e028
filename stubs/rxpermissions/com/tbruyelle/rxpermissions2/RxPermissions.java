// Stand-in for RxPermissions 2: com.tbruyelle.rxpermissions2.RxPermissions (the app only constructs it, through Dagger)
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/** Permission requests for one activity; the app provides it by injection and asks it nothing. */
public class RxPermissions {

    final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }
}

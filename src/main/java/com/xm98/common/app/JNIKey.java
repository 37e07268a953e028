/*
 * Declares native init and key calls backed by the Key library, which loads when the class is
 * first initialized.
 */
package com.xm98.common.app;

/**
 * JNI key管理
 */

public class JNIKey {

    public static native boolean init();

    public static native String getKey();


    static {
        System.loadLibrary("Key");
    }
}

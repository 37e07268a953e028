/*
 * Process-wide holder for the authentication listeners. getListener returns the preferred listener
 * when one is set and otherwise falls back to the default one. The alternate listener is only
 * stored and handed back by its own getter.
 */
package com.chuanglan.shanyan_sdk.precheck;

public class ListenerHolder {
    private AuthListener defaultListener;  // 默认的
    private AuthListener preferredListener = null; // 新设置的
    private AuthListener alternateListener = null;

    /**
     * Double-checked locking: volatile makes other threads see a fully built instance once the
     * reference is non-null.
     */
    private volatile static ListenerHolder instance = null;

    public static ListenerHolder getInstance() {
        if (instance == null) {
            synchronized (ListenerHolder.class) {
                if (instance == null) {
                    instance = new ListenerHolder();
                }
            }
        }
        return instance;
    }

    public AuthListener getListener() {
        return (preferredListener != null) ? preferredListener : defaultListener;
    }

    public void setDefaultListener(AuthListener listener) {
        this.defaultListener = listener;
    }

    public void setListeners(AuthListener preferredListener, AuthListener alternateListener, AuthListener defaultListener) {
        // All three are replaced together, so passing null as preferredListener makes getListener
        // fall back to the default.
        this.defaultListener = defaultListener;
        this.preferredListener = preferredListener;
        this.alternateListener = alternateListener;
    }

    public AuthListener getAlternateListener() {
        return alternateListener;
    }
}

// Stand-in for MVPArms (com.jess.arms): registers subscribers with AndroidEventBus when it is on the class path.
package com.jess.arms.integration;

import java.lang.reflect.Method;

/**
 * MVPArms' manager is a getInstance singleton that also works with greenrobot EventBus, but this
 * stub offers static calls for AndroidEventBus only.
 */
public final class EventBusManager {
    private static Object bus;
    private static Method register, unregister;

    static {
        try {
            Class<?> c = Class.forName("org.simple.eventbus.EventBus");
            bus = c.getMethod("getDefault").invoke(null);
            register = c.getMethod("register", Object.class);
            unregister = c.getMethod("unregister", Object.class);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            bus = null; // no AndroidEventBus: nothing to register with
        }
    }

    private EventBusManager() {
    }

    public static void register(Object subscriber) {
        call(register, subscriber);
    }

    public static void unregister(Object subscriber) {
        call(unregister, subscriber);
    }

    private static void call(Method m, Object subscriber) {
        if (bus == null) return;
        try {
            m.invoke(bus, subscriber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }
}

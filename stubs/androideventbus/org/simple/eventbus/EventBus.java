// Stand-in for AndroidEventBus: org.simple.eventbus.EventBus
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers each posted event to the registered objects' {@link Subscriber} methods whose tag equals the
 * post's tag and whose parameter type accepts the event.
 */
public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();
    private static final Map<Class<?>, List<Method>> METHODS = new ConcurrentHashMap<>();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService async = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers every @Subscriber method of the object (and its superclasses); a second call adds nothing. */
    public void register(Object subscriber) {
        if (subscriber == null) return;
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) if (s.subscriber == subscriber) return;
            for (Method m : subscriberMethods(subscriber.getClass())) subscriptions.add(new Subscription(subscriber, m));
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) if (s.subscriber == subscriber) subscriptions.remove(s);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        for (Subscription s : subscriptions) {
            if (s.tag.equals(tag) && s.eventType.isInstance(event)) deliver(s, event);
        }
    }

    /**
     * A sticky event is kept for the subscribers that register with registerSticky, which the app never calls, so it
     * reaches nobody; the subscribers registered now get the plain post that the app sends with it.
     */
    public void postSticky(Object event, String tag) {
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                s.invoke(event);
                break;
            case ASYNC:
                async.execute(() -> s.invoke(event));
                break;
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) s.invoke(event);
                else mainHandler.post(() -> s.invoke(event));
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = METHODS.get(type);
        if (methods != null) return methods;
        methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        METHODS.put(type, methods);
        return methods;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method) {
            Subscriber annotation = method.getAnnotation(Subscriber.class);
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = boxed(method.getParameterTypes()[0]);
            this.tag = annotation.tag();
            this.mode = annotation.mode();
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}

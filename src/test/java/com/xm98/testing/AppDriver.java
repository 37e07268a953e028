package com.xm98.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.Gson;
import com.xm98.common.bean.Token;
import com.xm98.common.bean.User;
import com.xm98.common.service.AccountService;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: from the launcher, following each screen it opens. */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Registers a user with a finished profile in the backend stand-in, logs them in there and keeps the
     * session as the app keeps it after a login (token and user saved); returns the user's store entry.
     */
    public static Map<String, Object> login(String phone, String nickName) {
        Map<String, Object> user = AppTestRunner.BACKEND.store.newUser(phone);
        user.put("nick_name", nickName);
        user.put("gender", 1);
        user.put("birthday", "2000-01-01");
        Gson gson = new Gson();
        AccountService.SessionManager.saveToken(gson.fromJson(gson.toJson(AppTestRunner.BACKEND.store.login(user)), Token.class));
        AccountService.SessionManager.saveUser(gson.fromJson(gson.toJson(AppTestRunner.BACKEND.store.self((String) user.get("user_id"))), User.class));
        return user;
    }

    /** The activity the manifest names as launcher, started as the launcher starts it. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Makes the host's first native look-up of java.io.FileDescriptor on the main thread, as Android makes it once at its start.
     * The host's native runtime keeps the JNIEnv of the thread that makes that look-up in a global, so when the main thread and
     * an image loader's thread make it at once (each decoding a picture) one works with the other's JNIEnv and the JVM hangs or
     * crashes (seen on Arm: the profile editor's save). AppTestRunner calls this before each test.
     */
    public static void lookUpFileDescriptorOnce() throws java.io.IOException {
        java.io.File empty = java.io.File.createTempFile("descriptor", null);
        try (java.io.FileInputStream in = new java.io.FileInputStream(empty)) {
            android.graphics.BitmapFactory.decodeFileDescriptor(in.getFD());
        } finally {
            empty.delete();
        }
    }

    /** Waits, running the main looper, until the app asks to start another activity, and returns its intent. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Follows the app to the next screen it opens. */
    public static Activity follow(long timeoutMs) {
        return start(nextStarted(timeoutMs));
    }

    /** Runs the main looper (where responses arrive) until the condition holds. */
    public static void await(BooleanSupplier condition, long timeoutMs) {
        await(condition, timeoutMs, false);
    }

    /** As above; with {@code quietly}, running out of time just ends the wait. */
    public static void await(BooleanSupplier condition, long timeoutMs, boolean quietly) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (locked(condition::getAsBoolean)) return;
            if (System.currentTimeMillis() > end) {
                if (quietly) return;
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Reads the backend stand-in's store under its lock, the one each request is answered under, so that no request changes
     * it meanwhile (the waits' conditions are read so too).
     */
    public static <T> T locked(java.util.function.Supplier<T> read) {
        synchronized (AppTestRunner.BACKEND.store) {
            return read.get();
        }
    }

    /** Checks the backend stand-in's store under its lock, as {@link #locked(java.util.function.Supplier)} reads it. */
    public static void locked(Runnable check) {
        locked(() -> {
            check.run();
            return null;
        });
    }

    /**
     * Waits as {@link #await} does, letting the main looper's clock run on (delayed posts, animations, timers): it gives up
     * once ten seconds have passed both on that clock and on the wall's (answers come in wall time, a busy host runs fewer frames).
     */
    public static void awaitClock(BooleanSupplier condition) {
        int[] steps = {0};
        BooleanSupplier step = () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            steps[0]++;
            return condition.getAsBoolean();
        };
        await(step, 10_000, true);
        while (!condition.getAsBoolean()) {
            if (steps[0] >= 200) throw new AssertionError("timed out waiting");
            step.getAsBoolean();
        }
    }

    /**
     * The list's row at the position where the screen shows it: the list (which shows no rows without a layout manager)
     * scrolls to it and is laid out in its place.
     */
    public static View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        if (list.getLayoutManager() == null) throw new AssertionError("the list has no layout manager: it shows no rows");
        list.scrollToPosition(position);
        list.requestLayout();
        await(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null, 5_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the view as a finger does: it fails unless the view is shown, laid out with a width and height and inside
     * its window, then presses and lifts at its centre, so that the view on top there gets the touch. A list in a refresh
     * layout takes touches once its refresh (an animation on the clock) has ended, so the finger waits for that first.
     */
    public static void tap(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (!(p instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) continue;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) p;
            awaitClock(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        }
        View root = view.getRootView();
        await(() -> !root.isLayoutRequested(), 5_000);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("can't tap " + describe(view) + ": shown " + view.isShown() + ", " + view.getWidth() + "x"
                    + view.getHeight() + ", on the window " + shown.toShortString());
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /** The texts the screen shows, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The text of the latest toast, whether plain or a custom layout (the app's ToastHelper), or null. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        StringBuilder out = new StringBuilder();
        collect(toast.getView(), out);
        return out.toString().trim();
    }

    /**
     * Runs the main looper until no request to the backend is on its way and the answers that came are handled: the state a
     * screen settles in when a step is to change nothing (or when nothing shows what is awaited).
     */
    public static void settle() {
        try {
            java.lang.reflect.Field retrofitField = com.jess.arms.di.component.AppComponentImpl.class.getDeclaredField("retrofit");
            retrofitField.setAccessible(true);
            retrofit2.Retrofit retrofit = (retrofit2.Retrofit) retrofitField.get(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()));
            okhttp3.Dispatcher requests = retrofit == null ? null : ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            int quiet = 0;
            for (long end = System.currentTimeMillis() + 3_000; requests != null && quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = requests.runningCallsCount() == 0 ? quiet + 1 : 0;
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Call after each test. The answers still on their way are let in first, while this test's app is alive (the next test's app
     * stops the image loader that their screens use); the event bus forgets this test's screens and their presenters, which stay alive here, so that
     * the next test's events don't redraw them; then ARouter, which keeps the first test's application in statics, is
     * released so that the next test's application starts it afresh.
     */
    public static void releaseRouter() {
        try {
            settle();
            for (Object screen : busSubscribers()) {
                if (screen instanceof Activity || screen instanceof androidx.fragment.app.Fragment || screen instanceof android.app.Dialog
                        || screen instanceof View || screen instanceof com.jess.arms.mvp.IPresenter) {
                    org.simple.eventbus.EventBus.getDefault().unregister(screen);
                }
            }
            com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
            java.lang.reflect.Field interceptors = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptorsIndex");
            interceptors.setAccessible(true);
            ((Map<?, ?>) interceptors.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What is on the event bus now, once for each of its subscriptions (the bus stand-in keeps them in a private list). */
    public static java.util.List<Object> busSubscribers() throws ReflectiveOperationException {
        java.lang.reflect.Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        java.util.List<Object> subscribers = new java.util.ArrayList<>();
        for (Object subscription : (java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())) {
            java.lang.reflect.Field subscriber = subscription.getClass().getDeclaredField("subscriber");
            subscriber.setAccessible(true);
            subscribers.add(subscriber.get(subscription));
        }
        return subscribers;
    }

    /** Runs the steps while the backend stand-in turns down the route with this message, then gives the route back its handler. */
    @SuppressWarnings("unchecked")
    public static void whileRouteFails(String method, String path, String message, Runnable steps) throws ReflectiveOperationException {
        java.lang.reflect.Field routes = com.xm98.server.BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        com.xm98.server.BackendServer.Handler handler = ((Map<String, com.xm98.server.BackendServer.Handler>) routes.get(AppTestRunner.BACKEND)).get(method + " " + path);
        AppTestRunner.BACKEND.route(method, path, r -> {
            throw com.xm98.server.ApiError.failed(message);
        });
        try {
            steps.run();
        } finally {
            AppTestRunner.BACKEND.route(method, path, handler);
        }
    }

    /** The first view of this type, searched from the view down, or null. */
    public static <V extends View> V viewOfType(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = viewOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view whose text is exactly this, searched from the view down, or null. */
    public static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view shows (a dialog's content, a list item), in layout order. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }
}

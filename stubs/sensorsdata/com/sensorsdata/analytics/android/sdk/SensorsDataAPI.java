// Stand-in for SensorsData's SensorsDataAPI: events are not sent; ids, super and profile properties are kept in memory.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;
    private SAConfigOptions options;
    /**
     * A new random id for each instance, where SensorsData keeps the anonymous id stored on the
     * device across launches.
     */
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final Map<String, Long> timers = new HashMap<>();
    private final List<Class<?>> autoTrackFragments = new ArrayList<>();

    public static synchronized SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance().options = options;
        return instance;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI();
        return instance;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSet(JSONObject properties) {
        copy(properties, profile, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackTimerStart(String eventName) {
        timers.put(eventName, SystemClock.elapsedRealtime());
    }

    /**
     * Only forgets the start time; SensorsData's trackTimerEnd sends the event with the time since
     * trackTimerStart as $event_duration.
     */
    public void trackTimerEnd(String eventName, JSONObject properties) {
        timers.remove(eventName);
    }

    public void trackViewScreen(String url, JSONObject properties) {
    }

    public void enableAutoTrackFragments(List<Class<?>> fragments) {
        autoTrackFragments.addAll(fragments);
    }

    public void showUpX5WebView(Object x5WebView) {
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                if (overwrite || !to.has(key)) to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }
}

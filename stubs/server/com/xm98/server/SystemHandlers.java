// Stand-in for the app's backend: the start-up endpoints of the app's SystemService.
package com.xm98.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Launch ad, server config, newest version, patch, device activation, guide recommendations. */
class SystemHandlers {

    static void register(BackendServer s) {
        s.route("GET", "/api-system/banner/launch", r -> withUrls(r.store, r.store.launchAd, "image", "redirect_url"));
        s.route("GET", "/api-system/config/android", r -> {
            Map<String, Object> config = withUrls(r.store, r.store.serverConfig, "level_badge3", "level_badge4", "level_badge5");
            if ("".equals(config.get("udomain"))) config.put("udomain", r.store.url("files/"));
            return config;
        });
        s.route("GET", "/api-system/version/newest", r -> withUrls(r.store, r.store.version, "url"));
        s.route("PUT", "/api-user/app/active", r -> {
            String device = r.str("oImei", r.header("imei"));
            for (Map<String, Object> a : r.store.records("activation")) if (java.util.Objects.equals(a.get("o_imei"), device)) return null;
            r.store.record("activation", Store.bean("o_imei", device, "channel", r.header("channel"), "version", r.header("version")));
            return null;
        });
        s.route("POST", "/api-user/guide/recommend", r -> {
            // Users who filled in a profile, other than the asker; stepItems (the guide's answers)
            // only get recorded.
            Map<String, Object> me = r.optUser();
            r.store.record("guide", Store.bean("user_id", me == null ? null : Store.id(me), "step_items", r.str("stepItems")));
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> u : r.store.users.values()) {
                if (u != me && u.get("nick_name") != null && !Boolean.TRUE.equals(u.get("is_official"))) ids.add(Store.id(u));
            }
            return r.store.views(Store.page(ids, 0, 9), me == null ? null : Store.id(me));
        });
        s.route("GET", "/api-user/user/is_talent", r -> r.user().get("is_talent"));
        s.route("GET", "/api-system/version/patch", r -> withUrls(r.store, r.store.patch, "url"));
    }

    /** A copy of a catalogue bean with its "files/…" paths made full URLs. */
    static Map<String, Object> withUrls(Store st, Map<String, Object> bean, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(bean);
        for (String k : keys) if (out.get(k) != null) out.put(k, st.url(out.get(k)));
        return out;
    }
}

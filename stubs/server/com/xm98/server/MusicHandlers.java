// Stand-in for the app's backend: the endpoints of the app's MusicApi (songs played in a room).
package com.xm98.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Songs are the "song" catalogue (MusicBean), uploaded by the official account; each user's list ("my_music:{user}" records) holds the songs
 * they added, newest first. Hot songs are ordered by plays; search matches song titles (type "1" the
 * asker's own list, otherwise the catalogue).
 */
class MusicHandlers {
    static final String[] CLASSES = {"流行", "古风", "民谣"};

    static void register(BackendServer s) {
        String[][] songs = {{"晴天", "周同学"}, {"小幸运", "田同学"}, {"平凡之路", "朴同学"}, {"青花", "方同学"}, {"成都", "赵同学"}, {"南山南", "马同学"}, {"晴天 伴奏版", "周同学"}};
        for (int i = 0; i < songs.length; i++) {
            s.store.files.put("music/" + (i + 1) + ".mp3", ("ID3 stand-in song " + (i + 1)).getBytes());
            s.store.catalog("song").add(Store.bean("id", String.valueOf(i + 1), "name", songs[i][0], "singer", songs[i][1], "path", "files/music/" + (i + 1) + ".mp3",
                    "image", "files/image.png", "duration", 180000L + i * 10000, "size", 4200000L, "size_str", "4.2M", "classify_id", String.valueOf(i % CLASSES.length + 1), "plays", 0, "uploader", s.store.kefuId));
        }
        s.route("GET", "/api-user/music/hot_list", r -> {
            List<Map<String, Object>> all = new ArrayList<>(r.store.catalog("song"));
            all.sort((a, b) -> Integer.compare((Integer) b.get("plays"), (Integer) a.get("plays")));
            return views(r, Store.page(all, r.num("page", 0), r.num("size", 30)));
        });
        s.route("GET", "/api-user/music/pick_list", r -> {
            List<Object> classify = new ArrayList<>();
            for (int i = 0; i < CLASSES.length; i++) classify.add(Store.bean("id", String.valueOf(i + 1), "classify_name", CLASSES[i]));
            List<Map<String, Object>> songs2 = new ArrayList<>();
            // No category: the hot tab, every song by plays.
            for (Map<String, Object> m : r.store.catalog("song")) if (r.str("classifyId", "").isEmpty() || m.get("classify_id").equals(r.str("classifyId"))) songs2.add(m);
            songs2.sort((a, b) -> Integer.compare((Integer) b.get("plays"), (Integer) a.get("plays")));
            return Store.bean("classify", classify, "music_list", views(r, Store.page(songs2, r.num("page", 0), r.num("size", 30))));
        });
        s.route("GET", "/api-user/music/list", r -> views(r, Store.page(mine(r), r.num("page", 0), r.num("size", 30))));
        s.route("POST", "/api-user/music/subscribe", r -> {
            Map<String, Object> m = song(r);
            List<Map<String, Object>> list = r.store.records("my_music:" + r.uid());
            list.removeIf(e -> m.get("id").equals(e.get("music_id")));
            list.add(0, Store.bean("music_id", m.get("id"), "subscribed_at", System.currentTimeMillis()));
            return null;
        });
        s.route("POST", "/api-user/music/delete", r -> {
            Map<String, Object> m = song(r);
            return r.store.records("my_music:" + r.uid()).removeIf(e -> m.get("id").equals(e.get("music_id")));
        });
        s.route("POST", "/api-user/music/play", r -> {
            Map<String, Object> m = song(r);
            m.put("plays", (Integer) m.get("plays") + 1);
            r.store.record("music_play", Store.bean("user_id", r.uid(), "music_id", m.get("id")));
            return null;
        });
        s.route("GET", "/api-user/music/search", r -> {
            String q = r.str("searchContent", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            if (!q.isEmpty()) for (Map<String, Object> m : "1".equals(r.str("type")) ? mine(r) : r.store.catalog("song")) if (m.get("name").toString().contains(q)) found.add(m);
            return views(r, Store.page(found, r.num("page", 0), r.num("size", 30)));
        });
    }

    private static Map<String, Object> song(Req r) throws ApiError {
        String id = r.need("musicId");
        for (Map<String, Object> m : r.store.catalog("song")) if (m.get("id").equals(id)) return m;
        throw ApiError.failed("歌曲不存在");
    }

    private static List<Map<String, Object>> mine(Req r) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : r.store.records("my_music:" + r.uid())) {
            for (Map<String, Object> m : r.store.catalog("song")) if (m.get("id").equals(e.get("music_id"))) out.add(m);
        }
        return out;
    }

    /** Songs with full URLs, their uploader and whether the asker has added each. */
    private static List<Object> views(Req r, List<Map<String, Object>> songs) {
        List<Object> out = new ArrayList<>();
        String me = MediaHandlers.viewer(r);
        for (Map<String, Object> m : songs) {
            Map<String, Object> v = SystemHandlers.withUrls(r.store, m, "path", "image");
            Object added = null;
            for (Map<String, Object> e : r.store.records("my_music:" + me)) if (m.get("id").equals(e.get("music_id"))) added = e.get("subscribed_at");
            v.put("upload_user", r.store.view((String) m.get("uploader"), me));
            v.put("subscribe", added != null);
            v.put("subscribed_at", added == null ? 0L : added);
            out.add(v);
        }
        return out;
    }
}

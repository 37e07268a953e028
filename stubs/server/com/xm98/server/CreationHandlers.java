// Stand-in for the app's backend: the endpoints of the app's SoundnestService and SoundnestMusicService (creation studio).
package com.xm98.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Catalogue: voice tabs (types of work) with their text contents, accompaniments ("bgm", MusicInfo) by
 * music type, backgrounds, instruments and publish actions. Publishing adds a work to the "circle"
 * records that CircleHandlers lists; a user's collected accompaniments are "bgm_fav:{user}" records.
 */
class CreationHandlers {
    static final String[][] TABS = {{"1", "朗读", "#FF7A9C"}, {"2", "唱歌", "#7A9CFF"}, {"3", "配音", "#7ACF9C"}};
    static final String[] MUSIC_TYPES = {"热门", "轻音乐", "钢琴"};
    /** The chords over a song's words (唱歌 texts): each names the chord and the range of characters it is strummed on. */
    static final String SONG_CHORDS = "[{\"name\":\"C\",\"chord\":\"C\",\"index\":0,\"range\":[0,4]},{\"name\":\"G\",\"chord\":\"G\",\"index\":1,\"range\":[4,8]},"
            + "{\"name\":\"Am\",\"chord\":\"Am\",\"index\":2,\"range\":[8,12]}]";

    static void register(BackendServer s) {
        seed(s.store);
        s.route("GET", "/api-system/soundnest/find_acts", r -> r.store.catalog("publish_act"));
        s.route("GET", "/api-system/soundnest/typeList", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : TABS) {
                List<Map<String, Object>> contents = contents(r.store, t[0]);
                out.add(Store.bean("id", Integer.parseInt(t[0]), "name", t[1], "icon", r.store.url("files/image.png"), "color", t[2], "font_color", t[2],
                        "guide_text", "选一段" + t[1] + "内容开始创作", "has_bgm", true, "has_content", !contents.isEmpty(), "show_type", r.num("showType", 0),
                        "content", contents.isEmpty() ? null : contents.get(0)));
            }
            return out;
        });
        s.route("GET", "/api-system/soundnest/randomByTypeId", r -> {
            List<Map<String, Object>> contents = contents(r.store, r.str("typeId", "1"));
            Collections.shuffle(contents, Store.RANDOM);
            return Store.page(contents, r.num("page", 0), r.num("size", 20));
        });
        s.route("GET", "/api-system/soundnest/randomContent", r -> {
            List<Map<String, Object>> contents = contents(r.store, r.str("typeId", "1"));
            contents.removeIf(c -> String.valueOf(c.get("id")).equals(r.str("currentContentId")));
            if (contents.isEmpty()) throw ApiError.failed("没有更多内容了");
            return contents.get(Store.RANDOM.nextInt(contents.size()));
        });
        s.route("GET", "/api-system/soundnest/content/search", r -> {
            // One group (WorksSearchVo) per type with matches; typeId -1 (or 0) searches every type.
            String q = r.str("content", "").trim();
            List<Object> out = new ArrayList<>();
            for (String[] t : TABS) {
                if (r.num("typeId", 0) > 0 && !t[0].equals(String.valueOf(r.num("typeId", 0)))) continue;
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> c : contents(r.store, t[0])) {
                    if (q.isEmpty() || c.get("title").toString().contains(q) || c.get("content").toString().contains(q)) found.add(c);
                }
                if (!found.isEmpty() || r.num("typeId", 0) > 0) out.add(Store.bean("type", Integer.parseInt(t[0]), "typeName", t[1], "list", Store.page(found, r.num("page", 0), 20)));
            }
            return out;
        });
        s.route("GET", "/api-system/soundnest/get_instruments", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : r.store.catalog("instrument")) {
                Map<String, Object> instrument = SystemHandlers.withUrls(r.store, i, "icon");
                List<Object> categories = new ArrayList<>();
                for (Map<String, Object> c : r.store.catalog("instrument_tone:" + i.get("id"))) {
                    Map<String, Object> category = SystemHandlers.withUrls(r.store, c, "image");
                    List<Object> styles = new ArrayList<>();
                    for (Map<String, Object> st : r.store.catalog("instrument_style:" + c.get("categoryId"))) styles.add(SystemHandlers.withUrls(r.store, st, "url"));
                    category.put("styleList", styles);
                    categories.add(category);
                }
                instrument.put("categories", categories);
                out.add(instrument);
            }
            return out;
        });
        s.route("GET", "/api-system/soundnest/find_random_backgroud", r -> {
            List<Map<String, Object>> all = r.store.catalog("creation_background");
            return r.store.url(all.get(Store.RANDOM.nextInt(all.size())).get("image"));
        });
        s.route("POST", "/api-system/soundnest/find_backgrouds", r -> {
            List<Object> out = new ArrayList<>();
            List<String> ids = java.util.Arrays.asList(r.str("ids", "").split(","));
            for (Map<String, Object> b : r.store.catalog("creation_background")) {
                if (r.str("ids", "").isEmpty() || ids.contains(String.valueOf(b.get("id")))) out.add(SystemHandlers.withUrls(r.store, b, "image"));
            }
            return Store.page(out, r.num("page", 0), r.num("size", 20));
        });
        s.route("POST", "/api-user/soundnest/publish", CreationHandlers::publish);
        s.route("GET", "/api-user/soundnest/getSyncCount", r -> {
            int n = 0;
            for (Map<String, Object> w : r.store.records("circle")) if (r.uid().equals(w.get("user_id")) && "1".equals(w.get("sync_dynamic"))) n++;
            return n;
        });
        s.route("GET", "/api-user/soundnest/subscribe/list", r -> CircleHandlers.views(r, Store.page(CircleHandlers.liked(r.store, r.uid()), r.num("page", 0), r.num("size", 20))));
        s.route("GET", "/api-user/soundnest/publish/list", r -> works(r, r.uid(), r.num("size", 20)));
        s.route("GET", "/api-user/soundnest/list", r -> works(r, null, 20));

        // Accompaniments.
        s.route("GET", "/api-system/soundnest/music/typeList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < MUSIC_TYPES.length; i++) out.add(Store.bean("id", String.valueOf(i + 1), "name", MUSIC_TYPES[i], "icon", r.store.url("files/image.png")));
            return out;
        });
        s.route("GET", "/api-system/soundnest/music/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : r.store.catalog("bgm")) if (m.get("music_type_id").equals(r.str("musicTypeId", "1"))) out.add(m);
            return bgm(r, Store.page(out, r.num("page", 0), 20));
        });
        s.route("GET", "/api-system/soundnest/findByMusicId", r -> bgm(r, Collections.singletonList(music(r.store, r.need("id")))).get(0));
        s.route("GET", "/api-system/soundnest/music/search", r -> {
            String q = r.str("content", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : r.store.catalog("bgm")) if (!q.isEmpty() && m.get("name").toString().contains(q)) found.add(m);
            return Store.bean("outcome_type", found.isEmpty() ? "0" : "1", "music_list", bgm(r, Store.page(found, r.num("page", 0), 20)));
        });
        s.route("POST", "/api-system/soundnest/music/countUse", r -> {
            r.store.record("bgm_use", Store.bean("music_id", music(r.store, r.need("musicId")).get("id"), "user_id", MediaHandlers.viewer(r)));
            return true;
        });
        s.route("POST", "/api-user/soundnest/music/subscribe", r -> {
            // type 1 collects the accompaniment, otherwise lets it go.
            Object id = music(r.store, r.need("musicId")).get("id");
            List<Map<String, Object>> favs = r.store.records("bgm_fav:" + r.uid());
            favs.removeIf(f -> id.equals(f.get("music_id")));
            if (r.num("type", 1) == 1) favs.add(0, Store.bean("music_id", id, "read", false));
            return r.num("type", 1) == 1;
        });
        s.route("GET", "/api-user/soundnest/music/subscribe/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : r.store.records("bgm_fav:" + r.uid())) out.add(music(r.store, String.valueOf(f.get("music_id"))));
            return bgm(r, Store.page(out, r.num("page", 0), r.num("size", 20)));
        });
        s.route("POST", "/api-user/soundnest/music/subscribe/list", r -> {
            for (Map<String, Object> f : r.store.records("bgm_fav:" + r.uid())) f.put("read", true);
            return true;
        });
    }

    /** Either publish form: the studio's (answers the work) or the voice page's (answers true). */
    private static Object publish(Req r) throws ApiError {
        Map<String, Object> me = r.user();
        String path = r.need("path");
        int typeId = r.num("typeId", 1);
        String typeName = TABS[0][1], typeColor = TABS[0][2];
        for (String[] t : TABS) if (t[0].equals(String.valueOf(typeId))) {
            typeName = t[1];
            typeColor = t[2];
        }
        String circleId = r.str("circleId", "");
        if (!circleId.isEmpty()) {
            boolean known = false;
            for (Map<String, Object> c : r.store.catalog("circle")) known |= c.get("id").equals(circleId);
            if (!known) throw ApiError.failed("圈子不存在");
        }
        String id = String.valueOf(r.store.records("circle").size() + 1) + r.store.randomToken().substring(0, 6);
        long now = System.currentTimeMillis();
        // An uploaded key (audio, an album background) is served from the upload domain, /files/{key}.
        if (r.store.files.containsKey(path)) path = "files/" + path;
        String backImage = r.str("backImage", "").replaceFirst("^/", "");
        if (r.store.files.containsKey(backImage)) backImage = "files/" + backImage;
        Map<String, Object> w = r.store.record("circle", Store.bean("user_sound_nest_id", id, "id", id, "user_id", Store.id(me), "path", path, "type", typeId, "type_id", typeId,
                "type_name", typeName, "type_color", typeColor, "content_id", r.num("contentId", 0), "content_title", r.str("contentTitle", ""), "content_text", r.str("contentText", ""),
                "music_id", r.num("musicId", 0), "open", r.num("open", 1), "back_image", backImage, "circle_id", circleId, "json_string", r.str("json", ""),
                "say_text", r.str("text", ""), "act_ids", r.str("actIds", ""), "points", r.str("points", ""), "sync_dynamic", r.str("syncDynamic", "0"), "duration", 0,
                "published_at_millis", now, "published_at_str", "刚刚", "status", 1, "top", false));
        boolean studio = r.str("open") != null || r.str("circleId") != null || r.str("json") != null || r.str("backImage") != null;
        if (!studio) return true;
        Map<String, Object> v = SystemHandlers.withUrls(r.store, w, "path", "back_image");
        v.put("circle_id", circleId.isEmpty() ? 0 : Integer.parseInt(circleId));
        v.put("circle_type", 1);
        v.put("circle_icon", r.store.url("files/image.png"));
        v.put("like_cnt", 0);
        v.put("comment_cnt", 0);
        v.put("liked", false);
        v.put("score", 0);
        v.put("top", 0);
        return v;
    }

    /** Works, newest first, of one author (or every visible one), paged by page or offset. */
    private static Object works(Req r, String author, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        String me = MediaHandlers.viewer(r);
        for (Map<String, Object> w : CircleHandlers.newest(r.store)) {
            if (author != null && !author.equals(w.get("user_id")) || !CircleHandlers.visible(w, me)) continue;
            if (r.num("genderFilter", 0) > 0 && !r.store.users.get(w.get("user_id")).get("gender").equals(r.num("genderFilter", 0))) continue;
            list.add(w);
        }
        int offset = r.num("offset", 0);
        return CircleHandlers.views(r, offset > 0 ? Store.page(list.subList(Math.min(offset, list.size()), list.size()), 0, size) : Store.page(list, r.num("page", 0), size));
    }

    private static List<Map<String, Object>> contents(Store st, String typeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : st.catalog("voice_content")) if ("0".equals(typeId) || String.valueOf(c.get("type")).equals(typeId)) out.add(c);
        return out;
    }

    private static Map<String, Object> music(Store st, String id) throws ApiError {
        for (Map<String, Object> m : st.catalog("bgm")) if (String.valueOf(m.get("id")).equals(id)) return m;
        throw ApiError.failed("音乐不存在");
    }

    private static List<Map<String, Object>> bgm(Req r, List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        String me = MediaHandlers.viewer(r);
        for (Map<String, Object> m : list) {
            Map<String, Object> v = SystemHandlers.withUrls(r.store, m, "path", "image");
            v.put("voice_info", Store.bean("path", v.get("path"), "duration", m.get("duration")));
            boolean fav = false;
            for (Map<String, Object> f : r.store.records("bgm_fav:" + me)) fav |= m.get("id").equals(f.get("music_id"));
            v.put("subscribe", fav);
            out.add(v);
        }
        return out;
    }

    private static void seed(Store st) {
        String[] acts = {"比心", "鼓掌", "拥抱"};
        for (int i = 0; i < acts.length; i++) st.catalog("publish_act").add(Store.bean("id", String.valueOf(i + 1), "title", acts[i]));
        int id = 1;
        for (String[] t : TABS) {
            for (int i = 1; i <= 3; i++) st.catalog("voice_content").add(Store.bean("id", id++, "title", t[1] + "素材" + i, "content", "这是一段" + t[1] + "的文字内容" + i,
                    "chord", t[0].equals("2") ? SONG_CHORDS : "", "bg", 0, "type", Integer.parseInt(t[0]), "typeName", t[1]));
        }
        String[] names = {"晨光", "雨夜", "夏日", "远方", "星河", "微风"};
        for (int i = 0; i < names.length; i++) {
            st.files.put("bgm/" + (i + 1) + ".mp3", ("ID3 stand-in accompaniment " + (i + 1)).getBytes());
            st.catalog("bgm").add(Store.bean("id", i + 1, "name", names[i], "singer", "原创", "path", "files/bgm/" + (i + 1) + ".mp3", "image", "files/image.png",
                    "size", 3000000, "duration", 120, "size_str", "3.0M", "music_type_id", String.valueOf(i % MUSIC_TYPES.length + 1)));
        }
        for (int i = 1; i <= 4; i++) {
            st.files.put("bg/" + i + ".png", st.files.get("image.png"));
            st.catalog("creation_background").add(Store.bean("id", i, "name", "背景" + i, "image", "files/bg/" + i + ".png"));
        }
        String[] instruments = {"钢琴", "吉他", "架子鼓"};
        String[][] tones = {{"经典", "明亮"}, {"民谣吉他", "电吉他"}, {"爵士鼓", "电子鼓"}};
        String[] styles = {"柱式和弦", "分解和弦"};
        for (int i = 0; i < instruments.length; i++) {
            st.catalog("instrument").add(Store.bean("id", i + 1, "name", instruments[i], "icon", "files/image.png", "type", i + 1, "size", String.valueOf(styles.length)));
            // Each instrument has tones, each tone its strumming styles; a style is a pack of chord sounds to download.
            for (int t = 0; t < tones[i].length; t++) {
                String tone = (i + 1) + "-" + (t + 1);
                st.catalog("instrument_tone:" + (i + 1)).add(Store.bean("categoryId", tone, "name", tones[i][t], "image", "files/image.png", "type", String.valueOf(t + 1)));
                for (int k = 0; k < styles.length; k++) {
                    String style = tone + "-" + (k + 1);
                    st.files.put("pack/" + style + ".zip", pack());
                    st.catalog("instrument_style:" + tone).add(Store.bean("id", style, "name", styles[k], "url", "files/pack/" + style + ".zip", "parentName", tone,
                            "downloadStatus", 0, "suffix", ""));
                }
            }
        }
    }

    /** A chord pack: one sound per chord name and key (12 keys, 8 chords), zipped. */
    private static byte[] pack() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            String[] keys = {"C", "#C", "D", "#D", "E", "F", "#F", "G", "#G", "A", "#A", "B"};
            String[] kinds = {"", "m", "7", "m7", "maj7", "sus4", "dim", "aug"};
            for (String k : keys) {
                for (String c : kinds) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(k + c + ".mp3"));
                    zip.write(("ID3 stand-in chord " + k + c).getBytes());
                    zip.closeEntry();
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}

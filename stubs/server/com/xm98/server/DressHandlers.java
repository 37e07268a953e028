// Stand-in for the app's backend: the dress (decoration) endpoints of the app's UserService.
package com.xm98.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Head dresses ("head_dress", grouped by type = category) and room dresses ("room_dress"), owned and worn per user. */
class DressHandlers {

    static void register(BackendServer s) {
        s.route("GET", "/api-system/decoration/head/categories", r -> r.store.catalog("head_category"));
        s.route("GET", "/api-system/decoration/head/listByCategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : dresses(r, "head_dress", false)) if (d.get("type").equals(r.num("categoryId", 1))) out.add(d);
            return Store.page(out, r.num("page", 0), r.num("size", 20));
        });
        s.route("GET", "/api-system/decoration/list", r -> Store.page(dresses(r, "head_dress", false), r.num("page", 0), r.num("size", 20)));
        s.route("GET", "/api-user/user/decoration/my_decorations", r -> Store.page(dresses(r, "head_dress", true), r.num("page", 0), r.num("size", 20)));
        s.route("POST", "/api-user/user/decoration/active_decoration", r -> activate(r, "head_dress"));
        s.route("POST", "/api-user/user/decoration/chatroom/active_decoration", r -> activate(r, "room_dress"));
        s.route("POST", "/api-user/user/decoration/dress_up", r -> {
            String me = r.uid();
            Map<String, Object> d = find(r.store, r.need("decorationId"));
            if (d == null || !Store.set(r.store.owned, me).contains(d.get("id"))) throw ApiError.failed("尚未拥有该装扮");
            String slot = me + ":" + d.get("type");
            if (d.get("id").equals(r.store.worn.get(slot))) {
                r.store.worn.remove(slot);
                return "已卸下";
            }
            r.store.worn.put(slot, (String) d.get("id"));
            return "装扮成功";
        });
        s.route("GET", "/api-system/decoration/list/chatroom", r -> groups(dresses(r, "room_dress", false)));
        s.route("GET", "/api-user/user/decoration/chatroom/my_decorations", r -> groups(dresses(r, "room_dress", true)));
        s.route("POST", "/api-user/chatroom/host/dressDecoration", r -> {
            // The owner puts a room dress he owns on his room: decorationType 2 the effect, else the background; id -1 takes it off.
            Map<String, Object> room = ChatRoomHandlers.room(r);
            if (!r.uid().equals(room.get("create_user_id"))) throw ApiError.failed("只有房主可以操作");
            String key = "2".equals(r.str("decorationType")) ? "decoration_animal" : "decoration_background";
            String id = r.need("decorationId");
            if ("-1".equals(id)) {
                room.remove(key);
                return true;
            }
            Map<String, Object> d = find(r.store, id);
            if (d == null || !Store.set(r.store.owned, r.uid()).contains(id)) throw ApiError.failed("尚未拥有该装扮");
            r.store.worn.put(r.uid() + ":" + d.get("type"), id);
            room.put(key, r.store.url(d.get("icon")));
            return true;
        });
        // A room dress the asker does not own yet counts as new (the room's "more" button and its background entry get a dot).
        s.route("GET", "/api-user/message/remain/decoration", r -> Store.bean("has_chatroom_decoration_data", !r.store.catalog("room_dress").isEmpty(),
                "has_new_chatroom_decoration", r.store.catalog("room_dress").stream().anyMatch(d -> !Store.set(r.store.owned, String.valueOf(MediaHandlers.viewer(r))).contains(d.get("id"))),
                "has_new_head_decoration", false));
    }

    /** The catalogue's dresses with the asker's status as the app reads it (3 for sale, 1 owned: wear, 2 worn: take off), or only the owned ones. */
    private static List<Map<String, Object>> dresses(Req r, String kind, boolean ownedOnly) throws ApiError {
        String me = ownedOnly ? r.uid() : MediaHandlers.viewer(r);
        Set<String> owned = Store.set(r.store.owned, String.valueOf(me));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : r.store.catalog(kind)) {
            if (ownedOnly && !owned.contains(d.get("id"))) continue;
            Map<String, Object> v = SystemHandlers.withUrls(r.store, d, "icon");
            status(v, d.get("id").equals(r.store.worn.get(me + ":" + d.get("type"))) ? 2 : owned.contains(d.get("id")) ? 1 : 3);
            out.add(v);
        }
        return out;
    }

    private static Object activate(Req r, String kind) throws ApiError {
        String me = r.uid();
        Map<String, Object> d = find(r.store, r.need("decorationId"));
        if (d == null || !r.store.catalog(kind).contains(d)) throw ApiError.failed("装扮不存在");
        if (r.num("type", 1) == 1) {
            // A purchase (type 1) costs diamonds: the price of the chosen term (subType 1, 2, 3 = 7, 15, 30 days).
            Object price = d.get(new String[]{"price7", "price15", "price30"}[Math.min(Math.max(r.num("subType", 1), 1), 3) - 1]);
            String p = String.valueOf(price != null ? price : d.get("price_str")).replaceAll("\\D.*", "");
            WalletHandlers.move(r.store, me, 0, -Double.parseDouble(p.isEmpty() ? "0" : p), "购买装扮");
        }
        Store.set(r.store.owned, me).add((String) d.get("id"));
        Map<String, Object> v = SystemHandlers.withUrls(r.store, d, "icon");
        return status(v, d.get("id").equals(r.store.worn.get(me + ":" + d.get("type"))) ? 2 : 1);
    }

    private static Map<String, Object> status(Map<String, Object> v, int status) {
        v.put("status", status);
        v.put("button", status == 2 ? "卸下" : status == 1 ? "佩戴" : "购买");
        return v;
    }

    private static Map<String, Object> find(Store st, String id) {
        for (String kind : new String[]{"head_dress", "room_dress"}) for (Map<String, Object> d : st.catalog(kind)) if (d.get("id").equals(id)) return d;
        return null;
    }

    /** Room dresses as the app's RoomDress sections, one per decoration type, the effects (type 2) first as the app lays them out. */
    private static List<Object> groups(List<Map<String, Object>> dresses) {
        dresses.sort((x, y) -> Boolean.compare(!Integer.valueOf(2).equals(x.get("type")), !Integer.valueOf(2).equals(y.get("type"))));
        Map<Object, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> d : dresses) {
            Map<String, Object> g = byType.computeIfAbsent(d.get("type"), t -> Store.bean("decoration_type", t,
                    "title", Integer.valueOf(1).equals(t) ? "房间背景" : "房间特效", "decoration_list", new ArrayList<>()));
            ((List<Object>) g.get("decoration_list")).add(d);
        }
        return new ArrayList<>(byType.values());
    }
}

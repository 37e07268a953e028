// Stand-in for the app's backend: the endpoints of the app's SocialService (profile page, koi, ranking).
package com.xm98.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user may give each other user {@value #DAILY_FISH} koi a day. */
class SocialHandlers {
    static final int DAILY_FISH = 1;

    static void register(BackendServer s) {
        s.route("GET", "/api-user/rank/personal", r -> {
            // Ranked by koi received, then by fans.
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : r.store.users.values()) {
                if (u.get("nick_name") == null || Boolean.TRUE.equals(u.get("is_official"))) continue;
                Map<String, Object> v = r.store.view(Store.id(u), MediaHandlers.viewer(r));
                v.put("score", received(r.store, Store.id(u)) * 1000 + (Integer) v.get("fans_num"));
                list.add(v);
            }
            list.sort((a, b) -> Integer.compare((Integer) b.get("score"), (Integer) a.get("score")));
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> v = list.get(i);
                v.put("rank", i + 1);
                v.put("rank_value", String.valueOf(v.remove("score")));
            }
            return Store.page(list, 0, 50);
        });
        s.route("GET", "/api-user/user/user_index", r -> {
            String id = r.need("userId");
            if (!r.store.users.containsKey(id)) throw ApiError.failed("用户不存在");
            String me = MediaHandlers.viewer(r);
            r.store.visit(me, id);
            Map<String, Object> user = r.store.view(id, me);
            Map<String, Object> room = null;
            for (Map<String, Object> c : r.store.rooms.values()) if (id.equals(c.get("create_user_id"))) room = c;
            // The number of koi received; the avatars of the user's perfect mates.
            List<Object> mates = new ArrayList<>();
            for (Map<String, Object> m : r.store.records("perfect_mate")) {
                String mate = id.equals(m.get("user1")) ? (String) m.get("user2") : id.equals(m.get("user2")) ? (String) m.get("user1") : null;
                if (mate != null && r.store.users.containsKey(mate)) mates.add(r.store.url(r.store.users.get(mate).get("photo")));
            }
            user.put("mate_avatars", mates);
            user.put("like_count", r.store.fish.getOrDefault(id, new ArrayList<>()).size());
            // The gift wall: the chat-room gifts (order source "2") and the private ones ("1") received.
            List<Object> wall = new ArrayList<>();
            for (String[] kind : new String[][]{{"gift_wall_room:", "2"}, {"gift_wall_private:", "1"}}) {
                for (Map<String, Object> w : r.store.records(kind[0] + id)) {
                    Map<String, Object> row = new LinkedHashMap<>(w);
                    row.put("order_source", kind[1]);
                    // the gift as the gift list answers it (its icon a URL, not the catalogue's stored path)
                    row.put("present", GiftHandlers.gift(r.store, GiftHandlers.find(r.store, w.get("present_id"))));
                    wall.add(row);
                }
            }
            user.put("gift_wall", wall);
            // The planet tags the user picked, on every planet.
            List<Object> tags = new ArrayList<>();
            for (Map<String, Object> p : r.store.catalog("hobby_planet")) tags.addAll((List<?>) r.store.users.get(id).getOrDefault("hobby_tags:" + p.get("id"), new ArrayList<>()));
            user.put("stellar_tags", tags);
            user.put("chatroom_id", room == null ? null : room.get("id"));
            user.put("chatroom", room);
            // The circles the user joined, for the profile's 资料 page.
            List<Object> circles = new ArrayList<>();
            for (Map<String, Object> c : r.store.catalog("circle")) {
                if (Store.set(r.store.circleSubscriptions, id).contains(c.get("id"))) circles.add(SystemHandlers.withUrls(r.store, c, "image_back", "image_home", "image_self", "icon"));
            }
            user.put("circles", circles);
            return user;
        });
        s.route("GET", "/api-user/user/fish/fish_list", r -> {
            // Type "1": who gave the user koi, one row per giver; "2": whom the user gave koi, one row per receiver.
            String id = r.str("userId", MediaHandlers.viewer(r));
            boolean given = "2".equals(r.str("type", "1"));
            List<String[]> pairs = new ArrayList<>(); // {other user, time_string, update_at}, newest first
            for (Map.Entry<String, List<Map<String, Object>>> e : r.store.fish.entrySet()) {
                for (Map<String, Object> f : e.getValue()) {
                    String other = given ? (id.equals(f.get("from")) ? e.getKey() : null) : (id.equals(e.getKey()) ? (String) f.get("from") : null);
                    if (other != null) pairs.add(new String[]{other, (String) f.get("time_string"), (String) f.get("update_at")});
                }
            }
            java.util.Collections.reverse(pairs);
            pairs.sort((a, b) -> b[2].compareTo(a[2]));
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (String[] p : pairs) {
                Map<String, Object> row = rows.computeIfAbsent(p[0], k -> Store.bean("fish_num", 0, "fish_remain", remain(r.store, id, k),
                        "time_string", p[1], "update_at", p[2], "user", r.store.view(k, MediaHandlers.viewer(r))));
                row.put("fish_num", (Integer) row.get("fish_num") + 1);
            }
            return Store.page(new ArrayList<>(rows.values()), r.num("page", 0), 20);
        });
        s.route("GET", "/api-order/present/wall/all", r -> {
            String id = r.need("userId");
            return Store.bean("chatroom_presents", r.store.records("gift_wall_room:" + id), "private_presents", r.store.records("gift_wall_private:" + id));
        });
        s.route("POST", "/api-user/user/fish/fish_given", r -> {
            String me = r.uid();
            String to = r.need("toUserId");
            if (!r.store.users.containsKey(to) || me.equals(to)) throw ApiError.failed("不能送给该用户");
            if (remain(r.store, me, to) <= 0) throw ApiError.failed("今天的锦鲤已经送完了");
            r.store.giveFish(me, to);
            return true;
        });
        s.route("GET", "/api-user/user/fish/fish_remain", r -> remain(r.store, r.str("fromUserId", MediaHandlers.viewer(r)), r.need("toUserId")));
    }

    static int remain(Store st, String from, String to) {
        return DAILY_FISH - st.fishGiven.getOrDefault(from + ">" + to + ">" + LocalDate.now(), 0);
    }

    static int received(Store st, String id) {
        return st.fish.getOrDefault(id, new ArrayList<>()).size();
    }
}

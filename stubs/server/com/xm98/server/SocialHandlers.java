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
            // The koi strip of the profile: avatars of the latest givers and the number received.
            List<Object> givers = new ArrayList<>();
            List<Map<String, Object>> received = new ArrayList<>(r.store.fish.getOrDefault(id, new ArrayList<>()));
            java.util.Collections.reverse(received);
            for (Map<String, Object> f : received) {
                Object photo = r.store.url(r.store.users.get((String) f.get("from")).get("photo"));
                if (!givers.contains(photo) && givers.size() < 3) givers.add(photo);
            }
            user.put("mate_avatars", givers);
            user.put("like_count", received.size());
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

// Stand-in for the app's backend: the endpoints of the app's MediaService (upload, search, relations, banners).
package com.xm98.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Besides the app's endpoints, POST /upload takes the file the upload token is for (multipart
 * fields key, token, file) and keeps it under /files/{key}, the server config's udomain.
 */
class MediaHandlers {

    static void register(BackendServer s) {
        s.route("GET", "/api-system/config/utoken", r -> {
            String ext = "image".equals(r.str("type")) || r.str("type") == null ? "png" : r.str("type");
            String key = r.str("biz", "media") + "/" + r.str("uid", "0") + "/" + r.store.randomToken() + "." + ext;
            String token = r.store.randomToken();
            r.store.uploadTokens.put(token, key);
            return Store.bean("key", key, "token", token);
        });
        s.route("POST", "/upload", r -> {
            String key = r.store.uploadTokens.remove(r.need("token"));
            if (key == null || !key.equals(r.str("key", key)) || r.file("file") == null) throw ApiError.failed("上传凭证无效");
            r.store.files.put(key, r.file("file"));
            return Store.bean("key", key, "url", r.store.url("files/" + key));
        });
        // No moderation service here: nothing is a violation.
        s.route("GET", "/api-system/qiniu/isViolation", r -> false);
        s.route("GET", "/api-system/banner", r -> {
            List<Object> out = new ArrayList<>();
            int page = r.num("displayPage", -1);
            for (Map<String, Object> b : r.store.banners) {
                if (page < 0 || ((Integer) b.get("display_page")) == page) out.add(SystemHandlers.withUrls(r.store, b, "image", "long_image"));
            }
            return out;
        });
        s.route("GET", "/api-user/visit/chatrooms", r -> rooms(r.store, Store.page(Store.list(r.store.visitedRooms, r.uid()), r.num("page", 0), r.num("size", 20))));
        s.route("POST", "/api-user/subscribe/modify_subscribe", MediaHandlers::subscribe);
        s.route("GET", "/api-user/index/search", r -> {
            String q = r.str("searchContent", "");
            int page = r.num("page", 0);
            List<Object> out = new ArrayList<>();
            List<String> users = findUsers(r.store, q);
            List<String> rooms = findRooms(r.store, q);
            if (!users.isEmpty()) out.add(Store.bean("type", 1, "name", "用户", "show_more", users.size() > 3,
                    "user_list", r.store.views(Store.page(users, page, 3), viewer(r))));
            if (!rooms.isEmpty()) out.add(Store.bean("type", 2, "name", "房间", "show_more", rooms.size() > 3,
                    "chatroom_list", rooms(r.store, Store.page(rooms, page, 3))));
            return out;
        });
        s.route("GET", "/api-user/index/search_user", r -> r.store.views(Store.page(findUsers(r.store, r.str("sreachContent", "")), r.num("pageIndex", 0), 20), viewer(r)));
        s.route("GET", "/api-user/index/search_chatroom", r -> rooms(r.store, Store.page(findRooms(r.store, r.str("searchContent", "")), r.num("page", 0), 20)));
        s.route("POST", "/api-user/black/modify_blank_user", r -> {
            String me = r.uid();
            String other = r.need("banUserId");
            if (!r.store.users.containsKey(other)) throw ApiError.failed("用户不存在");
            if (r.num("type", 1) == 1) {
                Store.set(r.store.blacks, me).add(other);
                Store.set(r.store.follows, me).remove(other);
                Store.set(r.store.follows, other).remove(me);
                return "已加入黑名单";
            }
            Store.set(r.store.blacks, me).remove(other);
            return "已移出黑名单";
        });
        s.route("GET", "/api-user/share/callback", r -> {
            r.store.record("share", Store.bean("user_id", viewer(r), "code", r.str("code")));
            return "分享成功";
        });
        s.route("POST", "/api-user/circle/subscribe", r -> {
            // Likes a work (a "circle" record) by its id; type "3" takes the like back.
            Map<String, Object> w = CircleHandlers.visibleWork(r, r.need("id"));
            String me = r.uid();
            r.store.records("circle_like").removeIf(l -> me.equals(l.get("user_id")) && w.get("user_sound_nest_id").equals(l.get("work_id")));
            if ("3".equals(r.str("type"))) return "已取消点赞";
            r.store.record("circle_like", Store.bean("user_id", me, "work_id", w.get("user_sound_nest_id"))).put("created_at", CircleHandlers.now());
            return "点赞成功";
        });
        s.route("GET", "/api-user/visit/users", r -> r.store.views(Store.page(Store.list(r.store.visitedUsers, r.uid()), r.num("page", 0), r.num("size", 20)), viewer(r)));
        s.route("GET", "/api-system/sensitive/words/list", r -> r.store.sensitiveWords);
        s.route("POST", "/api-system/picture/getRandomPicture", r -> {
            List<String> pictures = new ArrayList<>();
            for (String key : r.store.files.keySet()) if (key.endsWith(".png") || key.endsWith(".jpg")) pictures.add(key);
            return r.store.url("files/" + pictures.get(Store.RANDOM.nextInt(pictures.size())));
        });
        s.route("POST", "/api-user/user/user_share", r -> {
            r.store.record("user_share", Store.bean("user_id", r.uid()));
            return "邀请好友一起来玩吧";
        });
    }

    /** Follow (type 1) or unfollow a user; subscribeType 1 is the plain follow, others are kept apart. */
    private static Object subscribe(Req r) throws ApiError {
        String me = r.uid();
        String other = r.need("subscribeId");
        if (!r.store.users.containsKey(other)) throw ApiError.failed("用户不存在");
        if (me.equals(other)) throw ApiError.failed("不能关注自己");
        int kind = r.num("subscribeType", 1);
        java.util.Set<String> set = Store.set(kind == 1 ? r.store.follows : r.store.specialFollows, kind == 1 ? me : me + ":" + kind);
        boolean first = false;
        if (r.num("type", 1) == 1) {
            if (Store.set(r.store.blacks, other).contains(me)) throw ApiError.failed("对方已将你拉黑");
            first = set.add(other) && Store.set(r.store.everFollowed, me).add(other);
        } else {
            set.remove(other);
        }
        if (r.str("chatroomId") != null) r.store.record("room_follow", Store.bean("user_id", me, "target_id", other, "chatroom_id", r.str("chatroomId")));
        Map<String, Object> target = r.store.view(other, me);
        target.put("is_first_time", first);
        target.put("first_chat", first && Store.set(r.store.follows, other).contains(me));
        target.put("task_level", 0);
        return target;
    }

    static String viewer(Req r) {
        Map<String, Object> me = r.optUser();
        return me == null ? null : Store.id(me);
    }

    static List<String> findUsers(Store st, String q) {
        List<String> out = new ArrayList<>();
        if (q.trim().isEmpty()) return out;
        for (Map<String, Object> u : st.users.values()) {
            Object name = u.get("nick_name");
            if (name != null && name.toString().contains(q.trim()) || q.trim().equals(u.get("display_id"))) out.add(Store.id(u));
        }
        return out;
    }

    static List<String> findRooms(Store st, String q) {
        List<String> out = new ArrayList<>();
        if (q.trim().isEmpty()) return out;
        for (Map<String, Object> room : st.rooms.values()) {
            Object name = room.get("name");
            if (name != null && name.toString().contains(q.trim()) || q.trim().equals(room.get("cid"))) out.add((String) room.get("id"));
        }
        return out;
    }

    static List<Object> rooms(Store st, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) if (st.rooms.containsKey(id)) out.add(st.rooms.get(id));
        return out;
    }
}

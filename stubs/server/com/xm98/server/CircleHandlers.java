// Stand-in for the app's backend: the endpoints of the app's CircleApi (works feed, circles, comments).
package com.xm98.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Works are "circle" records (published through CreationHandlers), liked through "circle_like" records
 * {user_id, work_id}; a private work (open 1, the app's "仅自己可见") shows only to its author. Comments of a work are
 * "comment:{work id}" records, replies kept inside their top-level comment. Circles are the "circle"
 * catalogue; following one is the user's circleSubscriptions. /api-user/circle/subscribe (MediaHandlers) likes a work.
 */
class CircleHandlers {

    static void register(BackendServer s) {
        String[][] circles = {{"1", "唱歌", "唱出你的故事"}, {"2", "配音", "声音里的另一个你"}, {"3", "树洞", "说说心里话"}};
        for (String[] c : circles) s.store.catalog("circle").add(Store.bean("id", c[0], "name", c[1], "description", c[2], "image_back", "files/image.png",
                "image_home", "files/image.png", "image_self", "files/image.png", "icon", "files/image.png"));
        s.route("GET", "/api-user/circle/list", r -> {
            // type "1": works of followed users; gender 1/2 filters authors; usnId (a shared work) comes first.
            String me = MediaHandlers.viewer(r);
            int offset = r.num("offset", 0), size = r.num("size", 20);
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> first = r.str("usnId") == null ? null : work(r.store, r.str("usnId"));
            if (first != null && offset == 0 && visible(first, me)) list.add(first);
            for (Map<String, Object> w : newest(r.store)) {
                Map<String, Object> author = r.store.users.get(w.get("user_id"));
                if (w == first || !visible(w, me) || "1".equals(r.str("type")) && (me == null || !Store.set(r.store.follows, me).contains(w.get("user_id")))) continue;
                if (r.num("gender", 0) > 0 && !author.get("gender").equals(r.num("gender", 0))) continue;
                list.add(w);
            }
            List<Map<String, Object>> page = Store.slice(list, offset, size);
            return Store.bean("offset", offset + page.size(), "reset", offset == 0, "list", views(r, page));
        });
        s.route("GET", "/api-user/circle/get_single_info", r -> view(r, visibleWork(r, r.need("usnId"))));
        s.route("GET", "/api-user/circle/get_user_publish", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : newest(r.store)) if (r.need("userId").equals(w.get("user_id")) && visible(w, MediaHandlers.viewer(r))) list.add(w);
            return views(r, Store.page(list, r.num("page", 0), r.num("size", 20)));
        });
        s.route("GET", "/api-user/circle/like_list", r -> {
            // offset counts works, as the app sends it (its pages × their size)
            return views(r, Store.slice(liked(r.store, r.uid()), r.num("offset", 0), r.num("size", 20)));
        });
        s.route("GET", "/api-user/circle/open", r -> {
            Map<String, Object> w = own(r, r.need("id"));
            // type "0" makes the work public, "1" private (the app's WorksModel.setIsPublic).
            w.put("open", r.num("type", 0));
            return w.get("open").equals(0) ? "已公开" : "已设为私密";
        });
        s.route("GET", "/api-user/circle/play_callback", r -> {
            Map<String, Object> w = visibleWork(r, r.need("id"));
            r.store.record("work_play", Store.bean("user_id", MediaHandlers.viewer(r), "work_id", w.get("user_sound_nest_id"), "status", r.str("status"), "scale", r.str("scale")));
            return null;
        });
        s.route("GET", "/api-user/circle/share_callback", r -> {
            Map<String, Object> w = visibleWork(r, r.need("id"));
            r.store.record("work_share", Store.bean("user_id", MediaHandlers.viewer(r), "work_id", w.get("user_sound_nest_id")));
            return "分享成功";
        });
        s.route("POST", "/api-user/soundnest/delete", r -> {
            Map<String, Object> w = own(r, r.need("usnId"));
            r.store.records("circle").remove(w);
            r.store.records("circle_like").removeIf(l -> w.get("user_sound_nest_id").equals(l.get("work_id")));
            return "删除成功";
        });
        s.route("POST", "/api-user/soundnest/subscribe", r -> {
            // Likes the work, or takes the like back when it is already liked; answers whether it is liked now.
            Map<String, Object> w = visibleWork(r, r.need("id"));
            String me = r.uid();
            if (r.store.records("circle_like").removeIf(l -> me.equals(l.get("user_id")) && w.get("user_sound_nest_id").equals(l.get("work_id")))) return false;
            r.store.record("circle_like", Store.bean("user_id", me, "work_id", w.get("user_sound_nest_id"))).put("created_at", now());
            return true;
        });
        s.route("POST", "/api-user/soundnest/read", r -> {
            for (String id : r.str("idsStr", "").split(",")) if (!id.trim().isEmpty()) r.store.record("work_read", Store.bean("user_id", r.uid(), "work_id", id.trim()));
            return true;
        });

        // Circles.
        s.route("GET", "/api-user/circle/get_circle_list", r -> {
            // type "1": the circles the user follows; otherwise all, with today's and total works and whether the viewer joined each.
            Set<String> followed = Store.set(r.store.circleSubscriptions, r.str("userId", String.valueOf(MediaHandlers.viewer(r))));
            List<Object> out = new ArrayList<>();
            Set<String> mine = Store.set(r.store.circleSubscriptions, String.valueOf(MediaHandlers.viewer(r)));
            for (Map<String, Object> c : r.store.catalog("circle")) {
                if ("1".equals(r.str("type")) && !followed.contains(c.get("id"))) continue;
                Map<String, Object> v = circle(r.store, c);
                v.put("subscribe", mine.contains(c.get("id")));
                out.add(v);
            }
            return out;
        });
        s.route("POST", "/api-user/circle/focus", r -> {
            Set<String> followed = Store.set(r.store.circleSubscriptions, r.uid());
            String id = (String) circle(r, r.need("circleId")).get("id");
            // type "1" joins, "0" leaves; answers that it was done.
            if ("1".equals(r.str("type", "1"))) followed.add(id);
            else followed.remove(id);
            return true;
        });
        s.route("GET", "/api-user/circle/get_collection", r -> collection(r, circle(r, r.need("circleId"))));
        s.route("GET", "/api-user/circle/get_comment_detail", r -> {
            Map<String, Object> c = circle(r, r.need("circleId"));
            Map<String, Object> out = circle(r.store, c);
            out.putAll(collection(r, c));
            return out;
        });
        s.route("GET", "/api-system/config/get_circle_image", r -> r.store.url("files/image.png"));
        s.route("GET", "/api-user/index/search_1", r -> {
            // Two groups: type 1 all matching users (paged), type 2 the viewer's friends among them.
            String me = MediaHandlers.viewer(r);
            List<String> users = MediaHandlers.findUsers(r.store, r.str("searchContent", ""));
            List<String> friends = new ArrayList<>(users);
            friends.retainAll(me == null ? new ArrayList<>() : r.store.friends(me));
            List<Object> out = new ArrayList<>();
            out.add(Store.bean("type", 1, "user_list", r.store.views(Store.page(users, r.num("page", 0), r.num("size", 20)), me)));
            out.add(Store.bean("type", 2, "user_list", r.store.views(friends, me)));
            return out;
        });

        // Comments.
        s.route("GET", "/api-user/circle/get_comments", r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> all = r.store.records("comment:" + visibleWork(r, r.need("id")).get("user_sound_nest_id"));
            int total = 0;
            for (Map<String, Object> c : all) total += 1 + ((List<?>) c.get("replies")).size();
            for (Map<String, Object> c : Store.page(all, r.num("page", 0), r.num("size", 20))) out.add(comment(r, c));
            return Store.bean("comments", out, "total", total);
        });
        s.route("POST", "/api-user/circle/add_comment", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> w = visibleWork(r, r.need("id"));
            String content = r.need("content");
            for (String word : r.store.sensitiveWords) if (content.contains(word)) throw ApiError.failed("评论包含敏感词");
            List<Map<String, Object>> all = r.store.records("comment:" + w.get("user_sound_nest_id"));
            // A reply (rid: its top-level comment, replyCommentId: the comment answered) is kept in its top-level comment.
            Map<String, Object> parent = null;
            for (Map<String, Object> top : all) {
                if (top.get("id").equals(r.str("rid")) || top.get("id").equals(r.str("replyCommentId"))
                        || find((List<Map<String, Object>>) top.get("replies"), r.str("replyCommentId", "")) != null) parent = top;
            }
            Map<String, Object> c = Store.bean("id", r.store.randomToken(), "work_id", w.get("user_sound_nest_id"), "user_id", Store.id(me), "content", content,
                    "type", 1, "to_user_ids", r.str("userIds", ""), "to_positions", r.str("positions", ""), "reply_to_user_id", r.str("replyToUserId", ""),
                    "created_at", now(), "replies", new ArrayList<>());
            if (parent == null) all.add(0, c);
            else {
                ((List<Map<String, Object>>) parent.get("replies")).add(c);
                c.put("parent_id", parent.get("id"));
            }
            return comment(r, c);
        });
        s.route("GET", "/api-user/circle/comment_like", r -> {
            String me = r.uid(), id = r.need("id");
            r.store.records("comment_like").removeIf(l -> me.equals(l.get("user_id")) && id.equals(l.get("comment_id")));
            if ("1".equals(r.str("type", "1"))) r.store.record("comment_like", Store.bean("user_id", me, "comment_id", id));
            return "1".equals(r.str("type", "1")) ? "点赞成功" : "已取消点赞";
        });
        s.route("GET", "/api-user/circle/del_comment", r -> {
            String me = r.uid(), id = r.need("id");
            for (Map<String, Object> w : r.store.records("circle")) {
                List<Map<String, Object>> all = r.store.records("comment:" + w.get("user_sound_nest_id"));
                for (Map<String, Object> top : new ArrayList<>(all)) {
                    List<Map<String, Object>> replies = (List<Map<String, Object>>) top.get("replies");
                    Map<String, Object> c = id.equals(top.get("id")) ? top : find(replies, id);
                    if (c == null) continue;
                    if (!me.equals(c.get("user_id")) && !me.equals(w.get("user_id"))) throw ApiError.failed("只能删除自己的评论");
                    if (c == top) all.remove(top);
                    else replies.remove(c);
                    return "删除成功";
                }
            }
            throw ApiError.failed("评论不存在");
        });
    }

    /** "yyyy-MM-dd HH:mm:ss", the app's time format. */
    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    static Map<String, Object> work(Store st, String id) {
        for (Map<String, Object> w : st.records("circle")) if (id.equals(w.get("user_sound_nest_id"))) return w;
        return null;
    }

    static boolean visible(Map<String, Object> w, String viewer) {
        return !Integer.valueOf(1).equals(w.get("open")) || w.get("user_id").equals(viewer);
    }

    static Map<String, Object> visibleWork(Req r, String id) throws ApiError {
        Map<String, Object> w = work(r.store, id);
        if (w == null || !visible(w, MediaHandlers.viewer(r))) throw ApiError.failed("作品不存在");
        return w;
    }

    private static Map<String, Object> own(Req r, String id) throws ApiError {
        Map<String, Object> w = work(r.store, id);
        if (w == null || !r.uid().equals(w.get("user_id"))) throw ApiError.failed("只能操作自己的作品");
        return w;
    }

    static List<Map<String, Object>> newest(Store st) {
        List<Map<String, Object>> out = new ArrayList<>(st.records("circle"));
        java.util.Collections.reverse(out);
        return out;
    }

    static List<Map<String, Object>> liked(Store st, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> likes = new ArrayList<>(st.records("circle_like"));
        java.util.Collections.reverse(likes);
        for (Map<String, Object> l : likes) {
            Map<String, Object> w = work(st, (String) l.get("work_id"));
            if (userId.equals(l.get("user_id")) && w != null && visible(w, userId)) out.add(w);
        }
        return out;
    }

    /** A work as the viewer sees it (its author's fields, likes, comments, circle, full URLs). */
    static Map<String, Object> view(Req r, Map<String, Object> w) {
        String me = MediaHandlers.viewer(r);
        Map<String, Object> author = r.store.view((String) w.get("user_id"), me);
        Map<String, Object> v = new LinkedHashMap<>(author);
        v.putAll(SystemHandlers.withUrls(r.store, w, "path", "back_image"));
        List<String> likers = new ArrayList<>();
        for (Map<String, Object> l : r.store.records("circle_like")) if (w.get("user_sound_nest_id").equals(l.get("work_id"))) likers.add((String) l.get("user_id"));
        int comments = 0;
        for (Map<String, Object> c : r.store.records("comment:" + w.get("user_sound_nest_id"))) comments += 1 + ((List<?>) c.get("replies")).size();
        v.put("liked", likers.contains(me));
        v.put("subscribed_amount", likers.size());
        v.put("like_cnt", likers.size());
        v.put("users", r.store.views(Store.page(likers, 0, 3), me));
        v.put("comment_cnt", comments);
        v.put("play_cnt", String.valueOf(r.store.records("work_play").stream().filter(p -> w.get("user_sound_nest_id").equals(p.get("work_id"))).count()));
        v.put("subscribe", me != null && Store.set(r.store.follows, me).contains(w.get("user_id")) ? 1 : 0);
        v.put("voice_info", Store.bean("path", v.get("path"), "duration", w.get("duration")));
        v.put("user_display_vo", author);
        Map<String, Object> c = null;
        for (Map<String, Object> k : r.store.catalog("circle")) if (k.get("id").equals(w.get("circle_id"))) c = k;
        v.put("circle_tip_vo", c == null ? null : Store.bean("id", c.get("id"), "circle_id", c.get("id"), "name", c.get("name"), "icon", r.store.url(c.get("icon")), "type", 1));
        return v;
    }

    static List<Object> views(Req r, List<Map<String, Object>> works) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : works) out.add(view(r, w));
        return out;
    }

    private static Map<String, Object> circle(Req r, String id) throws ApiError {
        for (Map<String, Object> c : r.store.catalog("circle")) if (c.get("id").equals(id)) return c;
        throw ApiError.failed("圈子不存在");
    }

    private static Map<String, Object> circle(Store st, Map<String, Object> c) {
        Map<String, Object> v = SystemHandlers.withUrls(st, c, "image_back", "image_home", "image_self", "icon");
        int total = 0, today = 0;
        for (Map<String, Object> w : st.records("circle")) {
            if (!c.get("id").equals(w.get("circle_id"))) continue;
            total++;
            if (java.time.LocalDate.now().toString().equals(w.get("created_at"))) today++;
        }
        v.put("total_works", String.valueOf(total));
        v.put("today_works", String.valueOf(today));
        return v;
    }

    private static Map<String, Object> collection(Req r, Map<String, Object> c) {
        List<Map<String, Object>> works = new ArrayList<>();
        for (Map<String, Object> w : newest(r.store)) if (c.get("id").equals(w.get("circle_id")) && visible(w, MediaHandlers.viewer(r))) works.add(w);
        int focus = 0;
        for (Set<String> followed : r.store.circleSubscriptions.values()) if (followed.contains(c.get("id"))) focus++;
        String me = MediaHandlers.viewer(r);
        return Store.bean("circle_info_vo", circle(r.store, c), "focus", me != null && Store.set(r.store.circleSubscriptions, me).contains(c.get("id")), "focus_cnt", focus,
                "user_sound_nest_list", views(r, Store.page(works, r.num("offset", 0), r.num("size", 20))));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> c : list) if (id.equals(c.get("id"))) return c;
        return null;
    }

    /** A comment with its author, likes and (for a top-level one) its replies, as the viewer sees them. */
    private static Map<String, Object> comment(Req r, Map<String, Object> c) {
        String me = MediaHandlers.viewer(r);
        Map<String, Object> v = new LinkedHashMap<>(c);
        int likes = 0;
        boolean liked = false;
        for (Map<String, Object> l : r.store.records("comment_like")) {
            if (!c.get("id").equals(l.get("comment_id"))) continue;
            likes++;
            liked |= l.get("user_id").equals(me);
        }
        v.put("like_count", likes);
        v.put("liked", liked);
        v.put("time_string", String.valueOf(c.get("created_at")).substring(5, 16));
        v.put("user", r.store.view((String) c.get("user_id"), me));
        String to = (String) c.get("reply_to_user_id");
        v.put("reply_to", to == null || !r.store.users.containsKey(to) ? null : r.store.view(to, me));
        List<Object> replies = new ArrayList<>();
        for (Map<String, Object> reply : (List<Map<String, Object>>) c.get("replies")) replies.add(comment(r, reply));
        v.put("replies", replies);
        v.put("reply_count", replies.size());
        return v;
    }
}

// Stand-in for the app's backend: the endpoints of the app's MsgApiService (IM token, notices, interactions, matching).
package com.xm98.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Notices are "notice:{user}" records; interactions are made from what others did to the user's works
 * (likes type 2, comments type 1 with the comment as interaction_content: the app finds the comment by it for types 0, 1, 3
 * and 4) and follows (type 3), less those the user deleted. Soul match picks
 * another user with a profile (of the configured gender), 507 when there is none. Perfect mates are
 * "perfect_mate" records (made by become_perfect_mate, or by remove with type 1: an invitation accepted in the chat), the rounds of
 * others who chat "mate_progress" records; a guild invite is a "guild_invite:{user}" record whose result the user sets.
 */
class MsgHandlers {
    static final int MATE_ROUNDS = 11, DAILY_ROUNDS = 3;

    static void register(BackendServer s) {
        s.route("GET", "/api-user/user/get_rongyun_token", r -> {
            Map<String, Object> me = r.user();
            return me.computeIfAbsent("im_token", k -> "im-" + Store.id(me) + "-" + r.store.randomToken());
        });
        s.route("GET", "/api-user/message/notification", r -> {
            List<Map<String, Object>> out = new ArrayList<>(r.store.records("notice:" + r.uid()));
            java.util.Collections.reverse(out);
            return Store.page(out, r.num("page", 0), 20);
        });
        s.route("GET", "/api-user/message/interaction", r -> Store.page(interactions(r, true, true), r.num("page", 0), 20));
        s.route("GET", "/api-user/message/interaction/soundNest", r -> Store.page(interactions(r, true, false), r.num("page", 0), 20));
        s.route("GET", "/api-user/message/user_interaction", r -> Store.page(interactions(r, false, true), r.num("page", 0), 20));
        s.route("GET", "/api-user/message/get_new_messages", r -> {
            // Interactions since the last time this was asked.
            String me = r.uid();
            Object since = r.user().getOrDefault("interactions_seen", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : interactions(r, true, true)) if (m.get("created_at").toString().compareTo(since.toString()) > 0) out.add(m);
            r.store.users.get(me).put("interactions_seen", CircleHandlers.now());
            return out;
        });
        s.route("PUT", "/api-user/message/del_msg", r -> {
            List<Map<String, Object>> all = interactions(r, true, true);
            String ids = r.str("interactionIds");
            for (Map<String, Object> m : all) {
                if (ids == null || java.util.Arrays.asList(ids.split(",")).contains(m.get("interaction_id"))) r.store.record("msg_deleted:" + r.uid(), Store.bean("id", m.get("interaction_id")));
            }
            return true;
        });
        s.route("POST", "/api-user/message/updateSatus", r -> {
            for (Map<String, Object> invite : r.store.records("guild_invite:" + r.uid())) {
                if (!invite.get("id").equals(r.str("id"))) continue;
                if ((Integer) invite.get("result") != -1) throw ApiError.failed("邀请已处理");
                invite.put("result", r.num("status", 0));
                return Store.bean("result", invite.get("result"));
            }
            throw ApiError.failed("邀请不存在");
        });

        // Chat with another user.
        s.route("GET", "/api-user/user/user_chat_info", r -> {
            String me = r.uid(), other = r.need("checkUserId");
            if (!r.store.users.containsKey(other)) throw ApiError.failed("用户不存在");
            Map<String, Object> v = r.store.view(other, me);
            boolean first = !chatted(r.store, me, other);
            v.put("first_chat", first);
            v.put("is_first_time", first);
            v.put("task_level", 0);
            return v;
        });
        s.route("GET", "/api-user/user/user_first_chat", r -> {
            String me = r.uid(), other = r.need("checkUserId");
            if (chatted(r.store, me, other)) return false;
            r.store.record("chat_started", Store.bean("user_id", me, "other_id", other, "type", r.num("type", 0)));
            return true;
        });
        s.route("GET", "/api-user/soundnest/getTeaseTextAndImages", r -> {
            Map<String, Object> w = r.str("usnId") == null ? null : CircleHandlers.work(r.store, r.str("usnId"));
            String name = String.valueOf(ChatRoomHandlers.name(r.store, r.str("otherId")));
            List<String> contents = java.util.Arrays.asList("你好呀" + name + "，你的声音真好听", "我听了你的作品，想认识你", "交个朋友吧");
            List<Object> images = new ArrayList<>();
            for (int i = 1; i <= 3; i++) images.add(Store.bean("id", String.valueOf(i), "image", r.store.url("files/image.png")));
            return Store.bean("id", w == null ? null : w.get("user_sound_nest_id"), "content", contents.get(0), "contents", contents, "image", r.store.url("files/image.png"), "images", images);
        });
        s.route("GET", "/api-user/user/tused/add_message_count", r -> {
            r.store.record("message_count", Store.bean("user_id", r.uid(), "other_id", r.need("otherUserId"), "type", r.num("type", 0)));
            return true;
        });
        s.route("GET", "/api-user/user/tused/accept", r -> {
            r.store.record("tused_accept", Store.bean("user_id", r.uid(), "other_id", r.need("userId"), "type", r.num("type", 0)));
            return true;
        });
        s.route("GET", "/api-user/user/tused/click_card", r -> {
            r.store.record("tused_card", Store.bean("user_id", r.uid(), "task_id", r.need("taskId")));
            return null;
        });
        s.route("POST", "/api-user/user/skill/notification/update", r -> {
            r.user().put("skill_notification:" + r.need("userSkillId"), "1".equals(r.str("notificationEnabled")) || "true".equals(r.str("notificationEnabled")));
            return null;
        });
        s.route("GET", "/api-user/user/skill/notification/info", r -> {
            Map<String, Object> me = r.user();
            boolean any = false;
            for (Map.Entry<String, Object> e : me.entrySet()) any |= e.getKey().startsWith("skill_notification:") && Boolean.TRUE.equals(e.getValue());
            return Store.bean("user_id", Store.id(me), "items", new ArrayList<>(), "all_disabled", !any, "notification_enabled", any);
        });

        // Friends in a room (on the line), soul match, perfect mates.
        s.route("GET", "/api-user/subscribe/find_line_user", r -> {
            String me = r.uid();
            List<Object> out = new ArrayList<>();
            for (String id : r.store.friends(me)) {
                Map<String, Object> room = null;
                for (Map<String, Object> c : r.store.rooms.values()) if (ChatRoomHandlers.state(r.store, c).online.contains(id)) room = c;
                if (room == null) continue; // only friends in a room are on the line: the header opens their room
                out.add(Store.bean("p_id", id, "type", 1, "on_line", true, "chatroom_id", room.get("id"), "chatroom_type", String.valueOf(room.get("chatroom_type")),
                        "content", "正在房间：" + room.get("name"), "date_str", LocalDate.now().toString(), "user_display_vo", r.store.view(id, me)));
            }
            out.add(Store.bean("type", 0, "on_line", false, "user_display_vo", Store.bean("nick_name", "更多"))); // the list ends with "more" (the Party tab)
            return out;
        });
        s.route("GET", "/api-user/user/soul_match/match_status", r -> r.user().get("nick_name") != null);
        s.route("POST", "/api-user/user/soul_match/match_config", r -> {
            Map<String, Object> me = r.user();
            me.put("match_gender", r.num("gender", 0));
            me.put("match_code", r.num("matchCode", 0));
            me.put("want_to_talk", r.num("matchCode", 0));
            return Store.bean("match_code", r.num("matchCode", 0), "gender", r.num("gender", 0), "candidates", candidates(r).size());
        });
        s.route("GET", "/api-user/user/soul_match/match", r -> {
            List<String> found = candidates(r);
            if (found.isEmpty()) throw new ApiError(507, "暂时没有匹配到合适的人");
            String id = found.get(Store.RANDOM.nextInt(found.size()));
            r.store.record("soul_match", Store.bean("user_id", r.uid(), "match_id", id));
            return Store.bean("match_user", r.store.view(id, r.uid()), "soul_point", 60 + Store.RANDOM.nextInt(40), "tips", java.util.Arrays.asList("你们都喜欢聊天", "快打个招呼吧"));
        });
        s.route("POST", "/api-user/user_perfect_mate/become_perfect_mate", r -> {
            String me = r.uid(), other = r.need("userId");
            if (!r.store.users.containsKey(other) || me.equals(other)) throw ApiError.failed("用户不存在");
            if (MineHandlers.pair(r.store, me, other) != null) return false;
            becomeMates(r.store, me, other);
            return true;
        });
        s.route("POST", "/api-user/user_perfect_mate/upload", r -> {
            // One chat round (minutes min) adds its points; at most DAILY_ROUNDS a day count. Two users who are not perfect
            // mates yet count their rounds towards it ("mate_progress"): status 0, and index MATE_ROUNDS lets them become mates.
            String me = r.uid(), other = r.need("userId");
            if (!r.store.users.containsKey(other)) throw ApiError.failed("用户不存在");
            Map<String, Object> m = MineHandlers.pair(r.store, me, other);
            boolean mates = m != null;
            if (!mates) m = progress(r.store, me, other);
            List<String> rounds = (List<String>) m.get("rounds");
            int today = 0;
            for (String day : rounds) if (day.equals(LocalDate.now().toString())) today++;
            if (today < DAILY_ROUNDS) {
                rounds.add(LocalDate.now().toString());
                m.put("points", (Integer) m.get("points") + 10 * Math.max(1, r.num("min", 1)));
                today++;
            }
            Map<String, Object> bean = mateBean(m, today);
            if (!mates) bean.put("status", 0);
            return bean;
        });
    }

    /** The chat rounds of two users who are not perfect mates yet. */
    private static Map<String, Object> progress(Store st, String a, String b) {
        for (Map<String, Object> m : st.records("mate_progress")) {
            if (a.equals(m.get("user1")) && b.equals(m.get("user2")) || b.equals(m.get("user1")) && a.equals(m.get("user2"))) return m;
        }
        return st.record("mate_progress", Store.bean("user1", a, "user2", b, "points", 0, "rounds", new ArrayList<>()));
    }

    /** The two users become perfect mates (the one who accepted first); the other is told by a notice. Answers their progress. */
    static Map<String, Object> becomeMates(Store st, String me, String other) {
        Map<String, Object> m = st.record("perfect_mate", Store.bean("user1", me, "user2", other, "points", 0, "rounds", new ArrayList<>()));
        notice(st, other, "完美搭档", ChatRoomHandlers.name(st, me) + "和你成为了完美搭档");
        return mateBean(m, 0);
    }

    /** A system notice to the user (rewards, room and mate events), listed by /api-user/message/notification. */
    static void notice(Store st, String userId, String title, String content) {
        String now = CircleHandlers.now();
        Map<String, Object> n = st.record("notice:" + userId, Store.bean("id", st.randomToken(), "user_id", userId, "type", 1, "title", title, "content", content,
                "image", null, "items", new ArrayList<>(), "time_string", now.substring(5, 16)));
        n.put("created_at", now);
    }

    /** The progress of two perfect mates (status 1); index counts their rounds up to MATE_ROUNDS. */
    private static Map<String, Object> mateBean(Map<String, Object> m, int today) {
        List<?> rounds = (List<?>) m.get("rounds");
        return Store.bean("index", Math.min(rounds.size(), MATE_ROUNDS), "status", 1, "today_limit", DAILY_ROUNDS,
                "today_is_limit", today >= DAILY_ROUNDS, "every_point", 10, "total_round", rounds.size(), "section_point", m.get("points"), "limit_point", 10 * MATE_ROUNDS,
                "total_index", MATE_ROUNDS, "time", System.currentTimeMillis());
    }

    private static boolean chatted(Store st, String me, String other) {
        for (Map<String, Object> c : st.records("chat_started")) {
            if (me.equals(c.get("user_id")) && other.equals(c.get("other_id")) || other.equals(c.get("user_id")) && me.equals(c.get("other_id"))) return true;
        }
        return false;
    }

    private static List<String> candidates(Req r) throws ApiError {
        Map<String, Object> me = r.user();
        int gender = (Integer) me.getOrDefault("match_gender", 0);
        List<String> out = new ArrayList<>();
        for (Map<String, Object> u : r.store.users.values()) {
            String id = Store.id(u);
            if (u == me || u.get("nick_name") == null || Boolean.TRUE.equals(u.get("is_official")) || gender > 0 && !u.get("gender").equals(gender)) continue;
            if (Store.set(r.store.blacks, Store.id(me)).contains(id) || Store.set(r.store.blacks, id).contains(Store.id(me))) continue;
            out.add(id);
        }
        return out;
    }

    /** Likes and comments on the user's works (works) and new fans (follows), newest first, less deleted ones. */
    private static List<Map<String, Object>> interactions(Req r, boolean works, boolean follows) throws ApiError {
        String me = r.uid();
        List<Object> deleted = new ArrayList<>();
        for (Map<String, Object> d : r.store.records("msg_deleted:" + me)) deleted.add(d.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : works ? r.store.records("circle") : new ArrayList<Map<String, Object>>()) {
            if (!me.equals(w.get("user_id"))) continue;
            String wid = (String) w.get("user_sound_nest_id");
            for (Map<String, Object> l : r.store.records("circle_like")) {
                if (wid.equals(l.get("work_id")) && !me.equals(l.get("user_id"))) out.add(msg(r, "like:" + wid + ":" + l.get("user_id"), 2, (String) l.get("user_id"), "赞了你的作品", l.get("created_at"), w));
            }
            for (Map<String, Object> c : r.store.records("comment:" + wid)) {
                if (me.equals(c.get("user_id"))) continue;
                Map<String, Object> m = msg(r, "comment:" + c.get("id"), 1, (String) c.get("user_id"), String.valueOf(c.get("content")), c.get("created_at"), w);
                m.put("interaction_content", Store.bean("content_id", c.get("id"), "content", c.get("content")));
                out.add(m);
            }
        }
        if (follows) for (String fan : r.store.fans(me)) out.add(msg(r, "follow:" + fan, 3, fan, "关注了你", LocalDate.now().toString(), null));
        out.removeIf(m -> deleted.contains(m.get("interaction_id")));
        out.sort((a, b) -> b.get("created_at").toString().compareTo(a.get("created_at").toString()));
        return out;
    }

    private static Map<String, Object> msg(Req r, String id, int type, String from, String content, Object at, Map<String, Object> work) {
        return Store.bean("id", id, "interaction_id", id, "type", type, "content", content, "friendly_content", content, "created_at", String.valueOf(at),
                "time_string", String.valueOf(at), "user", r.store.view(from, MediaHandlers.viewer(r)), "image", work == null ? null : r.store.url(work.get("back_image")),
                "origin_content", work == null ? null : Store.bean("id", work.get("user_sound_nest_id"), "content", work.get("content_text")), "nums", 1, "deleted_at", 0);
    }
}

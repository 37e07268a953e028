// Stand-in for the app's backend: the endpoints of the app's ChatRoomApi (rooms, mic seats, queue, bans, ranks).
package com.xm98.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A room (Store.rooms, the ChatRoom bean) belongs to its creator (role 1; others role 3) and has
 * {@value #SEATS} mic seats, numbered from 1: seat status 0 free, 3 taken (the app's "on mike"), 2 locked; mute 1 = seat muted. Who is in,
 * on which seat, queued, banned from speaking, kicked or subscribed is kept in {@link State}; seats taken and left are
 * told to the room's IM chat room ({@link #seatsChanged}). Room
 * rankings and reward boards are summed from the "gift" records that GiftHandlers keeps.
 */
class ChatRoomHandlers {
    static final int SEATS = 8;
    static final String[][] TOPICS = {{"1", "聊天", "#FF7A9C"}, {"2", "唱歌", "#7A9CFF"}, {"3", "游戏", "#7ACF9C"}};
    private static final Map<Store, Map<String, State>> STATES = new WeakHashMap<>();

    static class State {
        final Set<String> online = new LinkedHashSet<>(), forbidden = new LinkedHashSet<>(), kicked = new LinkedHashSet<>(),
                subscribers = new LinkedHashSet<>(), unlocked = new LinkedHashSet<>();
        final Map<Integer, String> seats = new LinkedHashMap<>();
        final Set<Integer> muted = new LinkedHashSet<>(), locked = new LinkedHashSet<>();
        final Map<Integer, List<String>> queues = new LinkedHashMap<>();
        String host;
    }

    static void register(BackendServer s) {
        s.route("GET", "/api-user/chat_room/list_chat_room/v3_4_3", r -> Store.bean("banner_list", banners(r.store, 2), "hot_banner_list", new ArrayList<>(),
                "background", "", "chatroom_list", views(r, Store.page(r.num("type", 0) == -2 ? subscribed(r) : byType(r.store, r.num("type", 0)), r.num("page", 0), r.num("size", 30)))));
        s.route("GET", "/api-system/chatroom_topic/list", r -> topics(null));
        s.route("GET", "/api-system/chatroom_topic/find_by_topic", r -> topics(r.need("topicId")));
        s.route("GET", "/api-user/index/get_party_index", r -> {
            List<Object> tabs = new ArrayList<>();
            tabs.add(Store.bean("name", "推荐", "chatroom_type", 0, "type", "0", "default_menu", 1, "icon", "", "select_icon", "", "font_color", "#999999",
                    "select_font_color", "#333333", "tag_remark", ""));
            // The rooms I follow (-2) and the picked rooms with the rank (-4).
            for (Object[] t : new Object[][]{{"关注", -2}, {"精选", -4}}) tabs.add(Store.bean("name", t[0], "chatroom_type", t[1], "type", String.valueOf(t[1]),
                    "default_menu", 0, "icon", "", "select_icon", "", "font_color", "#999999", "select_font_color", "#333333", "tag_remark", ""));
            for (String[] t : TOPICS) tabs.add(Store.bean("name", t[1], "chatroom_type", Integer.parseInt(t[0]), "type", t[0], "default_menu", 0, "icon", "",
                    "select_icon", "", "font_color", "#999999", "select_font_color", "#333333", "tag_remark", ""));
            return tabs;
        });
        s.route("GET", "/api-user/chat_room/list_chat_room/recommend", r -> {
            List<Object> rooms = views(r, Store.page(byType(r.store, 0), r.num("page", 0), 20));
            return Store.bean("ad_list", banners(r.store, 2), "banner_list", banners(r.store, 2), "chatroom_list", rooms, "rank_list", recommendRank(r));
        });
        s.route("GET", "/api-user/chat_room/index", r -> {
            List<Object> halls = new ArrayList<>();
            for (String[] t : TOPICS) {
                List<Object> rooms = views(r, byType(r.store, Integer.parseInt(t[0])));
                if (!rooms.isEmpty()) halls.add(Store.bean("id", t[0], "name", t[1], "chat_room_list", rooms));
            }
            return Store.page(halls, r.num("page", 0), 20);
        });
        s.route("GET", "/api-user/rank/recommend_rank", ChatRoomHandlers::recommendRank);
        s.route("GET", "/api-user/rank/master_income_rank", r -> Store.page(rank(r, null, r.num("type", 1), true), r.num("page", 0), r.num("size", 20)));
        // type 0 the senders (神豪榜), 1 the receivers (魅力榜); boardType 1 today, 2 this week, none all time.
        s.route("GET", "/api-user/rank", r -> Store.page(rank(r, r.need("chatroomId"), r.num("boardType", 0), r.num("type", 0) == 1), r.num("page", 0), r.num("size", 20)));
        s.route("POST", "/api-user/chat_room/createTopic", ChatRoomHandlers::create);
        s.route("GET", "/api-user/chat_room/info", r -> enter(r, r.str("chatroomId") == null ? own(r) : room(r)));
        s.route("GET", "/api-user/chat_room/instantInfo", r -> view(r, room(r), r.uid()));
        s.route("POST", "/api-user/chat_room/exit", r -> {
            Map<Integer, String> before = new LinkedHashMap<>(state(r.store, room(r)).seats);
            leave(state(r.store, room(r)), r.uid());
            seatsChanged(r, room(r), before);
            return "已退出房间";
        });
        s.route("POST", "/api-user/chat_room/keep_alive", r -> {
            if (!state(r.store, room(r)).online.contains(r.uid())) throw ApiError.failed("你已不在房间中");
            return null;
        });
        s.route("POST", "/api-user/chat_room/validLockPwd", r -> {
            Map<String, Object> room = room(r);
            if (!String.valueOf(room.get("password")).equals(r.str("password"))) throw ApiError.failed("密码错误");
            state(r.store, room).unlocked.add(r.uid());
            return "验证成功";
        });
        s.route("POST", "/api-user/chatroom/host/modify", r -> {
            Map<String, Object> room = owned(r);
            String[][] keys = {{"name", "name"}, {"announcement", "announcement"}, {"hello", "hello"}, {"password", "password"}, {"imageCover", "image_cover"}};
            for (String[] k : keys) if (r.str(k[0]) != null) room.put(k[1], r.str(k[0]));
            room.put("is_lock", !String.valueOf(room.get("password")).isEmpty());
            state(r.store, room).unlocked.clear();
            return null;
        });
        s.route("POST", "/api-user/chat_room/subscribe", r -> {
            Set<String> subs = state(r.store, room(r)).subscribers;
            if ("1".equals(r.str("type", "1"))) {
                subs.add(r.uid());
                return "关注成功";
            }
            subs.remove(r.uid());
            return "已取消关注";
        });
        s.route("GET", "/api-user/chat_room/online_list", r -> {
            Map<String, Object> room = room(r);
            List<Object> out = new ArrayList<>();
            // type 1 everybody in the room, 2 only its royals (a user whose "royal" has a royal_type).
            for (String id : state(r.store, room).online) {
                Object royal = r.store.users.get(id).get("royal");
                if (r.num("type", 1) != 2 || royal instanceof Map && ((Number) ((Map<?, ?>) royal).get("royal_type")).intValue() > 0) out.add(chatUser(r, room, id));
            }
            return out;
        });
        s.route("GET", "/api-user/chat_room/user_info", r -> chatUser(r, room(r), r.need("userId")));

        // Mic seats and the queue.
        s.route("POST", "/api-user/chat_room/mike", r -> {
            // type 1 takes a seat (position, or the first free one when it is not free); else leaves.
            // Without free mic only the owner sits down by himself; others queue for the owner.
            Map<String, Object> room = room(r);
            State st = state(r.store, room);
            String me = r.uid();
            Map<Integer, String> before = new LinkedHashMap<>(st.seats);
            if (r.num("type", 1) == 1) sit(st, me, r.num("position", -1), !me.equals(room.get("create_user_id")) && !"1".equals(String.valueOf(room.get("free_mike"))));
            else st.seats.values().remove(me);
            seatsChanged(r, room, before);
            return seats(r, room);
        });
        s.route("POST", "/api-user/chatroom/host/mike", r -> {
            // operateType 1 puts the user on the seat, 3 locks the seat and 4 unlocks it (no user), otherwise takes the user off.
            Map<String, Object> room = owned(r);
            State st = state(r.store, room);
            int op = r.num("operateType", 1);
            if (op == 3 || op == 4) {
                int pos = seat(r.num("position", -1));
                if (op == 3) st.locked.add(pos);
                else st.locked.remove(pos);
                return seats(r, room);
            }
            String user = r.need("userId");
            Map<Integer, String> before = new LinkedHashMap<>(st.seats);
            if (op == 1) {
                if (!st.online.contains(user)) throw ApiError.failed("该用户不在房间中");
                sit(st, user, r.num("position", -1), false);
            } else {
                st.seats.values().remove(user);
            }
            seatsChanged(r, room, before);
            return seats(r, room);
        });
        s.route("POST", "/api-user/chatroom/host/hostMike", r -> {
            Map<String, Object> room = owned(r);
            // Answers the number waiting in the room's queues (the bar's count).
            State st = state(r.store, room);
            st.host = r.num("operateType", 1) == 1 ? r.uid() : null;
            return String.valueOf(st.queues.values().stream().mapToInt(List::size).sum());
        });
        s.route("POST", "/api-user/chatroom/host/mute", r -> {
            // type 1 mutes the seat, any other (the user card sends 2) unmutes it; answers the seats.
            Map<String, Object> room = owned(r);
            State st = state(r.store, room);
            int pos = seat(r.num("position", -1));
            int type = r.num("type", 1);
            Map<Integer, String> before = new LinkedHashMap<>(st.seats);
            if (type == 1) st.muted.add(pos);
            else st.muted.remove(pos);
            seatsChanged(r, room, before);
            return seats(r, room);
        });
        s.route("POST", "/api-user/chat_room/queue", r -> {
            // joinQueue (reason) or handleQueue (operateType 1 join, else leave).
            State st = state(r.store, room(r));
            String me = r.uid();
            List<String> q = st.queues.computeIfAbsent(r.num("queueType", 1), k -> new ArrayList<>());
            if (r.str("reason") != null || r.num("operateType", 1) == 1) {
                if (st.seats.containsValue(me)) throw ApiError.failed("你已在麦上");
                if (!q.contains(me)) q.add(me);
                return "已申请上麦";
            }
            q.remove(me);
            return "已取消申请";
        });
        s.route("GET", "/api-user/chatroom/host/queued_list", r -> {
            Map<String, Object> room = room(r);
            State st = state(r.store, room);
            List<Object> users = new ArrayList<>();
            for (String id : st.queues.getOrDefault(r.num("queueType", 1), new ArrayList<>())) users.add(chatUser(r, room, id));
            int a1 = st.queues.getOrDefault(1, new ArrayList<>()).size(), a2 = st.queues.getOrDefault(2, new ArrayList<>()).size();
            return Store.bean("amount1", a1, "amount2", a2, "total_amount", a1 + a2, "user_list", users);
        });
        s.route("POST", "/api-user/chatroom/host/refuseMike", r -> {
            state(r.store, owned(r)).queues.getOrDefault(r.num("type", 1), new ArrayList<>()).remove(r.need("userId"));
            return "已拒绝";
        });
        s.route("POST", "/api-user/chatroom/host/clear_queue", r -> {
            state(r.store, owned(r)).queues.clear();
            return "已清空";
        });

        // Host powers: ban from speaking, kick, clear the gift counts.
        s.route("POST", "/api-user/chatroom/host/forbidden", r -> {
            Set<String> banned = state(r.store, owned(r)).forbidden;
            if (r.num("type", 1) == 1) banned.add(r.need("userId"));
            else banned.remove(r.need("userId"));
            return null;
        });
        s.route("GET", "/api-user/chatroom/host/forbideenList", r -> {
            Map<String, Object> room = room(r);
            return r.store.views(state(r.store, room).forbidden, r.uid());
        });
        s.route("POST", "/api-user/chatroom/host/lashOut", r -> {
            Map<String, Object> room = owned(r);
            String user = r.need("userId");
            if (user.equals(room.get("create_user_id"))) throw ApiError.failed("不能踢出房主");
            Map<Integer, String> before = new LinkedHashMap<>(state(r.store, room).seats);
            leave(state(r.store, room), user);
            seatsChanged(r, room, before);
            state(r.store, room).kicked.add(user);
            MsgHandlers.notice(r.store, user, "房间通知", "你已被请出房间：" + room.get("name"));
            return null;
        });
        s.route("POST", "/api-user/chatroom/host/toggleFreeMike", r -> {
            // type 1: anyone may take a free seat without queueing; 0: back to the queue.
            owned(r).put("free_mike", r.num("type", 1) == 1 ? "1" : "0");
            return true;
        });
        s.route("POST", "/api-user/chatroom/host/clearPresent", r -> {
            Map<String, Object> room = owned(r);
            for (Map<String, Object> g : r.store.records("gift")) if (room.get("id").equals(g.get("chatroom_id"))) g.put("cleared", true);
            return "已清空";
        });

        // Rewards (the room's gifts) and the catalogue around a room.
        s.route("GET", "/api-user/chat_room/reward_board", r -> board(r, room(r), LocalDate.now().toString()));
        s.route("GET", "/api-user/chat_room/reward_summary", r -> board(r, room(r), LocalDate.now().minusDays(6).toString()));
        s.route("GET", "/api-user/chat_room/reward_details", r -> {
            Map<String, Object> room = room(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : r.store.records("gift")) {
                if (!room.get("id").equals(g.get("chatroom_id"))) continue;
                out.add(0, Store.bean("sender", r.store.view((String) g.get("from"), r.uid()), "receiver", r.store.view((String) g.get("to"), r.uid()), "gift_name", g.get("name") + "x" + g.get("count"),
                        "diamond", g.get("value"), "time", g.get("created_at")));
            }
            return Store.page(out, r.num("page", 0), 20);
        });
        s.route("GET", "/api-system/emoji/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String e : new String[]{"微笑", "大笑", "鼓掌", "爱心"}) out.add(Store.bean("name", e, "url", r.store.url("files/image.png"), "type", "1"));
            return out;
        });
        s.route("GET", "/api-system/ordinal_config/list", r -> {
            List<Object> out = new ArrayList<>();
            String[] names = {"掌声", "欢呼", "笑声"};
            for (int i = 0; i < names.length; i++) out.add(Store.bean("id", i + 1, "title", names[i], "icon", r.store.url("files/image.png"), "type", 1, "video", ""));
            return out;
        });
        s.route("GET", "/api-system/chat_room_greeting/get_greeting_by_type", r -> java.util.Arrays.asList("欢迎来到房间", "欢迎欢迎，热烈欢迎"));
        s.route("GET", "/api-user/identity_auth/is_auth_first", r -> Boolean.TRUE.equals(r.user().get("is_certified")) || r.user().get("real_name") != null);
        s.route("GET", "/api-user/chat_room/topic_card/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : TOPICS) {
                List<Object> cards = new ArrayList<>();
                for (Map<String, Object> c : r.store.catalog("topic_card")) if (t[1].equals(c.get("type_name"))) cards.add(c);
                out.add(Store.bean("type_name", t[1], "details", cards));
            }
            return out;
        });
        s.route("GET", "/api-user/chat_room/topic_card/get_topic_queue", r -> r.store.records("topic_queue:" + room(r).get("id")));
        s.route("POST", "/api-user/chat_room/topic_card/handle_topic_queue", r -> {
            // type 1 queues the card, 2 puts it on top (current), other values take it off.
            List<Map<String, Object>> q = r.store.records("topic_queue:" + room(r).get("id"));
            String id = r.need("topicCardId");
            q.removeIf(c -> id.equals(c.get("id")));
            int type = r.num("type", 1);
            for (Map<String, Object> c : r.store.catalog("topic_card")) {
                if (!id.equals(c.get("id")) || type != 1 && type != 2) continue;
                Map<String, Object> card = new LinkedHashMap<>(c);
                card.put("current", type == 2);
                card.put("top", type == 2);
                card.put("user_image", r.store.url(r.user().get("photo")));
                if (type == 2) q.add(0, card);
                else q.add(card);
            }
            return q;
        });
        // Guard membership: a diamond price buys a room's guard for its days.
        s.route("POST", "/api-user/chat_room/joinTeam", r -> r.store.catalog("guard_price"));
        s.route("POST", "/api-user/chat_room/guardMemberPay", r -> {
            String me = r.uid();
            Map<String, Object> room = room(r);
            Map<String, Object> price = null;
            for (Map<String, Object> p : r.store.catalog("guard_price")) if (p.get("id").equals(r.str("priceId"))) price = p;
            if (price == null) throw ApiError.failed("守护套餐不存在");
            WalletHandlers.move(r.store, me, 0, -Double.parseDouble((String) price.get("diamond")), "开通守护");
            r.store.records("guard:" + room.get("id")).removeIf(g -> me.equals(g.get("user_id")));
            r.store.record("guard:" + room.get("id"), Store.bean("user_id", me, "expired_at", LocalDate.now().plusDays(Integer.parseInt((String) price.get("perious"))).toString()));
            return null;
        });
        s.route("POST", "/api-user/chat_room/enterAnchor", r -> {
            Map<String, Object> room = room(r);
            List<String> members = guards(r.store, room);
            boolean guard = members.contains(r.uid());
            Map<String, Object> given = new LinkedHashMap<>(); // each one's intimacy: what they gave in the room, as the guard rank counts it
            for (Map<String, Object> u : rank(r, (String) room.get("id"), 0, false)) given.put(Store.id(u), Long.valueOf((String) u.get("rank_value")));
            List<String> ordered = new ArrayList<>(given.keySet()); // the guard rank's order: the guards who gave, most first, then those who gave nothing
            ordered.retainAll(members);
            int ranking = ordered.indexOf(r.uid()) + 1; // my place on the guard rank, 0 (未上榜) when not on it
            for (String m : members) if (!ordered.contains(m)) ordered.add(m);
            List<Map<String, Object>> views = r.store.views(ordered, r.uid());
            for (Map<String, Object> v : views) v.put("intimacy", given.getOrDefault(Store.id(v), 0L));
            return Store.bean("is_guard", guard, "guard_type", guard ? 1 : 0, "show_join_button", true, "join_button_text", guard ? "续费守护" : "加入守护团", "intimacy", given.getOrDefault(r.uid(), 0L), "ranking", ranking,
                    "member_count", members.size(), "anchor_user", chatUser(r, room, (String) room.get("create_user_id")), "guard_members_vo", views);
        });
        s.route("GET", "/api-user/rank/guard", r -> {
            Map<String, Object> room = room(r);
            List<Object> ranks = new ArrayList<>();
            Object mine = null;
            for (Map<String, Object> u : rank(r, (String) room.get("id"), 0, false)) {
                if (!guards(r.store, room).contains(Store.id(u))) continue;
                u.put("id", u.get("user_id"));
                u.put("name", u.get("nick_name"));
                u.put("rank", ranks.size() + 1); // the place among the guards
                ranks.add(u);
                if (Store.id(u).equals(r.uid())) mine = u;
            }
            return Store.bean("guard_ranks", ranks, "current_rank", mine, "next_update", LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "current_time", System.currentTimeMillis());
        });
        s.route("GET", "/api-user/user/task/guard_task", r -> {
            r.store.record("guard_task", Store.bean("user_id", r.uid(), "chatroom_id", room(r).get("id"), "type", r.num("type", 0), "shared_name", r.str("sharedName")));
            return true;
        });
        s.route("GET", "/api-user/user/tused/task_three", r -> {
            int n = 0;
            for (Map<String, Object> t : r.store.records("task")) if (r.uid().equals(t.get("user_id")) && room(r).get("id").equals(t.get("chatroom_id"))) n++;
            return n;
        });
        // A room's treasure chests ("treasure:<room id>", filled by operators): total treasures left, count diamonds (type 0) or gold (1) each.
        s.route("GET", "/api-order/treasure/current", r -> {
            for (Map<String, Object> t : r.store.records("treasure:" + room(r).get("id"))) if ((Integer) t.get("total") > 0) return t;
            return null;
        });
        s.route("POST", "/api-order/treasure/take", r -> {
            for (Map<String, Object> t : r.store.records("treasure:" + room(r).get("id"))) {
                if (!t.get("id").equals(r.str("treasureChestId"))) continue;
                if ((Integer) t.get("total") <= 0) throw new ApiError(4016, "宝箱已被领完");
                t.put("total", (Integer) t.get("total") - 1);
                WalletHandlers.move(r.store, r.uid(), (Integer) t.get("type"), (Integer) t.get("count"), "宝箱");
                return Store.bean("id", t.get("id"), "count", t.get("count"), "flag", true, "type", t.get("type"), "total", t.get("total"), "user", r.store.view(r.uid(), r.uid()));
            }
            throw ApiError.failed("宝箱不存在");
        });
        s.route("GET", "/api-user/online_reward/user_list", r -> r.store.records("lucky_bag:" + r.uid()));
        for (String path : new String[]{"/api-user/online_reward/open_reward", "/api-user/online_reward/update_reward"}) {
            s.route("POST", path, r -> {
                List<Map<String, Object>> bags = r.store.records("lucky_bag:" + r.uid());
                for (Map<String, Object> b : bags) {
                    if (!b.get("user_reward_id").equals(r.str("userRewardId"))) continue;
                    b.put("status", path.endsWith("update_reward") ? 1 : 2); // available once its time is up; opened
                    return path.endsWith("update_reward") ? (Object) true : bags;
                }
                throw ApiError.failed("福袋不存在");
            });
        }
        s.route("GET", "/api-user/honour/host_unit", r -> {
            r.store.record("host_unit", Store.bean("user_id", r.uid(), "unit", r.str("unit")));
            return null;
        });
        seed(s.store);
    }

    static State state(Store st, Map<String, Object> room) {
        return STATES.computeIfAbsent(st, k -> new LinkedHashMap<>()).computeIfAbsent((String) room.get("id"), k -> new State());
    }

    /** The room the request's chatroomId names. */
    static Map<String, Object> room(Req r) throws ApiError {
        Map<String, Object> room = r.store.rooms.get(r.need("chatroomId"));
        if (room == null) throw ApiError.failed("房间不存在");
        return room;
    }

    /** The asker's own room (the room screen opened without a room id, after creating it). */
    private static Map<String, Object> own(Req r) throws ApiError {
        for (Map<String, Object> c : r.store.rooms.values()) if (r.uid().equals(c.get("create_user_id"))) return c;
        throw ApiError.failed("房间不存在");
    }

    /** The named room, when the asker is its owner. */
    private static Map<String, Object> owned(Req r) throws ApiError {
        Map<String, Object> room = room(r);
        if (!r.uid().equals(room.get("create_user_id"))) throw ApiError.failed("只有房主可以操作");
        return room;
    }

    private static Object create(Req r) throws ApiError {
        Map<String, Object> me = r.user();
        String id = r.str("chatroomId");
        Map<String, Object> room = id == null ? null : r.store.rooms.get(id);
        for (Map<String, Object> c : r.store.rooms.values()) if (room == null && Store.id(me).equals(c.get("create_user_id"))) room = c;
        if (room != null && !Store.id(me).equals(room.get("create_user_id"))) throw ApiError.failed("只有房主可以操作");
        if (room == null) {
            id = String.valueOf(800000 + r.store.rooms.size() + 1);
            room = Store.bean("id", id, "cid", id, "name", (me.get("nick_name") == null ? "" : me.get("nick_name")) + "的房间", "chatroom_type", 1,
                    "image_cover", me.get("photo"), "announcement", "", "hello", "", "password", "", "is_lock", false, "create_user_id", Store.id(me),
                    "is_free_mike", false, "free_mike", "0", "heat", 0, "start_at", System.currentTimeMillis(), "live_at", LocalDate.now().toString(),
                    "chatroom_greetings", new ArrayList<>(), "is_live", true);
            r.store.rooms.put(id, room);
        }
        String[] topic = TOPICS[0];
        for (String[] t : TOPICS) if (t[0].equals(r.str("topicId")) || t[1].equals(r.str("topic"))) topic = t;
        room.put("chatroom_type", Integer.parseInt(topic[0]));
        room.put("chatroom_type_name", topic[1]);
        room.put("room_tag_name", topic[1]);
        room.put("topic", Store.bean("id", Integer.parseInt(topic[0]), "name", topic[1], "type", Integer.parseInt(topic[0]), "tag_start_color", topic[2], "tag_end_color", topic[2]));
        room.put("topic_detail", r.str("topicDetail", ""));
        return view(r, room, Store.id(me));
    }

    private static Object enter(Req r, Map<String, Object> room) throws ApiError {
        String me = r.uid();
        State st = state(r.store, room);
        boolean owner = me.equals(room.get("create_user_id"));
        if (st.kicked.contains(me) && !owner) throw ApiError.failed("你已被房主请出房间");
        if (Boolean.TRUE.equals(room.get("is_lock")) && !owner && !st.unlocked.contains(me)) throw ApiError.failed("房间已上锁，请输入密码");
        st.online.add(me);
        List<String> visited = Store.list(r.store.visitedRooms, me);
        visited.remove(room.get("id"));
        visited.add(0, (String) room.get("id"));
        return view(r, room, me);
    }

    private static void leave(State st, String user) {
        st.online.remove(user);
        st.seats.values().remove(user);
        for (List<String> q : st.queues.values()) q.remove(user);
        if (user.equals(st.host)) st.host = null;
    }

    private static void sit(State st, String user, int position, boolean mustQueue) throws ApiError {
        if (!st.online.contains(user)) throw ApiError.failed("请先进入房间");
        if (mustQueue) throw ApiError.failed("请先申请上麦");
        int pos = position >= 1 && position <= SEATS && !st.seats.containsKey(position) && !st.locked.contains(position) ? position : -1;
        for (int i = 1; pos < 0 && i <= SEATS; i++) if (!st.seats.containsKey(i) && !st.locked.contains(i)) pos = i;
        if (pos < 0) throw ApiError.failed("麦位已满");
        st.seats.values().remove(user);
        st.seats.put(pos, user);
        for (List<String> q : st.queues.values()) q.remove(user);
    }

    /**
     * Tells the room's IM chat room of each seat taken or left since {@code before}: a "CH:Mike" message with the seat's
     * position, its status after the change (MikeUser's: 3 taken, 0 free) and the user.
     */
    static void seatsChanged(Req r, Map<String, Object> room, Map<Integer, String> before) {
        Map<Integer, String> now = state(r.store, room).seats;
        for (int pos = 1; pos <= SEATS; pos++) {
            for (String user : new String[]{before.get(pos), now.get(pos)}) {
                if (user == null || user.equals(before.get(pos)) && user.equals(now.get(pos))) continue;
                boolean up = user.equals(now.get(pos));
                announce(r, room, user, "CH:Mike", Store.bean("position", pos, "status", up ? 3 : 0,
                        "content", chatUser(r, room, user).get("nick_name") + (up ? " 上了" + pos + "号麦" : " 下麦了")));
            }
        }
    }

    /**
     * Sends a message of the given object name into the room's IM chat room from the sender, with the sender as its user,
     * as the server does through the IM service's server API (which the IM stand-in takes in, in the sandbox, under this
     * JDK-typed name).
     */
    @SuppressWarnings("unchecked")
    static void announce(Req r, Map<String, Object> room, String sender, String objectName, Map<String, Object> body) {
        Object im = System.getProperties().get("rongim.publishChatRoomMessage");
        if (im == null) return;
        Map<String, Object> u = chatUser(r, room, sender);
        body.put("user", Store.bean("id", sender, "name", u.get("nick_name"), "portrait", u.get("photo"), "extra", BackendServer.GSON.toJson(u)));
        ((java.util.function.Consumer<String[]>) im).accept(new String[]{(String) room.get("id"), sender, objectName, BackendServer.GSON.toJson(body)});
    }

    private static int seat(int position) throws ApiError {
        if (position < 1 || position > SEATS) throw ApiError.failed("麦位不存在");
        return position;
    }

    /** The room as the viewer sees it: host, seats, head count and the viewer's own role. */
    static Map<String, Object> view(Req r, Map<String, Object> room, String viewer) {
        State st = state(r.store, room);
        Map<String, Object> v = SystemHandlers.withUrls(r.store, room, "image_cover");
        String owner = (String) room.get("create_user_id");
        v.put("create_user", chatUser(r, room, owner));
        v.put("host_user", st.host == null ? null : chatUser(r, room, st.host));
        v.put("user_mike_list", seats(r, room));
        v.put("count_user", st.online.size());
        v.put("human_num", String.valueOf(st.online.size()));
        v.put("is_subscribe", viewer != null && st.subscribers.contains(viewer));
        v.put("is_forbidden", viewer != null && st.forbidden.contains(viewer));
        v.put("role", owner.equals(viewer) ? 1 : 3);
        v.put("role_name", owner.equals(viewer) ? "房主" : "");
        v.put("is_president", viewer != null && viewer.equals(st.host));
        v.put("enter_time", System.currentTimeMillis());
        v.put("heat", heat(r.store, (String) room.get("id")));
        v.put("customers", new ArrayList<>(st.online));
        v.put("is_free_mike", "1".equals(String.valueOf(room.get("free_mike"))));
        if (!owner.equals(viewer)) v.put("password", "");
        return v;
    }

    private static List<Object> views(Req r, List<Map<String, Object>> rooms) {
        List<Object> out = new ArrayList<>();
        String me = MediaHandlers.viewer(r);
        for (Map<String, Object> room : rooms) out.add(view(r, room, me));
        return out;
    }

    /** Rooms of a chatroom type (0 = all), hottest first. */
    private static List<Map<String, Object>> byType(Store st, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : st.rooms.values()) if (type == 0 || Integer.valueOf(type).equals(room.get("chatroom_type"))) out.add(room);
        out.sort((a, b) -> Long.compare(heat(st, (String) b.get("id")) + state(st, b).online.size(), heat(st, (String) a.get("id")) + state(st, a).online.size()));
        return out;
    }

    /** The rooms the asker follows, in the order the store keeps them. */
    private static List<Map<String, Object>> subscribed(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String me = MediaHandlers.viewer(r);
        for (Map<String, Object> room : r.store.rooms.values()) if (me != null && state(r.store, room).subscribers.contains(me)) out.add(room);
        return out;
    }

    static List<Object> seats(Req r, Map<String, Object> room) {
        State st = state(r.store, room);
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= SEATS; i++) {
            String user = st.seats.get(i);
            // Status 3 is a taken seat, and on an empty seat the app reads it as locked.
            out.add(Store.bean("position", i, "status", user != null || st.locked.contains(i) ? 3 : 0, "type", 0, "mute", st.muted.contains(i) ? 1 : 0,
                    "user", user == null ? null : chatUser(r, room, user), "diamond", user == null ? "0" : String.valueOf(received(r.store, (String) room.get("id"), user))));
        }
        return out;
    }

    static Map<String, Object> chatUser(Req r, Map<String, Object> room, String userId) {
        if (userId == null || !r.store.users.containsKey(userId)) return null;
        State st = state(r.store, room);
        Map<String, Object> u = r.store.view(userId, MediaHandlers.viewer(r));
        boolean owner = userId.equals(room.get("create_user_id"));
        u.put("chatroom_id", room.get("id"));
        u.put("role", owner ? 1 : 3);
        u.put("role_name", owner ? "房主" : "");
        u.put("is_forbidden_speech", st.forbidden.contains(userId));
        Integer seat = null;
        for (Map.Entry<Integer, String> e : st.seats.entrySet()) if (e.getValue().equals(userId)) seat = e.getKey();
        u.put("is_mute", seat != null && st.muted.contains(seat));
        u.put("skill_icons", new ArrayList<>());
        return u;
    }

    /** Diamonds of the room's gifts, not cleared by the host. */
    static long heat(Store st, String roomId) {
        long sum = 0;
        for (Map<String, Object> g : st.records("gift")) if (roomId.equals(g.get("chatroom_id"))) sum += ((Number) g.get("value")).longValue();
        return sum;
    }

    private static long received(Store st, String roomId, String userId) {
        long sum = 0;
        for (Map<String, Object> g : st.records("gift")) {
            if (roomId.equals(g.get("chatroom_id")) && userId.equals(g.get("to")) && g.get("cleared") == null) sum += ((Number) g.get("value")).longValue();
        }
        return sum;
    }

    /**
     * Users ranked by the diamonds of the gifts they sent (or, when received, got), in one room or
     * everywhere; type 1 today, 2 this week, otherwise all time.
     */
    static List<Map<String, Object>> rank(Req r, String roomId, int type, boolean received) {
        String since = type == 1 ? LocalDate.now().toString() : type == 2 ? LocalDate.now().minusDays(6).toString() : "";
        Map<String, Long> sums = new LinkedHashMap<>();
        for (Map<String, Object> g : r.store.records("gift")) {
            if (roomId != null && !roomId.equals(g.get("chatroom_id")) || g.get("created_at").toString().compareTo(since) < 0) continue;
            sums.merge((String) g.get(received ? "to" : "from"), ((Number) g.get("value")).longValue(), Long::sum);
        }
        List<Map.Entry<String, Long>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            Map<String, Object> u = r.store.view(e.getKey(), MediaHandlers.viewer(r));
            u.put("rank", out.size() + 1);
            u.put("rank_value", String.valueOf(e.getValue()));
            out.add(u);
        }
        return out;
    }

    private static Object recommendRank(Req r) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> senders = rank(r, null, 2, false), receivers = rank(r, null, 2, true);
        List<Map<String, Object>> rooms = byType(r.store, 0);
        out.add(Store.bean("type", 1, "user1", senders.isEmpty() ? null : senders.get(0), "user2", receivers.isEmpty() ? null : receivers.get(0),
                "chatroom", rooms.isEmpty() ? null : view(r, rooms.get(0), MediaHandlers.viewer(r)), "banner", null));
        return out;
    }

    private static Map<String, Object> board(Req r, Map<String, Object> room, String since) {
        long total = 0;
        Set<Object> senders = new LinkedHashSet<>();
        Map<String, Long> byDay = new LinkedHashMap<>();
        for (LocalDate d = LocalDate.parse(since); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) byDay.put(d.toString(), 0L);
        for (Map<String, Object> g : r.store.records("gift")) {
            if (!room.get("id").equals(g.get("chatroom_id")) || g.get("created_at").toString().compareTo(since) < 0) continue;
            total += ((Number) g.get("value")).longValue();
            senders.add(g.get("from"));
            byDay.merge(g.get("created_at").toString(), ((Number) g.get("value")).longValue(), Long::sum);
        }
        List<Object> days = new ArrayList<>();
        for (Map.Entry<String, Long> d : byDay.entrySet()) days.add(Store.bean("day", d.getKey(), "day_string", d.getKey().substring(5),
                "day_of_week", LocalDate.parse(d.getKey()).getDayOfWeek().getValue(), "total", (double) d.getValue(), "total_money", (double) d.getValue(), "total_time", 0, "items", new ArrayList<>()));
        return Store.bean("amount", total, "total", String.valueOf(total), "live", !state(r.store, room).online.isEmpty(), "user_count", senders.size(),
                "day", LocalDate.now().toString(), "day_string", "今日", "begin_day", since, "end_day", LocalDate.now().toString(),
                "users", rank(r, (String) room.get("id"), since.equals(LocalDate.now().toString()) ? 1 : 2, false), "details", days, "total_count", senders.size(), "total_time", 0, "host_time", 0);
    }

    private static Object topics(String topicId) {
        List<Object> topics = new ArrayList<>(), details = new ArrayList<>();
        for (String[] t : TOPICS) {
            if (topicId != null && !topicId.equals(t[0])) continue;
            topics.add(Store.bean("id", t[0], "name", t[1], "tag_color", t[2], "type", t[0]));
            for (int i = 1; i <= 2; i++) details.add(Store.bean("id", t[0] + "0" + i, "topic_id", t[0], "name", t[1] + "话题" + i, "topic_name", t[1]));
        }
        return Store.bean("topics", topics, "details", details);
    }

    private static List<Object> banners(Store st, int page) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : st.banners) if (Integer.valueOf(page).equals(b.get("display_page"))) out.add(SystemHandlers.withUrls(st, b, "image", "long_image"));
        return out;
    }

    static Object name(Store st, Object userId) {
        Map<String, Object> u = st.users.get(String.valueOf(userId));
        return u == null ? "" : u.get("nick_name");
    }

    private static List<String> guards(Store st, Map<String, Object> room) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : st.records("guard:" + room.get("id"))) if (g.get("expired_at").toString().compareTo(LocalDate.now().toString()) > 0) out.add((String) g.get("user_id"));
        return out;
    }

    private static void seed(Store st) {
        int[][] prices = {{1, 300, 7}, {2, 1000, 30}};
        for (int[] p : prices) st.catalog("guard_price").add(Store.bean("id", String.valueOf(p[0]), "title", p[2] + "天守护", "diamond", String.valueOf(p[1]),
                "num", String.valueOf(p[2]), "units", "天", "perious", String.valueOf(p[2]), "top", p[0] == 2 ? "1" : "0", "is_select", p[0] == 1));
        int id = 1;
        for (String[] t : TOPICS) {
            for (int i = 1; i <= 3; i++) {
                st.catalog("topic_card").add(Store.bean("id", String.valueOf(id++), "content", t[1] + "话题卡" + i, "type_name", t[1], "count", "0",
                        "create_ts", LocalDate.now().toString(), "choose", false, "top", false, "current", false, "user_image", ""));
            }
        }
    }
}

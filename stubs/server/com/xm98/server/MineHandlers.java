// Stand-in for the app's backend: the endpoints of the app's MineApi (daily tasks, honours, perfect mates).
package com.xm98.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A daily task is done once /api-user/user/task/trigger reported its task_key today (status 1 open,
 * 2 done, 3 award received; a treasure 1 can open, 2 closed, 3 opened); done tasks add up today's
 * activity, which opens the treasures. Rewards go to the backpack. Perfect mates are "perfect_mate"
 * records {user1, user2} made by MsgHandlers.
 */
class MineHandlers {

    static void register(BackendServer s) {
        // redirect_url: the page where the task is done, as the app routes it ({"url": route, query…}).
        // task_key: the code the app reports for the task through /api-user/user/task/trigger.
        String[][] tasks = {{"1", "房间发言", "daily_chatroom_speak", "50", "/common/chatroom_search"}, {"2", "房间观看5分钟", "daily_chatroom_watch", "50", "/common/chatroom_search"}};
        for (String[] t : tasks) s.store.catalog("daily_task").add(Store.bean("id", t[0], "task_name", t[1], "task_key", t[2], "activity_value", Integer.parseInt(t[3]),
                "gold_value", 0, "activity", "活跃度", "gold", "金币", "icon", "files/image.png", "redirect_url", "{\"url\":\"" + t[4] + "\"}", "sort", Integer.parseInt(t[0])));
        int[][] treasures = {{1, 30}, {2, 60}, {3, 100}};
        for (int[] t : treasures) s.store.catalog("daily_treasure").add(Store.bean("id", t[0], "activity_quantity", t[1], "name", "宝箱" + t[0], "level", t[0],
                "normal_icon", "files/image.png", "disabled_icon", "files/image.png", "reward_gift_id", t[0]));
        s.route("POST", "/api-user/everyday/everyDayTaskPage", r -> {
            String me = r.uid();
            List<Object> logs = new ArrayList<>(), chests = new ArrayList<>();
            for (Map<String, Object> t : r.store.catalog("daily_task")) {
                Map<String, Object> v = SystemHandlers.withUrls(r.store, t, "icon");
                v.put("user_id", me);
                v.put("status", taskStatus(r.store, me, t));
                logs.add(v);
            }
            int activity = activity(r.store, me);
            for (Map<String, Object> t : r.store.catalog("daily_treasure")) {
                Map<String, Object> v = SystemHandlers.withUrls(r.store, t, "normal_icon", "disabled_icon");
                v.put("status", received(r.store, me, "treasure:" + t.get("id")) ? 3 : activity >= (Integer) t.get("activity_quantity") ? 1 : 2);
                v.put("daily_task_reward_list", rewards(r.store, t.get("reward_gift_id")));
                chests.add(v);
            }
            return Store.bean("activity_max_value", 100, "today_activity_value", activity, "daily_task_treasures", chests, "user_everyday_task_logs", logs);
        });
        s.route("POST", "/api-user/everyday/receiveTreasure", r -> {
            String me = r.uid();
            for (Map<String, Object> t : r.store.catalog("daily_treasure")) {
                if (!t.get("id").equals(r.num("id", 0))) continue;
                if (activity(r.store, me) < (Integer) t.get("activity_quantity")) throw ApiError.failed("活跃度不足");
                receive(r.store, me, "treasure:" + t.get("id"), t.get("reward_gift_id"));
                return null;
            }
            throw ApiError.failed("宝箱不存在");
        });
        s.route("POST", "/api-user/everyday/receiveEveryAward", r -> {
            String me = r.uid();
            for (Map<String, Object> t : r.store.catalog("daily_task")) {
                if (!t.get("id").equals(r.str("id"))) continue;
                if (taskStatus(r.store, me, t) != 2) throw ApiError.failed(received(r.store, me, "task:" + t.get("id")) ? "奖励已领取" : "任务尚未完成");
                receive(r.store, me, "task:" + t.get("id"), 1);
                return null;
            }
            throw ApiError.failed("任务不存在");
        });

        // Honours: one per kind of deed, its stage by how many the user did.
        s.route("GET", "/api-user/honour/list", r -> honours(r));
        s.route("GET", "/api-user/honour/get", r -> {
            // Claims a reached stage (by its id): its gift goes to the backpack, the stage turns 3.
            String me = r.uid();
            for (Map<String, Object> h : honours(r)) {
                for (Map<String, Object> stage : (List<Map<String, Object>>) h.get("stages")) {
                    if (!stage.get("id").equals(r.str("id"))) continue;
                    if (!stage.get("status").equals(2)) throw ApiError.failed(stage.get("status").equals(3) ? "奖励已领取" : "尚未达成该阶段");
                    r.store.record("honour_claim", Store.bean("user_id", me, "stage_id", stage.get("id")));
                    GiftHandlers.toBackpack(r.store, me, stage.get("reward_gift_id"), 1);
                    return rewards(r.store, stage.get("reward_gift_id"));
                }
            }
            throw ApiError.failed("荣誉不存在");
        });
        s.route("GET", "/api-user/user/honour/getMedal", r -> {
            List<Object> out = new ArrayList<>();
            List<String> worn = Arrays.asList(String.valueOf(r.user().get("medal_id")).split(",")); // the ids shown, in order
            for (Map<String, Object> h : honours(r)) {
                if ((Integer) h.get("progress") < 1) continue;
                out.add(Store.bean("id", h.get("medal"), "name", h.get("title"), "icon", h.get("image"), "titleName", h.get("honour_title"),
                        "show", worn.contains(String.valueOf(h.get("medal"))) ? 1 : 0, "type", 1, "status", 1));
            }
            return out;
        });
        s.route("GET", "/api-user/user/honour/setMedal", r -> {
            Map<String, Object> me = r.user();
            me.put("medal_id", r.str("honourId"));
            return true;
        });

        // Perfect mates.
        s.route("GET", "/api-user/user_perfect_mate/list", r -> {
            String id = r.str("userId", r.uid());
            List<String> mates = new ArrayList<>();
            for (Map<String, Object> m : r.store.records("perfect_mate")) if (id.equals(m.get("user1")) || id.equals(m.get("user2"))) mates.add(mate(m, id));
            return r.store.views(mates, MediaHandlers.viewer(r));
        });
        s.route("GET", "/api-user/user_perfect_mate/perfect_time", r -> {
            Map<String, Object> m = pair(r.store, r.need("userId1"), r.need("userId2"));
            if (m == null) throw ApiError.failed("你们还不是完美搭档");
            long days = ChronoUnit.DAYS.between(LocalDate.parse((String) m.get("created_at")), LocalDate.now()) + 1;
            return Store.bean("day", days, "count", ((List<?>) m.get("rounds")).size(), "user1", r.store.view((String) m.get("user1"), MediaHandlers.viewer(r)),
                    "user2", r.store.view((String) m.get("user2"), MediaHandlers.viewer(r)));
        });
        s.route("POST", "/api-user/user_perfect_mate/remove", r -> {
            // type 1 is the chat's answer to an invitation (userId1 the one who accepts): the two become mates.
            String me = r.uid();
            if (r.num("type", 0) == 1) {
                String other = r.need("userId2");
                if (!me.equals(r.need("userId1")) || me.equals(other) || !r.store.users.containsKey(other)) throw ApiError.failed("用户不存在");
                if (pair(r.store, me, other) != null) throw ApiError.failed("你们已经是完美搭档了");
                return MsgHandlers.becomeMates(r.store, me, other);
            }
            Map<String, Object> m = pair(r.store, r.need("userId1"), r.need("userId2"));
            if (m == null || !me.equals(m.get("user1")) && !me.equals(m.get("user2"))) throw ApiError.failed("你们还不是完美搭档");
            r.store.records("perfect_mate").remove(m);
            String other = mate(m, me);
            MsgHandlers.notice(r.store, other, "完美搭档", ChatRoomHandlers.name(r.store, me) + "解除了和你的完美搭档关系");
            return null;
        });
    }

    static Map<String, Object> pair(Store st, String a, String b) {
        for (Map<String, Object> m : st.records("perfect_mate")) {
            if (a.equals(m.get("user1")) && b.equals(m.get("user2")) || b.equals(m.get("user1")) && a.equals(m.get("user2"))) return m;
        }
        return null;
    }

    private static String mate(Map<String, Object> m, String id) {
        return (String) (id.equals(m.get("user1")) ? m.get("user2") : m.get("user1"));
    }

    private static int taskStatus(Store st, String me, Map<String, Object> t) {
        if (received(st, me, "task:" + t.get("id"))) return 3;
        for (Map<String, Object> e : st.records("task")) {
            if (me.equals(e.get("user_id")) && t.get("task_key").equals(e.get("code")) && LocalDate.now().toString().equals(e.get("created_at"))) return 2;
        }
        return 1;
    }

    private static int activity(Store st, String me) {
        int sum = 0;
        for (Map<String, Object> t : st.catalog("daily_task")) if (taskStatus(st, me, t) > 1) sum += (Integer) t.get("activity_value");
        return sum;
    }

    private static boolean received(Store st, String me, String what) {
        for (Map<String, Object> e : st.records("award")) if (me.equals(e.get("user_id")) && what.equals(e.get("what")) && LocalDate.now().toString().equals(e.get("created_at"))) return true;
        return false;
    }

    private static void receive(Store st, String me, String what, Object giftId) throws ApiError {
        if (received(st, me, what)) throw ApiError.failed("奖励已领取");
        st.record("award", Store.bean("user_id", me, "what", what));
        GiftHandlers.toBackpack(st, me, giftId, 1);
    }

    private static List<Object> rewards(Store st, Object giftId) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> g = GiftHandlers.find(st, giftId);
        if (g != null) out.add(Store.bean("id", g.get("id"), "reward_id", g.get("id"), "name", g.get("name"), "icon", st.url(g.get("icon")), "quantity", 1, "type", 1));
        return out;
    }

    /**
     * Honours with the user's progress: stages at 1, 10 and 100 gifts sent, works published, rooms
     * visited; stage status 1 not reached, 2 reached (claimable), 3 claimed; current_stage is the
     * first stage not yet claimed. An honour's id is where its deeds are done, as the app routes it
     * ({"url": route, query…}, the app opens it from 去完成); its medal is numbered from 1.
     */
    private static List<Map<String, Object>> honours(Req r) throws ApiError {
        String me = r.uid();
        int gifts = 0, works = 0;
        for (Map<String, Object> g : r.store.records("gift")) if (me.equals(g.get("from"))) gifts++;
        for (Map<String, Object> w : r.store.records("circle")) if (me.equals(w.get("user_id"))) works++;
        int[] done = {gifts, works, Store.list(r.store.visitedRooms, me).size()};
        String[] names = {"慷慨之星", "创作达人", "派对常客"};
        String[] routes = {"/common/chatroom_search", "/creation/home", "/common/chatroom_search"};
        int[] needs = {1, 10, 100};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            List<Map<String, Object>> stages = new ArrayList<>();
            Map<String, Object> current = null;
            for (int k = 0; k < needs.length; k++) {
                String id = String.valueOf(i * needs.length + k + 1);
                boolean claimed = false;
                for (Map<String, Object> c : r.store.records("honour_claim")) claimed |= me.equals(c.get("user_id")) && id.equals(c.get("stage_id"));
                Map<String, Object> stage = Store.bean("id", id, "name", names[i] + (k + 1) + "阶", "target_count", needs[k], "status", claimed ? 3 : done[i] >= needs[k] ? 2 : 1,
                        "reward_gift_id", k + 1);
                stages.add(stage);
                if (current == null && !claimed) current = stage;
            }
            out.add(Store.bean("id", "{\"url\":\"" + routes[i] + "\",\"honour\":\"" + (i + 1) + "\"}", "medal", i + 1, "title", names[i], "honour_title", names[i], "honour_name", names[i], "image", r.store.url("files/image.png"),
                    "progress", done[i], "stages", stages, "honour_stages", stages, "current_stage", current == null ? stages.get(needs.length - 1) : current,
                    "selected", String.valueOf(i + 1).equals(r.user().get("medal_id"))));
        }
        return out;
    }
}

// Stand-in for the app's backend: the endpoints of the app's UserService (profile, relations, wallet, dresses, records).
package com.xm98.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet types 1..3 each hold a balance; recharge orders are made but stay unpaid (payments answer
 * unpaid). Dress status: 0 not owned, 1 worn, 2 owned. Subscribe list type (the app's FollowsActivity types): 1 fans, 2 follows, 5 friends.
 */
class UserHandlers {

    static void register(BackendServer s) {
        Store st = s.store;
        seed(st);
        s.route("GET", "/api-user/royal", r -> new LinkedHashMap<>());
        s.route("GET", "/api-user/user/kefu", r -> {
            // The app keeps this object and reads the customer-service user of a mode (ModeConstants 0..2) under the mode's number.
            Map<String, Object> kefu = new LinkedHashMap<>();
            for (int mode = 0; mode <= 2; mode++) kefu.put(String.valueOf(mode), r.store.view(r.store.kefuId, r.uid()));
            return kefu;
        });
        s.route("GET", "/api-user/user/user_home", r -> r.store.self(r.uid()));
        s.route("POST", "/api-user/user/edit_info", r -> {
            edit(r, r.user());
            r.user().put("is_edit", true); // the user edited the profile (the soul match asks for it)
            return null;
        });
        s.route("POST", "/api-user/user/modify_user_resource", r -> {
            if (r.json == null || !r.json.isJsonArray()) throw ApiError.failed("资源格式不正确");
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray()) { // kept as the user's own (status 2), an uploaded file at its address
                com.google.gson.JsonObject res = e.getAsJsonObject();
                if (res.has("path") && r.store.files.containsKey(res.get("path").getAsString())) res.addProperty("path", r.store.url("files/" + res.get("path").getAsString()));
                res.addProperty("status", 2);
            }
            r.user().put("resources", r.json);
            return null;
        });
        s.route("POST", "/api-user/user/go_out", r -> {
            r.uid();
            r.store.tokens.remove(r.header("Authorization"));
            return null;
        });
        s.route("GET", "/api-user/anon/rand_name", r -> {
            String[] a = {"快乐的", "安静的", "爱唱歌的", "迷糊的", "勇敢的"}, b = {"小鲸鱼", "海豚", "星星", "月亮", "猫咪"};
            return a[Store.RANDOM.nextInt(a.length)] + b[Store.RANDOM.nextInt(b.length)];
        });

        // Relations.
        s.route("POST", "/api-user/subscribe/find_subscribes", r -> r.store.views(Store.page(relation(r), r.num("page", 0), r.num("size", 20)), r.uid()));
        s.route("POST", "/api-user/subscribe/search_subscribes", r -> {
            List<String> found = new ArrayList<>();
            for (String id : relation(r)) {
                Object name = r.store.users.get(id).get("nick_name");
                if (name != null && name.toString().contains(r.str("searchContent", ""))) found.add(id);
            }
            return Store.bean("count", found.size(), "list", r.store.views(Store.page(found, r.num("page", 0), r.num("size", 20)), r.uid()));
        });
        s.route("POST", "/api-user/subscribe/find_count", r -> relation(r).size());
        s.route("POST", "/api-user/black/blank_user_list", r -> r.store.views(Store.page(new ArrayList<>(Store.set(r.store.blacks, r.uid())), r.num("page", 0), 20), r.uid()));
        s.route("GET", "/api-user/visit/list", r -> {
            List<Map<String, Object>> visits = r.store.views(Store.page(Store.list(r.store.visitors, r.uid()), r.num("page", 0), r.num("size", 20)), r.uid());
            for (Map<String, Object> v : visits) {
                v.put("visit_id", v.get("user_id"));
                v.put("time_string", r.store.visitTimes.get(v.get("user_id") + ":" + r.uid()));
            }
            return visits;
        });
        s.route("GET", "/api-user/v1.1.0/user/friend_list", r -> {
            List<Map<String, Object>> friends = r.store.views(r.store.friends(r.uid()), r.uid());
            for (Map<String, Object> f : friends) f.put("select", false);
            return friends;
        });

        // Records: requests whose only effect is to be kept.
        String[][] records = {
                {"POST", "/api-user/user/report", "report_user"}, {"POST", "/api-user/circle/report", "report_circle"},
                {"POST", "/api-system/feedback/report", "feedback"}, {"POST", "/api-system/activity/read", "activity_read"},
                {"POST", "/api-user/soundnest/addTeaseRecord", "tease"}, {"POST", "/api-system/soundnest/update_express_send_times", "express_sent"},
                {"POST", "/api-user/minigame/cancel", "minigame_cancel"}, {"POST", "/api-user/chatroom/host/operateMikeTimeout", "mike_timeout"}};
        for (String[] rec : records) {
            s.route(rec[0], rec[1], r -> {
                Map<String, Object> entry = Store.bean("user_id", r.uid());
                for (String k : new String[]{"reportUserId", "reportType", "description", "images", "reasonId", "isBlack", "id", "type",
                        "repoType", "repoContent", "repoImage", "mobileType", "mobileModel", "contact", "activityId", "usnId", "text",
                        "chatroomId", "operateType", "position", "timeoutMinutes", "token", "userId"}) {
                    if (r.str(k) != null) entry.put(k, r.str(k));
                }
                r.store.record(rec[2], entry);
                if ("1".equals(r.str("isBlack")) && r.store.users.containsKey(r.str("reportUserId"))) Store.set(r.store.blacks, r.uid()).add(r.str("reportUserId"));
                return null;
            });
        }
        s.route("GET", "/api-user/user/task/trigger", r -> {
            r.store.record("task", Store.bean("user_id", r.uid(), "code", r.str("code"), "chatroom_id", r.str("chatroomId")));
            return true;
        });
        s.route("POST", "/api-user/user/rookie/sign_in", r -> {
            String me = r.uid();
            for (Map<String, Object> e : r.store.records("sign_in")) {
                if (me.equals(e.get("user_id")) && LocalDate.now().toString().equals(e.get("created_at"))) throw ApiError.failed("今天已经签到过了");
            }
            r.store.record("sign_in", Store.bean("user_id", me, "type", r.str("type")));
            return "签到成功";
        });
        s.route("GET", "/api-user/message/remain", r -> r.store.records("unread:" + r.uid() + ":" + r.num("type", 0)).size());
        s.route("POST", "/api-user/message/read", r -> {
            r.store.records("unread:" + r.uid() + ":" + r.num("type", 0)).clear();
            return null;
        });
        s.route("GET", "/api-user/backpack/unread/count", r -> r.store.records("backpack_unread:" + r.uid()).size());
        s.route("GET", "/api-system/activity", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String me = MediaHandlers.viewer(r);
            for (Map<String, Object> a : r.store.catalog("activity")) {
                Map<String, Object> v = SystemHandlers.withUrls(r.store, a, "image");
                boolean viewed = false;
                for (Map<String, Object> e : r.store.records("activity_read")) viewed |= a.get("activity_id").equals(e.get("activityId")) && e.get("user_id").equals(me);
                v.put("is_viewed", viewed);
                out.add(v);
            }
            return Store.page(out, r.num("page", 0), 20);
        });

        // Third-party bindings: the bind page sends type 1 WeChat, 2 QQ; logins key them as 2 WeChat, 3 QQ.
        s.route("POST", "/api-user/bind/bind_wx", r -> {
            Map<String, Object> me = r.user();
            String type = String.valueOf(r.num("type", 1) + 1), key = type + ":" + r.need("wq");
            if (r.store.thirdIds.containsKey(key) && !r.store.thirdIds.get(key).equals(Store.id(me))) throw ApiError.failed("该账号已绑定其他用户");
            r.store.bindThird(me, type, r.str("wq"));
            return null;
        });
        s.route("POST", "/api-user/bind/un_bind", r -> {
            Map<String, Object> me = r.user();
            String type = String.valueOf(r.num("type", 1) + 1);
            r.store.thirdIds.entrySet().removeIf(e -> e.getValue().equals(Store.id(me)) && e.getKey().startsWith(type + ":"));
            me.put("3".equals(type) ? "is_qq_bind" : "is_wechat_bind", false);
            return null;
        });

        // Identity.
        // Code 4001 until the review passed; the app then asks has_auth_info whether a request waits for review.
        s.route("GET", "/api-user/identity_auth/auth_info", r -> {
            Map<String, Object> me = r.user();
            if (!Boolean.TRUE.equals(me.get("is_certified"))) throw new ApiError(4001, "尚未实名认证");
            String idNumber = (String) me.get("id_number");
            return Store.bean("name", "*" + me.get("real_name").toString().substring(1),
                    "id_number", idNumber.substring(0, 3) + "***********" + idNumber.substring(idNumber.length() - 4));
        });
        s.route("GET", "/api-user/identity_auth/has_auth_info", r -> r.user().get("real_name") != null);
        s.route("POST", "/api-user/identity_auth/check_passed", r -> r.user().get("is_certified"));
        s.route("POST", "/api-user/identity_auth/user_auth_save", r -> {
            Map<String, Object> me = r.user();
            String idNumber = r.need("idNumber");
            if (!idNumber.matches("\\d{17}[\\dXx]")) throw ApiError.failed("身份证号格式不正确");
            me.put("real_name", r.need("realName"));
            me.put("id_number", idNumber);
            r.store.record("identity_review", Store.bean("user_id", Store.id(me), "urls", r.str("urls")));
            return "提交成功，请等待审核";
        });
        // Face verification is an outside service that cannot be reached here.
        s.route("POST", "/api-user/identity_auth/zhima_certification", r -> {
            throw ApiError.failed("认证服务暂不可用，请使用人工认证");
        });

        // Levels, hobbies, plans.
        s.route("GET", "/api-user/user/task/level", r -> Store.bean("user_id", r.uid(), "charm_point", 0d, "wealth_point", 0d,
                "charm_point_string", "0", "wealth_point_string", "0", "current_charm_level_text", "Lv.0", "current_wealth_level_text", "Lv.0",
                "next_charm_level_text", "Lv.1", "next_wealth_level_text", "Lv.1", "next_charm_level_point", 100d, "next_wealth_level_point", 100d,
                "charm_percentage", 0d, "wealth_percentage", 0d));
        s.route("GET", "/api-user/user/hobby/planet", r -> {
            // The planets ("hobbies"), each with the tags the user picked there, and all those tags.
            Map<String, Object> me = r.user();
            List<Object> hobbies = new ArrayList<>(), all = new ArrayList<>();
            for (Map<String, Object> p : r.store.catalog("hobby_planet")) {
                List<?> tags = (List<?>) me.getOrDefault("hobby_tags:" + p.get("id"), new ArrayList<>());
                hobbies.add(Store.bean("id", p.get("id"), "name", p.get("name"), "tags", tags));
                all.addAll(tags);
            }
            return Store.bean("hobbies", hobbies, "tags", all);
        });
        s.route("POST", "/api-user/user/hobby/planet/modify", r -> {
            Map<String, Object> me = r.user();
            me.put("hobby_planet_id", r.num("hobbyPlanetId", 1));
            List<Object> tags = new ArrayList<>();
            for (String id : r.str("tags", "").split(",")) for (Map<String, Object> t : r.store.catalog("hobby_tag")) if (t.get("id").toString().equals(id.trim())) tags.add(t);
            me.put("hobby_tags", tags);
            me.put("hobby_tags:" + r.num("hobbyPlanetId", 1), tags);
            me.put("is_edit", true);
            return true;
        });
        s.route("GET", "/api-system/hobby/list", r -> r.store.catalog("hobby_tag"));
        s.route("GET", "/api-system/hobbyPlanet/getTags", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : r.store.catalog("hobby_tag")) if (t.get("hobby_planet_id").equals(r.num("hobbyPlanetId", 1))) out.add(t);
            return out;
        });
        s.route("POST", "/api-system/hobbyPlanet/addTag", r -> {
            Map<String, Object> tag = Store.bean("id", r.store.catalog("hobby_tag").size() + 1, "name", r.need("tagName"), "hobby_planet_id", r.num("hobbyPlanetId", 1),
                    "bg_color", "#FFEEF0", "font_color", "#FF6A8B");
            r.store.catalog("hobby_tag").add(tag);
            return tag;
        });
        for (String path : new String[]{"/api-user/userNewPlan/get", "/api-user/userNewPlan/getStage"}) s.route("GET", path, r -> false);
        s.route("GET", "/api-user/user/tused/invite", r -> r.user().get("invite_code"));
        for (String path : new String[]{"/api-user/user/tused/give_up_task", "/api-user/user/tused/get_award"}) s.route("GET", path, r -> "");

        // Rooms the host changes (the rooms themselves come from the chat-room endpoints).
        String[][] roomSwitches = {{"/api-user/chatroom/host/changePersonalMode", "targetChatroomType", "chatroom_type"},
                {"/api-user/chatroom/host/toggleFreeMike", "type", "free_mike"}, {"/api-user/chatroom/host/dressDecoration", "decorationId", "decoration_id"}};
        for (String[] sw : roomSwitches) {
            s.route("POST", sw[0], r -> {
                r.uid();
                Map<String, Object> room = r.store.rooms.get(r.need("chatroomId"));
                if (room == null) throw ApiError.failed("房间不存在");
                room.put(sw[2], r.str(sw[1]));
                if (sw[2].equals("chatroom_type")) modeChanged(r, room);
                return true;
            });
        }
        DressHandlers.register(s);
        WalletHandlers.register(s);
    }

    /** Tells the room's IM chat room of the mode the host chose: a "CH:Mode" message with the new chatType and the host. */
    private static void modeChanged(Req r, Map<String, Object> room) throws ApiError {
        ChatRoomHandlers.announce(r, room, r.uid(), "CH:Mode", Store.bean("chatType", r.num("targetChatroomType", -1)));
    }

    /** Applies the profile fields a request carries (edit_info and the register form share them). */
    static void edit(Req r, Map<String, Object> user) throws ApiError {
        String name = r.str("nickName");
        if (name != null) {
            for (String word : r.store.sensitiveWords) if (name.contains(word)) throw ApiError.failed("昵称包含敏感词");
            user.put("nick_name", name);
        }
        if (r.str("photo") != null) user.put("photo", r.store.files.containsKey(r.str("photo")) ? "files/" + r.str("photo") : r.str("photo")); // an uploaded key is served under files/
        if (r.str("introduction") != null) user.put("introduction", r.str("introduction"));
        if (r.str("gender") != null) user.put("gender", r.num("gender", 0));
        if (r.str("careerId") != null) user.put("career_id", r.num("careerId", 0));
        if (r.str("hobbyIds") != null) user.put("hobby_ids", r.str("hobbyIds"));
        if (r.str("birthday") != null) {
            user.put("birthday", r.str("birthday"));
            user.put("age", Store.age(r.str("birthday")));
        }
        if (r.str("cityId") != null && !"-100".equals(r.str("cityId"))) { // -100: the app left the city as it was
            user.put("city_id", r.str("cityId"));
            for (Map<String, Object> p : r.store.provinces) {
                for (Object c : (List<?>) p.get("cities")) {
                    Map<?, ?> city = (Map<?, ?>) c;
                    if (city.get("id").toString().equals(r.str("cityId"))) user.put("city", city.get("name"));
                }
            }
        }
    }

    /** Ids in the asker's relation list: type 1 fans, 5 friends, 3 and 4 visitors (of the home page, of the posts), any other follows. */
    private static List<String> relation(Req r) throws ApiError {
        String me = r.uid();
        int type = r.num("type", 1);
        if (type == 3 || type == 4) return Store.list(r.store.visitors, me);
        return type == 1 ? r.store.fans(me) : type == 5 ? r.store.friends(me) : new ArrayList<>(Store.set(r.store.follows, me));
    }

    private static void seed(Store st) {
        String[] categories = {"头像框", "座驾", "气泡"};
        for (int i = 0; i < categories.length; i++) st.catalog("head_category").add(Store.bean("id", i + 1, "name", categories[i]));
        for (int i = 1; i <= 6; i++) {
            st.catalog("head_dress").add(Store.bean("id", "h" + i, "name", categories[(i - 1) % 3] + i, "icon", "files/image.png",
                    "type", (i - 1) % 3 + 1, "price_str", i * 10 + "钻石/7天", "price7", String.valueOf(i * 10), "price15", String.valueOf(i * 20),
                    "price30", String.valueOf(i * 40), "diamond_price_day", String.valueOf(i * 2)));
        }
        String[] roomTypes = {"房间背景", "房间特效"};
        for (int i = 1; i <= 4; i++) {
            st.catalog("room_dress").add(Store.bean("id", "r" + i, "name", roomTypes[(i - 1) % 2] + i, "icon", "files/image.png",
                    "type", (i - 1) % 2 + 1, "effect", i % 2 == 0, "price_str", i * 10 + "钻石/7天", "price7", String.valueOf(i * 10),
                    "price15", String.valueOf(i * 20), "price30", String.valueOf(i * 40)));
        }
        int[][] packages = {{1, 6, 60}, {2, 30, 300}, {3, 98, 980}};
        for (int[] p : packages) st.catalog("recharge").add(Store.bean("id", p[0], "price", String.valueOf(p[1]), "count", String.valueOf(p[2]),
                "gave_count", "0", "is_select", p[0] == 1, "is_first_recharge", false));
        for (int i = 1; i <= 3; i++) {
            st.catalog("activity").add(Store.bean("activity_id", String.valueOf(i), "title", "活动" + i, "text", "活动介绍" + i, "image", "files/image.png",
                    "begin_at", LocalDate.now().toString(), "end_at", LocalDate.now().plusDays(7).toString(), "status", 1, "is_new", i == 1, "remaining_hours", 168));
        }
        String[] tags = {"唱歌", "游戏", "电影", "旅行", "美食"};
        for (int i = 0; i < tags.length; i++) st.catalog("hobby_tag").add(Store.bean("id", i + 1, "name", tags[i], "hobby_planet_id", 1, "bg_color", "#FFEEF0", "font_color", "#FF6A8B"));
        st.catalog("hobby_planet").add(Store.bean("id", 1, "name", "兴趣星球"));
        st.catalog("hobby_planet").add(Store.bean("id", 2, "name", "游戏星球"));
    }
}

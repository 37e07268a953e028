// Stand-in for the app's backend: the endpoints of the app's GiftRetrofitApi (gift list, sending, backpack).
package com.xm98.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A gift costs price × count from the sender's wallet of its unit (0 diamonds, 1 gold: wallets 0 and 1), nothing when its
 * value_type is 2 (free), or comes out
 * of the sender's backpack ("backpack:{user}" records) when a backpackId is given; too little balance
 * answers 4013 (the app opens its recharge prompt). Each gift is kept as a "gift" record (room ranks and
 * reward boards are summed from them) and on the receiver's gift wall.
 */
class GiftHandlers {

    static void register(BackendServer s) {
        String[][] gifts = {{"1", "玫瑰", "1", "1"}, {"2", "棒棒糖", "10", "1"}, {"3", "告白气球", "52", "1"}, {"4", "跑车", "1314", "1"},
                {"5", "小星星", "5", "2"}, {"6", "锦鲤", "99", "2"}};
        for (String[] g : gifts) s.store.catalog("gift").add(Store.bean("id", Integer.parseInt(g[0]), "name", g[1], "icon", "files/image.png", "price", Integer.parseInt(g[2]),
                "animation", "", "type", 0, "display_type", 0, "value_type", Integer.parseInt(g[3]), "corner_name", "", "unit", Integer.parseInt(g[3]) - 1, "hit_countdown", 3, "hit_count_array",
                java.util.Arrays.asList(1, 10, 66, 188), "is_hit", true));
        s.route("GET", "/api-system/present_system/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : r.store.catalog("gift")) {
                if ((r.num("valueType", 0) <= 0 || g.get("value_type").equals(r.num("valueType", 0))) && (r.num("unit", 0) <= 0 || g.get("unit").equals(r.num("unit", 0)))) out.add(gift(r.store, g));
            }
            return out;
        });
        s.route("POST", "/api-order/present/given", r -> send(r, r.str("chatroomId")));
        s.route("GET", "/api-user/user/tused/given", r -> String.valueOf(send(r, null).get("balance")));
        s.route("GET", "/api-user/backpack", r -> {
            r.store.records("backpack_unread:" + r.uid()).clear();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : r.store.records("backpack:" + r.uid())) {
                if ((Integer) b.get("quantity") <= 0) continue;
                Map<String, Object> v = new java.util.LinkedHashMap<>(b);
                Map<String, Object> present = gift(r.store, find(r.store, b.get("item_id")));
                // The panel's price line shows a backpack gift's price, which for the backpack is how many are held.
                present.put("price", b.get("quantity"));
                v.put("present", present);
                out.add(v);
            }
            return out;
        });
    }

    /** Sends presentId × count to each of the (comma-separated) toUserId; answers the new balance. */
    private static Map<String, Object> send(Req r, String roomId) throws ApiError {
        String me = r.uid();
        Map<String, Object> g = find(r.store, r.need("presentId"));
        if (g == null) throw ApiError.failed("礼物不存在");
        if (roomId != null && !roomId.isEmpty() && !r.store.rooms.containsKey(roomId)) throw ApiError.failed("房间不存在");
        int count = r.num("count", 1);
        String[] to = r.need("toUserId").split(",");
        for (String id : to) if (!r.store.users.containsKey(id.trim())) throw ApiError.failed("用户不存在");
        if (count <= 0) throw ApiError.failed("数量不正确");
        int type = (Integer) g.get("unit");
        String backpackId = r.str("backpackId", "");
        if (!backpackId.isEmpty()) {
            Map<String, Object> item = null;
            for (Map<String, Object> b : r.store.records("backpack:" + me)) if (backpackId.equals(b.get("backpack_id"))) item = b;
            if (item == null || (Integer) item.get("quantity") < count * to.length) throw ApiError.failed("背包礼物数量不足");
            item.put("quantity", (Integer) item.get("quantity") - count * to.length);
        } else if (!g.get("value_type").equals(2)) {
            WalletHandlers.move(r.store, me, type, -(double) (Integer) g.get("price") * count * to.length, "送礼");
        }
        for (String id : to) {
            long value = (long) (Integer) g.get("price") * count;
            r.store.record("gift", Store.bean("from", me, "to", id.trim(), "chatroom_id", roomId == null || roomId.isEmpty() ? null : roomId, "present_id", g.get("id"),
                    "name", g.get("name"), "count", count, "value", value, "order_source", r.str("orderSource")));
            String wall = (roomId == null || roomId.isEmpty() ? "gift_wall_private:" : "gift_wall_room:") + id.trim();
            Map<String, Object> row = null;
            for (Map<String, Object> w : r.store.records(wall)) if (g.get("id").equals(w.get("present_id"))) row = w;
            if (row == null) row = r.store.record(wall, Store.bean("present_id", g.get("id"), "count", 0, "order_source", r.str("orderSource"), "present", gift(r.store, g)));
            row.put("count", (Integer) row.get("count") + count);
            row.put("count_string", "x" + row.get("count"));
        }
        return Store.bean("balance", String.valueOf(WalletHandlers.balance(r.store, me, type)), "balance_type", String.valueOf(type), "date", LocalDate.now().toString());
    }

    static Map<String, Object> find(Store st, Object id) {
        for (Map<String, Object> g : st.catalog("gift")) if (String.valueOf(g.get("id")).equals(String.valueOf(id))) return g;
        return null;
    }

    static Map<String, Object> gift(Store st, Map<String, Object> g) {
        return g == null ? null : SystemHandlers.withUrls(st, g, "icon");
    }

    /** Puts count of a gift into the user's backpack (a reward), marking it unread. */
    static void toBackpack(Store st, String userId, Object giftId, int count) {
        MsgHandlers.notice(st, userId, "奖励到账", "你获得了" + find(st, giftId).get("name") + "x" + count + "，已放入背包");
        for (Map<String, Object> b : st.records("backpack:" + userId)) {
            if (String.valueOf(giftId).equals(String.valueOf(b.get("item_id")))) {
                b.put("quantity", (Integer) b.get("quantity") + count);
                b.put("increment", count);
                st.records("backpack_unread:" + userId).add(b);
                return;
            }
        }
        Map<String, Object> b = st.record("backpack:" + userId, Store.bean("backpack_id", st.randomToken(), "user_id", userId, "item_id", String.valueOf(giftId),
                "item_type", "1", "quantity", count, "increment", count));
        st.records("backpack_unread:" + userId).add(b);
    }
}

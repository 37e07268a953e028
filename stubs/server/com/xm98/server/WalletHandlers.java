// Stand-in for the app's backend: the wallet endpoints of the app's UserService (payments answer unpaid).
package com.xm98.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Wallet types as the app numbers them: 0 diamonds, 1 gold, 2 colour diamonds. A recharge order is made but never paid here. */
public class WalletHandlers {
    static final String[] NAMES = {"diamond", "gold", "color"};

    static void register(BackendServer s) {
        s.route("GET", "/api-user/user/one_wallet", r -> wallet(r.store, r.uid(), r.num("type", 0)));
        s.route("GET", "/api-user/user/wallet", r -> {
            List<Object> out = new ArrayList<>();
            for (int t = 0; t < NAMES.length; t++) out.add(wallet(r.store, r.uid(), t));
            return out;
        });
        s.route("GET", "/api-order/wallet/ht/details", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : r.store.records("wallet:" + r.uid())) if (e.get("type").equals(r.num("type", 0))) out.add(0, e);
            return Store.page(out, r.num("page", 0), 20);
        });
        s.route("GET", "/api-system/recharge/package/list", r -> r.store.catalog("recharge"));
        s.route("POST", "/api-order/wallet/recharge", r -> {
            // One answer serves the Alipay, WeChat and plain order forms of this endpoint.
            String me = r.uid();
            boolean known = false;
            for (Map<String, Object> p : r.store.catalog("recharge")) known |= p.get("id").equals(r.num("packageId", 0));
            if (!known) throw ApiError.failed("充值套餐不存在");
            String order = "o" + r.store.randomToken();
            r.store.record("order", Store.bean("order_id", order, "user_id", me, "package_id", r.num("packageId", 0), "pay_type", r.num("payType", 0), "paid", false));
            Map<String, Object> answer = pay(r.store, me, false);
            answer.put("order_string", "order_id=" + order);
            answer.put("ordern_sn", order);
            answer.put("mweb_url", "");
            return answer;
        });
        s.route("GET", "/api-order/wallet/get_pay_order_result", r -> {
            String me = r.uid();
            for (Map<String, Object> o : r.store.records("order")) {
                if (o.get("order_id").equals(r.str("orderId")) && me.equals(o.get("user_id"))) return pay(r.store, me, (Boolean) o.get("paid"));
            }
            throw ApiError.failed("订单不存在");
        });
        for (String path : new String[]{"/api-user/royal/pay_result", "/api-user/user/vip/pay_result"}) s.route("POST", path, r -> false);
        s.route("POST", "/api-order/wallet/withdraw", r -> {
            String me = r.uid();
            int type = r.num("type", 2);
            double amount = r.dbl("amount");
            if (amount <= 0) throw ApiError.failed("提现金额不正确");
            if (r.store.users.get(me).get("alipay") == null) throw ApiError.failed("请先绑定支付宝");
            move(r.store, me, type, -amount, "提现");
            return wallet(r.store, me, type);
        });
        s.route("POST", "/api-order/wallet/exchange", r -> {
            // type 1: colour diamonds become as many diamonds; type 2: diamonds become ten times as much gold.
            String me = r.uid();
            double count = r.dbl("count");
            if (count <= 0) throw ApiError.failed("兑换数量不正确");
            boolean toGold = r.num("type", 1) == 2;
            move(r.store, me, toGold ? 0 : 2, -count, "兑换");
            move(r.store, me, toGold ? 1 : 0, toGold ? count * 10 : count, "兑换");
            return pay(r.store, me, true);
        });
        s.route("POST", "/api-order/wallet/bind", r -> {
            Map<String, Object> me = r.user();
            r.store.checkCode((String) me.get("phone"), r.str("verifyCode"));
            me.put("alipay", r.need("account"));
            return null;
        });
        s.route("POST", "/api-order/wallet/modify_alipay_verify_code", r -> {
            Map<String, Object> me = r.user();
            r.store.checkCode((String) me.get("phone"), r.str("verifyCode"));
            r.store.verified.add((String) me.get("phone"));
            return null;
        });
        s.route("POST", "/api-order/wallet/modify_alipay", r -> {
            Map<String, Object> me = r.user();
            if (!r.store.verified.remove(String.valueOf(me.get("phone")))) throw ApiError.failed("请先验证手机号");
            if (!r.need("oldAccount").equals(me.get("alipay"))) throw ApiError.failed("原支付宝账号不正确");
            me.put("alipay", r.need("newAccount"));
            return null;
        });
    }

    static double balance(Store st, String userId, int type) {
        return st.balances.getOrDefault(userId + ":" + type, 0d);
    }

    /** Adds (or takes, when negative) an amount, keeping a detail row; too little balance → 4013. */
    public static void move(Store st, String userId, int type, double amount, String mark) throws ApiError {
        double now = balance(st, userId, type) + amount;
        if (now < 0) throw new ApiError(ApiError.NO_BALANCE, "余额不足");
        st.balances.put(userId + ":" + type, now);
        st.record("wallet:" + userId, Store.bean("type", type, "is_in", amount > 0, "mark", mark, "in_out_str", (amount > 0 ? "+" : "") + amount,
                "order_id", st.randomToken(), "ordertype", mark, "status_str", "成功", "time_string", java.time.LocalDate.now().toString()));
    }

    static Map<String, Object> wallet(Store st, String userId, int type) {
        return Store.bean("type", type, "balance", balance(st, userId, type), "frezz_balance", 0d, "withdraw_balance", balance(st, userId, type),
                "draw_fee", 0, "exchange_fee", 0, "is_unified", false);
    }

    static Map<String, Object> pay(Store st, String userId, boolean success) {
        Map<String, Object> m = Store.bean("is_pay_success", success, "limit", 0d);
        for (int t = 0; t < NAMES.length; t++) m.put(NAMES[t] + "_balance", balance(st, userId, t));
        return m;
    }
}

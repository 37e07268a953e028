// Stand-in for the app's backend: the account endpoints of the app's LoginService.
package com.xm98.server;

import java.util.Map;

/**
 * Phone + SMS code, phone + password, third-party id, profile completion and password reset.
 * Code login of an unknown phone (alone or binding an unknown third-party id) answers a token that
 * needs binding; the account is made when that token's profile is completed. A third-party id that
 * no user holds answers is_registered=false; one bound to a user without a phone answers need_bind=true.
 * Wrong password or code → {@link ApiError#FAILED}. One-key login tokens only the carrier can
 * read, so quick login is refused.
 */
class LoginHandlers {
    static final String LOGIN = "/api-user/v1.1.0/user/login";
    static final String COMPLETE = "/api-user/v1.1.0/user/complete_user_info/verify";

    static void register(BackendServer s) {
        s.route("GET", "/api-system/area/get_province_list", r -> r.store.provinces);
        s.route("POST", "/api-user/v1.1.0/user/send_verify_code", r -> {
            String tel = phone(r.need("tel"));
            r.store.sendCode(tel);
            return null;
        });
        s.route("POST", "/api-user/v1.1.0/user/valid_verifycode", r -> {
            String tel = r.need("tel");
            r.store.checkCode(tel, r.str("code"));
            String verifyToken = r.store.randomToken();
            r.store.verifyTokens.put(verifyToken, tel);
            r.store.verified.add(tel);
            return verifyToken;
        });
        s.route("POST", COMPLETE, LoginHandlers::complete);
        s.route("GET", "/api-user/user/user_home", r -> r.store.self(r.uid()));
        s.route("POST", LOGIN, LoginHandlers::login);
        s.route("POST", "/api-user/user/modify_password", r -> {
            String tel = r.need("tel");
            r.store.checkCode(tel, r.str("code"));
            return setPassword(r, r.store.userByPhone(tel));
        });
        s.route("POST", "/api-user/v1.1.0/user/modify_password", r -> {
            // By a token from a checked code, or by a phone whose code was just checked (or the
            // signed-in user's own phone).
            String token = r.str("token");
            String tel = token != null ? r.store.verifyTokens.remove(token) : r.need("tel");
            Map<String, Object> me = r.optUser();
            boolean own = me != null && tel != null && tel.equals(me.get("phone"));
            if (tel == null || token == null && !r.store.verified.remove(tel) && !own) {
                throw ApiError.failed("请先验证手机号");
            }
            return setPassword(r, r.store.userByPhone(tel));
        });
        s.route("POST", "/api-user/v1.1.0/user/quick_login", r -> {
            throw ApiError.failed("一键登录失败，请使用其他方式登录");
        });
        s.route("GET", "/api-user/v1.1.0/user/validate_invite_code", r -> inviter(r.store, r.str("inviteCode")) != null);
    }

    private static Object login(Req r) throws ApiError {
        Store st = r.store;
        String tel = r.str("tel");
        String thirdId = r.str("thirdId");
        if (thirdId != null) {
            String key = r.need("type") + ":" + thirdId; // type 2 WeChat, 3 QQ
            if (tel != null) {
                // Binding a third-party account to a phone, proven by its code.
                st.checkCode(tel, r.str("code"));
                Map<String, Object> user = st.userByPhone(tel);
                if (user == null) {
                    String old = st.thirdIds.get(key);
                    if (old == null) return pending(st, tel);
                    user = st.users.get(old);
                    user.put("phone", tel);
                    st.phones.put(tel, Store.id(user));
                }
                st.bindThird(user, r.str("type"), thirdId);
                return st.login(user);
            }
            String id = st.thirdIds.get(key);
            if (id == null) return Store.bean("token", null, "need_bind", false, "is_registered", false);
            Map<String, Object> token = st.login(st.users.get(id));
            if (st.users.get(id).get("phone") == null) token.put("need_bind", true);
            return token;
        }
        tel = r.need("tel");
        if (r.str("password") != null) {
            Map<String, Object> user = st.userByPhone(tel);
            if (user == null || !r.str("password").equals(st.passwords.get(Store.id(user)))) {
                throw ApiError.failed("账号或密码错误");
            }
            return st.login(user);
        }
        st.checkCode(tel, r.str("code"));
        Map<String, Object> user = st.userByPhone(tel);
        return user != null ? st.login(user) : pending(st, tel);
    }

    /** A verified phone without an account: a token that needs binding; COMPLETE with it makes the account. */
    private static Object pending(Store st, String tel) {
        String token = st.randomToken();
        st.verifyTokens.put(token, tel);
        return Store.bean("token", token, "need_bind", true, "is_registered", false);
    }

    /** Fills in a new user's profile; the user is found by a verify token (sent, or kept as the session) or a session token. */
    private static Object complete(Req r) throws ApiError {
        Store st = r.store;
        String token = r.str("token");
        Map<String, Object> user = null;
        String tel = token == null ? null : st.verifyTokens.remove(token);
        if (tel == null && r.header("Authorization") != null) tel = st.verifyTokens.remove(r.header("Authorization"));
        if (tel != null) {
            user = st.userByPhone(tel);
            if (user == null) user = st.newUser(tel);
        } else if (token != null && st.tokens.containsKey(token)) {
            user = st.users.get(st.tokens.get(token));
        }
        if (user == null) throw ApiError.failed("验证已过期，请重新获取验证码");
        Map<String, Object> inviter = inviter(st, r.str("inviteCode"));
        if (r.str("inviteCode") != null && !r.str("inviteCode").isEmpty() && inviter == null) {
            throw ApiError.failed("邀请码不存在");
        }
        if (inviter != null) user.put("inviter_id", Store.id(inviter));
        UserHandlers.edit(r, user);
        if (r.str("password") != null) st.passwords.put(Store.id(user), r.str("password"));
        if (r.str("thirdId") != null && r.str("type") != null) st.bindThird(user, r.str("type"), r.str("thirdId"));
        return st.login(user);
    }

    private static Object setPassword(Req r, Map<String, Object> user) throws ApiError {
        if (user == null) throw ApiError.failed("该手机号未注册");
        String password = r.need("password");
        if (password.length() < 6 || password.length() > 20) throw ApiError.failed("密码长度为6-20个字符");
        r.store.passwords.put(Store.id(user), password);
        return null;
    }

    private static Map<String, Object> inviter(Store st, String code) {
        if (code == null) return null;
        for (Map<String, Object> u : st.users.values()) if (code.equals(u.get("invite_code"))) return u;
        return null;
    }

    private static String phone(String tel) throws ApiError {
        if (!tel.matches("1\\d{10}")) throw ApiError.failed("请输入正确的手机号");
        return tel;
    }
}

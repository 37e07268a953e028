// Stand-in for the app's backend: the in-memory store (users, sessions, codes, relations, catalogue, files).
package com.xm98.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Everything the server remembers between requests. Beans are maps whose keys are the JSON names the
 * app's beans read (their snake_case fields); users are kept by id and looked up by phone, token and
 * third-party id.
 */
public class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    public String baseUrl = "";
    /** Print what a real server would send elsewhere (SMS codes) to stdout. */
    public boolean log;

    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>();       // phone -> user id
    final Map<String, String> passwords = new HashMap<>();    // user id -> password
    final Map<String, String> tokens = new HashMap<>();       // session token -> user id
    final Map<String, String> thirdIds = new HashMap<>();     // "type:thirdId" -> user id
    final Map<String, String> codes = new HashMap<>();        // phone -> last SMS code
    final Map<String, String> verifyTokens = new HashMap<>(); // token from a checked code -> phone
    final Set<String> verified = new HashSet<>();            // phones whose code was just checked
    final Map<String, Set<String>> follows = new HashMap<>(); // user id -> ids they follow
    final Map<String, Set<String>> blacks = new HashMap<>();  // user id -> ids they blocked
    final Map<String, List<String>> visitors = new HashMap<>();   // user id -> who visited them, newest first
    final Map<String, List<String>> visitedUsers = new HashMap<>(); // user id -> whom they visited, newest first
    final Map<String, String> visitTimes = new HashMap<>();          // "visitor:user" -> time of the latest visit
    final Map<String, List<String>> visitedRooms = new HashMap<>(); // user id -> room ids, newest first
    final Map<String, Set<String>> specialFollows = new HashMap<>(); // "user id:subscribeType" -> ids
    final Map<String, Set<String>> everFollowed = new HashMap<>();   // user id -> ids they ever followed
    final Map<String, Set<String>> circleSubscriptions = new HashMap<>(); // user id -> circle ids
    final Map<String, String> uploadTokens = new HashMap<>();         // upload token -> object key
    final Map<String, Set<String>> owned = new HashMap<>();  // user id -> dress ids
    final Map<String, String> worn = new HashMap<>();         // "user id:dress type" -> dress id
    public final Map<String, Double> balances = new HashMap<>(); // "user id:wallet type" -> balance
    final Map<String, List<Map<String, Object>>> catalog = new HashMap<>();
    final Map<String, Integer> fishGiven = new HashMap<>();  // "from>to>date" -> count
    final Map<String, List<Map<String, Object>>> fish = new HashMap<>(); // receiver id -> koi records
    /** Requests kept only as records (reports, feedback, activations …), by kind. */
    public final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();

    // Catalogue: what the operators would have set up on the real server.
    public final Map<String, Object> serverConfig = new LinkedHashMap<>();
    public final Map<String, Object> launchAd = new LinkedHashMap<>();
    public final Map<String, Object> version = new LinkedHashMap<>();
    public final Map<String, Object> patch = new LinkedHashMap<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<String> sensitiveWords = new ArrayList<>(Arrays.asList("赌博", "色情", "毒品"));
    public final List<Map<String, Object>> provinces = new ArrayList<>();
    public final String kefuId;
    private int nextId = 100000;

    public Store() {
        files.put("image.png", png());
        files.put("app.apk", "PK stand-in package".getBytes());
        files.put("patch.apk", "PK stand-in patch".getBytes());
        serverConfig.put("udomain", "");
        serverConfig.put("service_url", "");
        serverConfig.put("home_tab", 0);
        serverConfig.put("lead_tab", 0);
        serverConfig.put("patch_status", 0);
        serverConfig.put("is_show_follow", true);
        for (int level = 3; level <= 5; level++) serverConfig.put("level_badge" + level, "files/image.png");
        launchAd.put("title", "欢迎");
        launchAd.put("content", "欢迎来到派对");
        launchAd.put("image", "files/image.png");
        launchAd.put("redirect_url", "H5/launch.html");
        launchAd.put("expired_at", LocalDate.now().plusDays(30).toString() + " 00:00:00");
        version.put("id", 1);
        version.put("channel", "");
        version.put("title", "当前已是最新版本");
        version.put("content", "");
        version.put("created_at", LocalDate.now().toString() + " 00:00:00");
        version.put("mandatory", false);
        version.put("update_required", false);
        version.put("url", "files/app.apk");
        version.put("version_number", "1.0.0");
        patch.put("url", "files/patch.apk");
        patch.put("version_number", 4);
        for (int page = 1; page <= 3; page++) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", String.valueOf(page));
            b.put("title", "活动" + page);
            b.put("content", "");
            b.put("image", "files/image.png");
            b.put("long_image", "files/image.png");
            b.put("display_page", page);
            b.put("redirect_type", 0);
            b.put("redirect_url", "");
            banners.add(b);
        }
        String[][] areas = {{"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳", "珠海"}, {"浙江", "杭州", "宁波", "温州"}};
        int id = 1;
        for (String[] area : areas) {
            Map<String, Object> province = bean("id", id * 100, "name", area[0]);
            List<Map<String, Object>> cities = new ArrayList<>();
            for (int i = 1; i < area.length; i++) cities.add(bean("id", id * 100 + i, "name", area[i], "cities", new ArrayList<>()));
            province.put("cities", cities);
            provinces.add(province);
            id++;
        }
        Map<String, Object> kefu = newUser(null);
        kefu.put("nick_name", "官方客服");
        kefu.put("is_official", true);
        kefuId = id(kefu);
    }

    /** A map bean from key/value pairs. */
    public static Map<String, Object> bean(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String id(Map<String, Object> user) {
        return (String) user.get("user_id");
    }

    /** A full URL for a path the server serves ("files/…"); full URLs stay as they are. */
    public String url(Object path) {
        String p = String.valueOf(path);
        return p.isEmpty() || p.contains("://") ? p : baseUrl + p;
    }

    public Map<String, Object> newUser(String phone) {
        String id = String.valueOf(++nextId);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", id);
        u.put("uid", id);
        u.put("display_id", id);
        u.put("invite_code", id);
        u.put("phone", phone);
        u.put("nick_name", null);
        u.put("photo", "files/image.png");
        u.put("gender", 0);
        u.put("birthday", null);
        u.put("age", 0);
        u.put("city", null);
        u.put("city_id", null);
        u.put("introduction", null);
        u.put("is_talent", false);
        u.put("is_official", false);
        u.put("is_wechat_bind", false);
        u.put("is_qq_bind", false);
        u.put("is_certified", false);
        u.put("resources", new ArrayList<>());
        u.put("created_at", LocalDate.now().toString());
        users.put(id, u);
        if (phone != null) phones.put(phone, id);
        return u;
    }

    /** Links a third-party account (type 2 WeChat, 3 QQ) to the user. */
    public void bindThird(Map<String, Object> user, String type, String thirdId) {
        thirdIds.put(type + ":" + thirdId, id(user));
        user.put("3".equals(type) ? "is_qq_bind" : "is_wechat_bind", true);
    }

    public Map<String, Object> userByPhone(String phone) {
        String id = phone == null ? null : phones.get(phone);
        return id == null ? null : users.get(id);
    }

    /** Starts a session for the user and answers with the app's Token bean. */
    public Map<String, Object> login(Map<String, Object> user) {
        String token = randomToken();
        tokens.put(token, id(user));
        user.put("token", token);
        return bean("token", token, "need_bind", false, "is_registered", true);
    }

    public String randomToken() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    /** Sends (records) a fresh 4-digit SMS code for the phone. */
    public String sendCode(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(phone, code);
        if (log) System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone (what the user would read in the SMS). */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Checks and uses up the phone's code. */
    public void checkCode(String phone, String code) throws ApiError {
        if (code == null || !code.equals(codes.get(phone))) throw ApiError.failed("验证码错误");
        codes.remove(phone);
    }

    /** The user as another user (the viewer) sees them, with relation flags and full URLs. */
    public Map<String, Object> view(String userId, String viewerId) {
        Map<String, Object> u = new LinkedHashMap<>(users.get(userId));
        for (String secret : new String[]{"token", "phone", "real_name", "id_number", "alipay", "inviter_id"}) u.remove(secret);
        u.put("photo", url(u.get("photo")));
        boolean following = viewerId != null && set(follows, viewerId).contains(userId);
        boolean followed = viewerId != null && set(follows, userId).contains(viewerId);
        u.put("is_followed", following);
        u.put("is_subscribe", following);
        u.put("is_subscribed", followed);
        u.put("is_friend", following && followed);
        u.put("is_black", viewerId != null && set(blacks, viewerId).contains(userId));
        u.put("follow_num", set(follows, userId).size());
        u.put("fans_num", fans(userId).size());
        u.put("friend_num", friends(userId).size());
        u.put("count_friends", friends(userId).size());
        u.put("visitor_num", list(visitors, userId).size());
        u.put("balance", balances.getOrDefault(userId + ":1", 0d));
        return u;
    }

    /** The signed-in user's own record, token included. */
    public Map<String, Object> self(String userId) {
        Map<String, Object> u = view(userId, null);
        u.put("token", users.get(userId).get("token"));
        u.put("phone", users.get(userId).get("phone"));
        return u;
    }

    public List<Map<String, Object>> views(Iterable<String> ids, String viewerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) out.add(view(id, viewerId));
        return out;
    }

    public List<String> fans(String userId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(userId)) out.add(e.getKey());
        return out;
    }

    public List<String> friends(String userId) {
        List<String> out = new ArrayList<>();
        for (String id : set(follows, userId)) if (set(follows, id).contains(userId)) out.add(id);
        return out;
    }

    public void visit(String visitorId, String userId) {
        if (visitorId == null || visitorId.equals(userId)) return;
        List<String> v = list(visitors, userId);
        v.remove(visitorId);
        v.add(0, visitorId);
        List<String> w = list(visitedUsers, visitorId);
        w.remove(userId);
        w.add(0, userId);
        visitTimes.put(visitorId + ":" + userId, java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
    }

    /** Keeps a request that has no other effect, e.g. a report or a feedback. */
    public Map<String, Object> record(String kind, Map<String, Object> entry) {
        entry.put("created_at", LocalDate.now().toString());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
        return entry;
    }

    /** Catalogue items of a kind (dresses, recharge packages, activities, hobby tags …). */
    public List<Map<String, Object>> catalog(String kind) {
        return catalog.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    public static List<String> list(Map<String, List<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** One page of a list: page counts from 0 (the app's first page), size defaults to 20. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 20;
        return slice(all, Math.max(page, 0) * size, size);
    }

    /** The size items from the offset on (fewer at the end, none past it). */
    public static <T> List<T> slice(List<T> all, int offset, int size) {
        return offset >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(offset, Math.min(all.size(), offset + size)));
    }

    public static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10), DateTimeFormatter.ISO_LOCAL_DATE), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Records a koi given today from one user to another. */
    public void giveFish(String from, String to) {
        fishGiven.merge(from + ">" + to + ">" + LocalDate.now(), 1, Integer::sum);
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        fish.computeIfAbsent(to, k -> new ArrayList<>()).add(bean("from", from, "update_at", now, "time_string", "刚刚"));
    }

    /** Makes one user follow another. */
    public void follow(String from, String to) {
        set(follows, from).add(to);
    }

    private static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the app changed, for tests: the user a session token holds, a user's password and blacklist. */
    public String sessionUser(String token) {
        return tokens.get(token);
    }

    public String passwordOf(String userId) {
        return passwords.get(userId);
    }

    public Set<String> blacklist(String userId) {
        return set(blacks, userId);
    }

    /** For tests: a published work of the user (a "circle" record, as the studio keeps it), in a circle or none. */
    public Map<String, Object> addWork(String userId, String circleId, String text) {
        String id = String.valueOf(records("circle").size() + 1) + randomToken().substring(0, 6);
        return record("circle", bean("user_sound_nest_id", id, "id", id, "user_id", userId, "path", "files/image.png", "type", 1, "type_id", 1,
                "type_name", "唱歌", "type_color", "#FF6A8B", "content_text", text, "open", 0, "back_image", "files/image.png", "circle_id", circleId,
                "duration", 10, "published_at_millis", System.currentTimeMillis(), "published_at_str", "刚刚", "status", 1, "top", false));
    }

    /** For tests: the circles a user joined and the users they follow. */
    public Set<String> circlesOf(String userId) {
        return set(circleSubscriptions, userId);
    }

    public Set<String> followsOf(String userId) {
        return set(follows, userId);
    }

    /** For tests: a user in a chat room, seated on a mic seat (position from 1) when position > 0; who sits on a seat. */
    public void enterRoom(String roomId, String userId, int position) {
        ChatRoomHandlers.State st = ChatRoomHandlers.state(this, rooms.get(roomId));
        st.online.add(userId);
        if (position > 0) st.seats.put(position, userId);
    }

    /** For tests: a user in a chat room, queued for a mic (the queue type the app asks with, e.g. 2 a plain seat). */
    public void queueIn(String roomId, String userId, int queueType) {
        enterRoom(roomId, userId, 0);
        ChatRoomHandlers.state(this, rooms.get(roomId)).queues.computeIfAbsent(queueType, k -> new ArrayList<>()).add(userId);
    }

    public String seatedOn(String roomId, int position) {
        return ChatRoomHandlers.state(this, rooms.get(roomId)).seats.get(position);
    }

    /** For tests: the locked mic seats of a chat room (positions from 1). */
    public Set<Integer> lockedIn(String roomId) {
        return ChatRoomHandlers.state(this, rooms.get(roomId)).locked;
    }

    /** For tests: the users in a chat room now. */
    public Set<String> usersIn(String roomId) {
        return ChatRoomHandlers.state(this, rooms.get(roomId)).online;
    }

    /** For tests: the users queued for a mic in a chat room (any queue). */
    public Set<String> queuedIn(String roomId) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (List<String> q : ChatRoomHandlers.state(this, rooms.get(roomId)).queues.values()) out.addAll(q);
        return out;
    }

    /** For tests: the users banned from speaking in a chat room (the host's ban list). */
    public Set<String> bannedIn(String roomId) {
        return ChatRoomHandlers.state(this, rooms.get(roomId)).forbidden;
    }
}

// Stands in for Rong IM's RongIMClient: an in-process messenger that keeps conversations in memory, sends, stores and delivers messages.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One process holds one signed-in user, so messages are modelled from that user's device, which keeps a store per account:
 * <ul>
 * <li>A message sent without a sender id is the user's own: it gets an id, sent time and uId, is stored
 * (when its MessageTag flag says persisted) in the conversation of its target as SEND, and is kept as
 * the server's history of that conversation. A private message to the user's own id is also received.</li>
 * <li>A message sent with another user's id set as its sender (Message.setSenderUserId) comes from that user: it
 * is received, i.e. stored as RECEIVE in the conversation with the sender in the receiver's store (or in its chat
 * room, which must be joined), counted unread when its flag says counted, and handed to the receive listener with a
 * body decoded afresh from its encode() bytes by the registered type (UnknownMessage when unregistered).</li>
 * <li>A chat-room message the app's server publishes (the IM service's server API, {@link #publish}) is received the
 * same way by this user when in that room, whoever its sender.</li>
 * </ul>
 * Sending needs a target (else PARAMETER_ERROR) and a connection (any non-empty token connects); chat-room messages
 * need the room joined. The send callbacks get the message the caller gave, its ids and states filled in as it goes.
 * Callbacks are posted to the main thread, after the call returns. One lock (the instance) guards the store.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final Map<String, Map<String, Conv>> CONVS = new LinkedHashMap<>(); // by account (user id): its store on this phone
    private static final Set<String> ROOMS = new HashSet<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static boolean connected;
    private static String currentUserId;
    private static int lastId;

    static {
        for (Class<? extends MessageContent> c : Arrays.asList(TextMessage.class, VoiceMessage.class, ImageMessage.class,
                InformationNotificationMessage.class, RecallNotificationMessage.class)) registerMessageType(c);
        // The IM service's server API, through which the app's backend (stubs/server, outside the test sandbox, so
        // it reaches this only through JDK types) publishes chat-room messages: {chatRoomId, senderUserId, objectName, JSON}.
        System.getProperties().put("rongim.publishChatRoomMessage", (java.util.function.Consumer<String[]>) RongIMClient::publish);
    }

    /** A message the app's server publishes to a chat room: every member receives it, this user too when in that room. */
    private static void publish(String[] m) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (INSTANCE) {
                if (!ROOMS.contains(m[0])) return;
                Message sent = Message.obtain(m[0], ConversationType.CHATROOM, decode(m[2], m[3].getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                sent.setSenderUserId(m[1]);
                sent.setSentTime(System.currentTimeMillis());
                sent.setObjectName(m[2]);
                sent.setUId(UUID.randomUUID().toString());
                receive(sent);
            }
        });
    }

    private static class Conv {
        final ConversationType type;
        final String targetId;
        final List<Message> local = new ArrayList<>(), remote = new ArrayList<>();
        boolean listed, top;

        Conv(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) TYPES.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListener = listener; }

    /** Not kept: only other users' clients recall messages this user received, and none run in this process. */
    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }

    /** Any non-empty token connects, as the user it names (whose store the phone then shows), else the one on the user's own outgoing messages once known, else the token. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        synchronized (INSTANCE) {
            if (token == null || token.isEmpty()) {
                ui(callback, () -> callback.onTokenIncorrect());
                return INSTANCE;
            }
            connected = true;
            String[] named = token.split("-"); // the IM service's token names its user ("im-{user id}-…", as the app's server asks for it)
            if (named.length > 2 && "im".equals(named[0])) currentUserId = named[1];
            String userId = currentUserId != null ? currentUserId : token;
            ui(statusListener, () -> statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED));
            ui(callback, () -> callback.onSuccess(userId));
            return INSTANCE;
        }
    }

    public synchronized void disconnect() {
        connected = false;
        ROOMS.clear();
        ui(statusListener, () -> statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
    }

    public synchronized void logout() {
        disconnect();
        currentUserId = null;
    }

    public String getCurrentUserId() { return currentUserId; }

    // ---- sending ----

    public synchronized void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getTargetId() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            ui(callback, () -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        boolean own = attach(message);
        ui(callback, () -> callback.onAttached(message));
        complete(message, own, callback == null ? null : () -> callback.onSuccess(message),
                callback == null ? null : code -> callback.onError(message, code));
    }

    /** The app uploads the image itself and reports through the UploadImageStatusListener given in onAttached. */
    public synchronized void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageWithUploadListenerCallback callback) {
        boolean own = attach(message);
        UploadImageStatusListener listener = new UploadImageStatusListener(message, own, callback);
        ui(callback, () -> callback.onAttached(message, listener));
    }

    private static boolean attach(Message m) {
        boolean own = m.getSenderUserId() == null || m.getSenderUserId().equals(currentUserId);
        if (own) {
            MessageContent c = m.getContent();
            if (c.getUserInfo() != null && c.getUserInfo().getUserId() != null) currentUserId = c.getUserInfo().getUserId();
            m.setSenderUserId(currentUserId);
        }
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(Message.SentStatus.SENDING);
        m.setSentTime(System.currentTimeMillis());
        m.setObjectName(objectName(m.getContent()));
        m.setUId(UUID.randomUUID().toString());
        m.setMessageId(++lastId);
        if (own && persisted(m.getContent())) store(currentUserId, m);
        return own;
    }

    private interface ErrorSink {
        void onError(ErrorCode code);
    }

    private static void complete(Message m, boolean own, Runnable onSuccess, ErrorSink onError) {
        boolean room = m.getConversationType() == ConversationType.CHATROOM;
        ErrorCode error = !connected ? ErrorCode.RC_NET_CHANNEL_INVALID
                : room && !ROOMS.contains(m.getTargetId()) ? ErrorCode.NOT_IN_CHATROOM : null;
        if (error != null) {
            m.setSentStatus(Message.SentStatus.FAILED);
            ui(onError, () -> onError.onError(error));
            return;
        }
        m.setSentStatus(Message.SentStatus.SENT);
        if (own && !room && persisted(m.getContent())) conv(m.getConversationType(), m.getTargetId(), true).remote.add(m);
        ui(onSuccess, onSuccess);
        if (!own || (!room && m.getTargetId().equals(currentUserId))) receive(m);
    }

    /** The copy of a message as this user's device receives it. */
    private static void receive(Message sent) {
        boolean room = sent.getConversationType() == ConversationType.CHATROOM;
        Message m = Message.obtain(room ? sent.getTargetId() : sent.getSenderUserId(), sent.getConversationType(), decode(sent.getContent()));
        m.setSenderUserId(sent.getSenderUserId());
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setSentTime(sent.getSentTime());
        m.setReceivedTime(System.currentTimeMillis());
        m.setObjectName(sent.getObjectName());
        m.setUId(sent.getUId());
        m.setMessageId(++lastId);
        if (persisted(m.getContent())) {
            String to = room ? currentUserId : sent.getTargetId(); // the receiver's store
            store(to, m);
            conv(to, m.getConversationType(), m.getTargetId(), true).remote.add(m);
        }
        ui(receiveListener, () -> receiveListener.onReceived(m, 0));
    }

    private static MessageContent decode(MessageContent content) {
        return decode(objectName(content), content.encode());
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) return new UnknownMessage(data);
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (NoSuchMethodException e) {
            return new UnknownMessage(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }

    // ---- local store ----

    public synchronized void insertIncomingMessage(ConversationType type, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus,
                                                   MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(receivedStatus);
        m.setReceivedTime(System.currentTimeMillis());
        insert(m, sentTime, callback);
    }

    public synchronized void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                                                   MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(currentUserId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus);
        insert(m, sentTime, callback);
    }

    private static void insert(Message m, long sentTime, ResultCallback<Message> callback) {
        m.setSentTime(sentTime);
        m.setObjectName(objectName(m.getContent()));
        m.setMessageId(++lastId);
        store(currentUserId, m);
        ui(callback, () -> callback.onSuccess(m));
    }

    /** The newest count messages, newest first. */
    public synchronized List<Message> getLatestMessages(ConversationType type, String targetId, int count) {
        Conv c = conv(type, targetId, false);
        return c == null ? new ArrayList<>() : newestFirst(c.local, Long.MAX_VALUE, -1, count);
    }

    /** count messages older than the one with oldestMessageId (-1: from the newest), newest first. */
    public synchronized void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        Conv c = conv(type, targetId, false);
        List<Message> list = c == null ? new ArrayList<>() : newestFirst(c.local, Long.MAX_VALUE, oldestMessageId, count);
        ui(callback, () -> callback.onSuccess(list));
    }

    /** The server's history: messages sent or received through it before dateTime (0: now), newest first. */
    public synchronized void getRemoteHistoryMessages(ConversationType type, String targetId, long dateTime, int count, ResultCallback<List<Message>> callback) {
        if (fails(callback)) return;
        Conv c = conv(type, targetId, false);
        List<Message> list = c == null ? new ArrayList<>() : newestFirst(c.remote, dateTime == 0 ? Long.MAX_VALUE : dateTime, -1, count);
        ui(callback, () -> callback.onSuccess(list));
    }

    private static List<Message> newestFirst(List<Message> stored, long before, int beforeId, int count) {
        List<Message> all = new ArrayList<>(stored);
        Collections.reverse(all);
        int from = 0;
        if (beforeId > 0) {
            while (from < all.size() && all.get(from).getMessageId() != beforeId) from++;
            from++;
        }
        List<Message> out = new ArrayList<>();
        for (int i = from; i < all.size() && out.size() < count; i++) if (all.get(i).getSentTime() < before) out.add(all.get(i));
        return out;
    }

    public synchronized void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored = find(message.getMessageId());
        if (stored != null) stored.setSentStatus(message.getSentStatus());
        ui(callback, () -> callback.onSuccess(stored != null));
    }

    public synchronized void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        Message stored = find(messageId);
        if (stored != null) stored.setReceivedStatus(status);
        ui(callback, () -> callback.onSuccess(stored != null));
    }

    /** Tells the peer this user has read its messages; the peer's device is not in this process, so nothing changes here. */
    public void sendReadReceiptMessage(ConversationType type, String targetId, long timestamp) {
    }

    /** The stored message's body becomes the recall notice, which the callback gets. */
    public synchronized void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (fails(callback)) return;
        RecallNotificationMessage notice = new RecallNotificationMessage(message.getSenderUserId(), System.currentTimeMillis(), message.getObjectName());
        Message stored = find(message.getMessageId());
        if (stored != null) stored.setContent(notice);
        ui(callback, () -> callback.onSuccess(notice));
    }

    public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        Set<Integer> ids = new HashSet<>();
        for (int id : messageIds) ids.add(id);
        boolean removed = false;
        for (Conv c : convs(currentUserId).values()) removed |= c.local.removeIf(m -> ids.contains(m.getMessageId()));
        boolean result = removed;
        ui(callback, () -> callback.onSuccess(result));
    }

    public synchronized void deleteMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conv c = conv(type, targetId, false);
        if (c != null) c.local.clear();
        ui(callback, () -> callback.onSuccess(true));
    }

    public synchronized void deleteRemoteMessages(ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        if (fails(callback)) return;
        Conv c = conv(type, targetId, false);
        Set<String> uIds = new HashSet<>();
        for (Message m : messages) uIds.add(m.getUId());
        if (c != null) c.remote.removeIf(m -> uIds.contains(m.getUId()));
        ui(callback, () -> callback.onSuccess());
    }

    /** Clears the server's history up to recordTime (0: all of it). */
    public synchronized void cleanRemoteHistoryMessages(ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        if (fails(callback)) return;
        Conv c = conv(type, targetId, false);
        if (c != null) c.remote.removeIf(m -> recordTime == 0 || m.getSentTime() <= recordTime);
        ui(callback, () -> callback.onSuccess());
    }

    public synchronized void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conv c = conv(type, targetId, false);
        if (c != null) for (Message m : c.local) if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
        ui(callback, () -> callback.onSuccess(true));
    }

    // ---- conversations ----

    /** Listed conversations of these types: pinned first, then by their latest message, newest first. */
    public synchronized void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        List<ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conv c : convs(currentUserId).values()) {
            if (!c.listed || !wanted.contains(c.type)) continue;
            Conversation row = new Conversation();
            row.setConversationType(c.type);
            row.setTargetId(c.targetId);
            row.setTop(c.top);
            row.setUnreadMessageCount(unread(c));
            if (!c.local.isEmpty()) {
                Message latest = c.local.get(c.local.size() - 1);
                row.setLatestMessage(latest.getContent());
                row.setLatestMessageId(latest.getMessageId());
                row.setSentTime(latest.getSentTime());
            }
            list.add(row);
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        ui(callback, () -> callback.onSuccess(list));
    }

    public synchronized void getUnreadCount(ResultCallback<Integer> callback, ConversationType... types) {
        List<ConversationType> wanted = Arrays.asList(types);
        int total = 0;
        for (Conv c : convs(currentUserId).values()) if (c.listed && wanted.contains(c.type)) total += unread(c);
        int result = total;
        ui(callback, () -> callback.onSuccess(result));
    }

    private static int unread(Conv c) {
        int n = 0;
        for (Message m : c.local) {
            MessageTag tag = tag(m.getContent());
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0) n++;
        }
        return n;
    }

    public synchronized void setConversationToTop(ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        Conv c = conv(type, targetId, true);
        c.listed = true;
        c.top = isTop;
        ui(callback, () -> callback.onSuccess(true));
    }

    /** Takes the conversation off the list; its messages stay, and a new message lists it again. */
    public synchronized void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conv c = conv(type, targetId, false);
        if (c != null) c.listed = false;
        ui(callback, () -> callback.onSuccess(c != null));
    }

    // ---- chat rooms ----

    public synchronized void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (fails(callback)) return;
        ROOMS.add(chatRoomId);
        ui(callback, () -> callback.onSuccess());
    }

    /** Only this user is in a room here, so a joined room has one member. */
    public synchronized void getChatRoomInfo(String chatRoomId, int count, ChatRoomInfo.ChatRoomMemberOrder order, ResultCallback<ChatRoomInfo> callback) {
        if (fails(callback)) return;
        if (!ROOMS.contains(chatRoomId)) ui(callback, () -> callback.onError(ErrorCode.NOT_IN_CHATROOM));
        else ui(callback, () -> callback.onSuccess(new ChatRoomInfo(chatRoomId, 1)));
    }

    // ---- helpers ----

    private static Conv conv(ConversationType type, String targetId, boolean create) {
        return conv(currentUserId, type, targetId, create);
    }

    private static Conv conv(String account, ConversationType type, String targetId, boolean create) {
        String key = type.getValue() + ":" + targetId;
        Conv c = convs(account).get(key);
        if (c == null && create) convs(account).put(key, c = new Conv(type, targetId));
        return c;
    }

    private static Map<String, Conv> convs(String account) {
        return CONVS.computeIfAbsent(String.valueOf(account), k -> new LinkedHashMap<>());
    }

    /** Kept in sent-time order, the newest last; storing lists the conversation. */
    private static void store(String account, Message m) {
        Conv c = conv(account, m.getConversationType(), m.getTargetId(), true);
        int i = c.local.size();
        while (i > 0 && c.local.get(i - 1).getSentTime() > m.getSentTime()) i--;
        c.local.add(i, m);
        c.listed = true;
    }

    private static Message find(int messageId) {
        for (Conv c : convs(currentUserId).values()) for (Message m : c.local) if (m.getMessageId() == messageId) return m;
        return null;
    }

    private static MessageTag tag(MessageContent content) {
        return content == null ? null : content.getClass().getAnnotation(MessageTag.class);
    }

    private static String objectName(MessageContent content) {
        MessageTag tag = tag(content);
        return tag == null ? null : tag.value();
    }

    private static boolean persisted(MessageContent content) {
        MessageTag tag = tag(content);
        return tag != null && (tag.flag() & MessageTag.ISPERSISTED) != 0;
    }

    private static boolean fails(ResultCallback<?> callback) {
        if (connected) return false;
        ui(callback, () -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
        return true;
    }

    private static boolean fails(OperationCallback callback) {
        if (connected) return false;
        ui(callback, () -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
        return true;
    }

    /** Runs r for a callback that is there, posted to the main thread as the SDK answers (never within the call). */
    static void ui(Object callback, Runnable r) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- callbacks and listeners ----

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_MSG_SEND_FAIL(30007, "the message could not be sent"),
        PARAMETER_ERROR(33003, "the message has no target"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "the chat room does not exist");
        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }
        public String getMessage() { return msg; }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    /** A ResultCallback of Integer whose errors also carry an Integer. */
    public abstract static class SendMessageCallback extends ResultCallback<Integer> {
        @Override public final void onError(ErrorCode e) { onError(null, e); }

        public abstract void onError(Integer messageId, ErrorCode e);
    }

    public abstract static class SendImageMessageWithUploadListenerCallback {
        public abstract void onAttached(Message message, UploadImageStatusListener listener);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    /** Given to the app in onAttached of sendImageMessage; the app reports its own upload here. */
    public static class UploadImageStatusListener {
        private final Message message;
        private final boolean own;
        private final SendImageMessageWithUploadListenerCallback callback;

        UploadImageStatusListener(Message message, boolean own, SendImageMessageWithUploadListenerCallback callback) {
            this.message = message;
            this.own = own;
            this.callback = callback;
        }

        public void update(int progress) { ui(callback, () -> callback.onProgress(message, progress)); }

        public void success(Uri remoteUri) {
            synchronized (INSTANCE) {
                ((ImageMessage) message.getContent()).setRemoteUri(remoteUri);
                complete(message, own, callback == null ? null : () -> callback.onSuccess(message),
                        callback == null ? null : code -> callback.onError(message, code));
            }
        }

        public void error() {
            message.setSentStatus(Message.SentStatus.FAILED);
            ui(callback, () -> callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL));
        }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage notification);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT }
    }
}

/*
 * Holds one shared instance that turns TagAliasOptions into JPush calls and logs the outcome of
 * each operation. handleAction chooses alias or tags first, then delete or set. The sequence given
 * there comes back in the JPushMessage of the matching result callback, where log prints it beside
 * the error code.
 */
package com.xm98.common.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.Set;

import timber.log.Timber;

/**
 * 推送别名和标签: sends the alias or the tags to JPush and logs the results.
 */
public class PushManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * What to send: the alias (isAliasSet) or the tags; action 2 sets them, 3 deletes them.
     */
    public static class TagAliasOptions {
        public int action;
        public boolean isAliasSet;
        public String alias;
        public Set<String> tags;
    }

    public void handleAction(Context context, int sequence, TagAliasOptions options) {
        if (options.isAliasSet) {
            // Only action 3 deletes; any other value, 2 included, sets, and deleteAlias does not
            // read options.alias.
            if (options.action == 3) {
                JPushInterface.deleteAlias(context, sequence);
            } else {
                JPushInterface.setAlias(context, sequence, options.alias);
            }
        } else if (options.action == 3) {
            JPushInterface.deleteTags(context, sequence, options.tags);
        } else {
            JPushInterface.setTags(context, sequence, options.tags);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias", message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        log("tags", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("check tag", message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobile", message);
    }

    private void log(String what, JPushMessage message) {
        // For example, a tags result with sequence 7 and error code 0 logs "push tags #7 -> 0".
        Timber.d("push %s #%d -> %d", what, message.getSequence(), message.getErrorCode());
    }
}

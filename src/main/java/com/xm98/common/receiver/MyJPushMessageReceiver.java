/*
 * Registers this device's push alias and tags, and passes the push SDK's operation results on to
 * PushManager. setTagAndAlias builds an ordered tag set from the alias, app version, channel and
 * environment, plus gender when a user is logged in. It sends an alias request only when that user
 * exists, then always sends a tags request. Each receiver override hands its result to PushManager
 * before the base class gets it.
 */
package com.xm98.common.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.AppUtils;
import com.xm98.common.bean.IMUser;
import com.xm98.common.config.AppConfig;
import com.xm98.common.util.CommonHelper;

import java.util.LinkedHashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * 自定义极光推送额外消息的接收
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    public static void setTagAndAlias(Context context, String alias) {
        // A LinkedHashSet keeps the tags in insertion order and drops repeats, so an alias equal
        // to the channel name is sent once.
        Set<String> tags = new LinkedHashSet<>();
        tags.add(alias);
        tags.add(AppUtils.getAppVersionName());
        tags.add(CommonHelper.getChannel());
        // Only the beta environment is tagged debug; any other value, including null, maps to
        // production.
        tags.add("beta".equals(AppConfig.environment) ? "debug" : "production");
        //设置别名
        IMUser user = CommonHelper.getCurrentUser();
        // With no current user, no alias is set and no gender tag is added, but the tag request
        // below still runs.
        if (user != null) {
            PushManager.TagAliasOptions aliasOptions = new PushManager.TagAliasOptions();
            aliasOptions.isAliasSet = true;
            aliasOptions.action = 2;
            aliasOptions.alias = user.user_id;
            PushManager.getInstance().handleAction(context, 1, aliasOptions);
            tags.add(user.gender == 1 ? "男" : "女");
            Timber.i("setTagAndAlias " + user.getUserId() + "->gender ==" + user.gender + ",tag = " + tags.toString());

        }
        // A separate options object carries only the tag set, apart from the alias request.
        PushManager.TagAliasOptions aliasOptions = new PushManager.TagAliasOptions();
        aliasOptions.action = 2;
        aliasOptions.tags = tags;
        PushManager.getInstance().handleAction(context, 2, aliasOptions);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // PushManager gets the result first, and the base implementation runs after it.
        PushManager.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

}

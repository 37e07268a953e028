package com.xm98.common.presenter;

import android.app.Activity;
import android.os.Handler;

/**
 * What the page's JavaScript bridge ({@link AndroidInterface}) needs from the web screen.
 */
public interface JsContract {

    Activity getActivity();

    /**
     * Handler of the main thread; bridge calls arrive on a background thread.
     */
    Handler getHandler();

    WebPresenter getWebPresenter();

    void guildInvite(String guildId, String userId, String channelId, String name, String avatar);

    /**
     * Parameters handed to an H5 game page.
     */
    String getGameParams();
}

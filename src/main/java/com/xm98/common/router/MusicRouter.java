package com.xm98.common.router;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * 房间音乐跳转
 */
public class MusicRouter {

    /**
     * @param displayingMusic the song shown in the player bar, with its play state
     */
    public void openMusicSearch(boolean isLocal, Serializable displayingMusic, int playState) {
        ARouter.getInstance().build("/music/search")
                .withBoolean("isLocal", isLocal)
                .withSerializable("displayingMusic", displayingMusic)
                .withInt("playState", playState)
                .navigation();
    }
}

/*
 * MVP contract whose view exposes its PLVideoTextureView and takes playback progress as position
 * and total; the model adds nothing.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public interface VideoContract {

    interface View extends IView {
        void updateProgress(long position, long total);

        PLVideoTextureView getVideoView();
    }

    interface Model extends IModel {

    }
}

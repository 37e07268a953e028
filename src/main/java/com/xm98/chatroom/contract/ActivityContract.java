/*
 * MVP view contract whose implementer hands out an Android Activity.
 */
package com.xm98.chatroom.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityContract extends IView {

  Activity getActivity();
}

/*
 * Declares the MVP contract for system messages: the model loads a page of MsgSystem items as an
 * Observable, and the list view adds a first-load hook.
 */
package com.xm98.msg.contract;

import com.xm98.common.bean.MsgSystem;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMsgContract {

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<List<MsgSystem>> getSystemMsgs(int pageSize);
    }

    interface View extends BaseListView<MsgSystem> {

        /** Told once, when the first page is requested. */
        void onFirstLoad();
    }
}

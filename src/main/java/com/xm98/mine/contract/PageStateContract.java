/*
 * Declares a view told of page changes through a state type and an app-bar type, and a model with
 * nothing added.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     @desc 页面状态契约类
 * </pre>
 */
public interface PageStateContract {

    interface PageStateView extends IView {

        void onPageStateChanged(int stateType, int appBarType);
    }

    interface PageStateModel extends IModel {

    }
}

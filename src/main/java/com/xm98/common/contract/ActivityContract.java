/*
 * MVP contract whose view only exposes its host Activity; the model adds nothing to IModel.
 */
package com.xm98.common.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ActivityContract {

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {

    }
}

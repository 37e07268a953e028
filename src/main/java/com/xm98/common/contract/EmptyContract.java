/*
 * MVP contract whose view and model add nothing to IView and IModel.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}

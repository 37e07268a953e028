/*
 * Declares an empty view and model pair that add nothing to IView and IModel.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommonContract {

    interface CommonView extends IView {
    }

    interface CommonModel extends IModel {


    }
}

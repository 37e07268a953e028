/*
 * MVP contract whose view reports a source tag; the model adds nothing.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TitleContract {

    interface View extends IView {
        String getSourceTag();
    }

    interface Model extends IModel {

    }
}

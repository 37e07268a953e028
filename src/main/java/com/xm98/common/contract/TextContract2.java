/*
 * MVP contract whose model fetches a string for a given color; the view adds nothing.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TextContract2 {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<String> fetchText(String color);
    }
}

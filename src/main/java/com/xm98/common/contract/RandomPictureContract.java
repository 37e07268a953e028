package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 随机头像: the server picks a picture (its URL) for a new profile.
 */
public interface RandomPictureContract {

    interface View extends IView {
        void showText(String text);
    }

    interface Model extends IModel {
        Observable<String> fetchText();
    }
}

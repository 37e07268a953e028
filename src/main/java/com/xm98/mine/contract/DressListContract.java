/*
 * Declares a paged dress list: the view extends BaseListView and exposes a dress type, a dress
 * source and its Activity. The model fetches Dress lists by page, either with a source or as owned
 * or free items.
 */
package com.xm98.mine.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.Dress;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 装扮列表
 * </pre>
 */
public interface DressListContract {

    interface DressListView<T> extends BaseListView<T> {

        int getDressType();

        int getDressSource();

        Activity getActivity();
    }

    interface DressListModel extends IModel {

        /**
         * 装扮列表
         * @param source  来源
         * @param type  头饰类型
         */
        Observable<List<Dress>> fetchDressList(int source, int type, int page);
        Observable<List<Dress>> fetchOwnedDresses(int type, int page);
        Observable<List<Dress>> fetchFreeDresses(int type, int page);
    }
}

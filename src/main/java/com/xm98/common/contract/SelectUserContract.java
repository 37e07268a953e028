/*
 * MVP contract pairing a list view of SelectUser entries with a model that loads them in a single,
 * unpaged call.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.SelectUser;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface SelectUserContract {

    interface View extends BaseListView<SelectUser> {

    }

    interface Model extends IModel {
        Observable<List<SelectUser>> getSelectUsers();
    }
}

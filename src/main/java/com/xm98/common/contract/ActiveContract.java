/*
 * MVP contract pairing a list view of Active items with a model that loads them a page at a time
 * by order type and sends one by URL.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.Active;
import com.xm98.core.base.BaseListView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveContract {

    interface View extends BaseListView<Active> {

    }

    interface Model extends IModel {
        Observable<List<Active>> loadActives(int page, int orderType);

        Observable<Response> sendActive(String url);
    }
}

/*
 * MVP contract for submitting a selection through a named method; the view gets callbacks for
 * refresh start and end, selection, load-more, title change and retry.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

public interface RequestContract {

    interface View extends IView {

        void onRefreshStart();

        void onRefreshEnd();

        void onSelected(int selected, String data);

        void onLoadMore();

        void onTitleChanged(String title);

        void onRetry();
    }

    interface Model extends IModel {
        Observable<Response> submitRequest(String method, int selected);
    }
}

/*
 * MVP contract for a paged Koi list: the model loads KoiInfo pages by uid and password and checks
 * one resource's status, and the generic view reports its Koi type and whether more pages exist.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.KoiInfo;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface KoiContract {

    interface View<T> extends BaseListView<T> {

        boolean hasMore();

        String getKoiType();

        void showEmptyView();
    }

    interface Model extends IModel {
        Observable<List<KoiInfo>> loadKoiList(String uid, String password, int pageNum);

        Observable<Boolean> checkKoiStatus(String resourcesId);
    }
}

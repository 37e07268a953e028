/*
 * Supplies pages of dresses for one fragment, picking the model query from the source and type the
 * view reports, always asking for 30 items per page.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.bean.Dress;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.mine.contract.DressListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DressPresenter extends BaseListPresenter<Dress, DressListContract.DressListModel, DressListContract.DressListView<Dress>> {

    @Inject
    public DressPresenter(DressListContract.DressListModel model, DressListContract.DressListView<Dress> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<Dress>> createObservable(int page) {
        int type = mRootView.getDressType();
        int category = mRootView.getDressSource();
        // The source check comes first. Source 3 with type 2 calls `fetchDressList(page, 30, 3)`.
        // Only source -1 falls through, where type 2 loads owned dresses and any other type loads
        // free ones.
        if (category != -1) {
            return mModel.fetchDressList(page, 30, category);
        } else if (type == 2) {
            return mModel.fetchOwnedDresses(page, 30);
        } else {
            return mModel.fetchFreeDresses(page, 30);
        }
    }
}

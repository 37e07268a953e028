/*
 * Pages wallet detail records for one fragment. The base list presenter calls `createObservable`
 * with a page number, and this class asks the model for that page using the record type the view
 * reports.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.WalletDetail;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.mine.contract.WalletDetailContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AccountDetailTradePresenter extends BaseListPresenter<WalletDetail, WalletDetailContract.WalletDetailModel, WalletDetailContract.WalletDetailView<WalletDetail>> {
    @Inject
    Application application;
    @Inject
    AppManager cache;

    @Inject
    public AccountDetailTradePresenter(WalletDetailContract.WalletDetailModel model, WalletDetailContract.WalletDetailView<WalletDetail> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<WalletDetail>> createObservable(int page) {
        // The type is read from the view on every page load, so each fragment instance fetches its
        // own kind. For example, a view reporting type 1 on page 2 requests page 2 of type 1.
        return mModel.fetchWalletDetails(mRootView.getType(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.cache = null;
        this.application = null;
    }
}

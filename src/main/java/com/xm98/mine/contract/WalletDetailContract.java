/*
 * Declares a paged wallet detail list whose view supplies a type, and a model fetching
 * WalletDetail pages.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.WalletDetail;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 钱包详情契约类
 * </pre>
 */
public interface WalletDetailContract {

    interface WalletDetailView<T> extends BaseListView<T> {

        int getType();
    }

    interface WalletDetailModel extends IModel {

        /**
         * Page comes before type here.
         */
        Observable<List<WalletDetail>> fetchWalletDetails(int page, int type);
    }
}

/*
 * Declares the dress shop view and model. The model buys or renews a dress, loads hall info and
 * the gold count, and creates an order, each as an Observable. The view receives the buy outcome,
 * the gold count and refresh requests.
 */
package com.xm98.mine.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.DressHallInfo;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 装扮商城
 * </pre>
 */
public interface DressShopContract {

    interface DressShopView extends IView {

        int getDressCategory();

        void refreshDressList();

        void onBuySuccess(int type);

        void onBuyFailure(int type);

        void showGoldCount(int goldCount);

        Activity getActivity();
    }

    interface DressShopModel extends IModel {

        /**
         * dressType is a boxed Integer here, so null can be passed, while createDressOrder takes a
         * primitive int.
         */
        Observable<Dress> buyDress(String dressId, int type, Integer dressType);

        Observable<Dress> renewDress(String dressId, int type, Integer dressType);

        Observable<DressHallInfo> fetchDressHallInfo();

        Observable<String> createDressOrder(String orderId, int dressType);

        Observable<Integer> fetchGoldCount();
    }
}

/*
 * Declares a wallet view told when loading ends, and a model that returns a list of Wallets.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.Wallets;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 钱包
 * </pre>
 */
public interface WalletContract2 {

    interface WalletView extends IView {

        /**
         * Carries no data, so the view must get the wallets some other way.
         */
        void onWalletsLoaded();

    }

    interface WalletModel extends IModel {

        Observable<List<Wallets>> fetchWallets();
    }


}

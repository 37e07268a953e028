/*
 * Supplies a tabbed container with three trade-list fragments and their tab titles, built fresh on
 * each call.
 */
package com.xm98.mine.presenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.base.BaseListFragment;
import com.xm98.mine.ui.fragment.AccountDetailTradeListFragment;

import java.util.ArrayList;

public class AccountDetailListPresenter extends FFVPresenter {

    public AccountDetailListPresenter(IModel model, IView lifecycleProvider) {
        super(model, lifecycleProvider);
    }

    @Override
    public ArrayList<BaseListFragment> createFragments() {
        // Double-brace initialisation makes an anonymous `ArrayList` subclass; fragments are
        // created with arguments 0, 1 and 2 in that order.
        return new ArrayList<BaseListFragment>() {{
            add(AccountDetailTradeListFragment.newInstance(0));
            add(AccountDetailTradeListFragment.newInstance(1));
            add(AccountDetailTradeListFragment.newInstance(2));
        }};
    }

    @Override
    public String[] createTitles() {
        // Titles follow the fragment order, so title index 0 sits with the fragment made from
        // argument 0, and so on up to 2.
        return new String[]{"钻石明细", "金币明细", "彩钻明细"};
    }

    public AccountDetailListPresenter() {}
}

/*
 * Shows one page of wallet transaction records for a single record type. The type comes in through
 * the fragment arguments and is read in onCreateView, before the base list fragment builds its
 * view. Until then it stays 0. The presenter is injected through a Dagger component and gets this
 * fragment as its view. The base class draws the rows through the trade adapter and shows a
 * placeholder when there are none.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.WalletDetail;
import com.xm98.common.constant.Choices;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.mine.R;
import com.xm98.mine.contract.WalletDetailContract;
import com.xm98.mine.component.AccountDetailTradeComponent;
import com.xm98.mine.di.module.AccountDetailModule;
import com.xm98.mine.presenter.AccountDetailTradePresenter;
import com.xm98.mine.ui.adapter.AccountDetailTradeAdapter;

/**
 * 交易明细
 */
public class AccountDetailTradeListFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, WalletDetail, AccountDetailTradePresenter> implements WalletDetailContract.WalletDetailView<WalletDetail> {

    /**
     * Stores the type under the "type" key, which is the key onCreateView reads it back from. Use
     * this factory so that the type is set.
     */
    public static AccountDetailTradeListFragment newInstance(@Choices.Marker int type) {
        AccountDetailTradeListFragment fragment = new AccountDetailTradeListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the Dagger graph from the app component and a module that holds this fragment as the
     * contract view, then injects the presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AccountDetailTradeComponent
                .builder()
                .appComponent(appComponent)
                .accountDetailModule(new AccountDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        // This list has no pull-to-refresh.
        setRefreshEnabled(false);
    }

    @Choices.Marker
    private int type = 0;


    /**
     * Gives the type through the view contract. It is 0 when no "type" argument was supplied.
     */
    @Override
    public int getType() {
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the argument before calling super, so the type is already set when the base class
        // creates the view.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public BaseAdapter<WalletDetail> createAdapter() {
        return new AccountDetailTradeAdapter(R.layout.user_recycle_item_account_detail_trade);
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // Placeholder for an empty list, with the image pushed 100 down from the top.
        emptyView
                .setDescriptionText("暂无数据")
                .setImageTopMargin(100.0F)
                .setImageResource(R.mipmap.common_ic_empty_bank);
    }


}

/*
 * Binds recharge options to price tiles, where one TextView shows the diamond count above the
 * price. Both lines are coloured by the item's is_select flag. A bonus label and its backing view
 * appear only when the item carries a non-zero gift count, using first-recharge wording when that
 * applies. The tile is registered as a child click so the host list handles choosing an amount.
 */
package com.xm98.mine.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.common.constant.Choices;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

import java.util.List;

/**
 * 充值金额列表adapter
 */
public class RechargeAmountAdapter extends BaseAdapter<RechargeAmount> {
    @Choices.Marker
    private int type;

    public RechargeAmountAdapter(int layoutResId, @Nullable List<RechargeAmount> data, @Choices.Marker int type) {
        super(layoutResId,data);
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, RechargeAmount item) {
        StringBuilder text = new StringBuilder();
        TextView numTv = holder.getView(R.id.user_recycle_item_payment_price_tv_price);
        // Putting is_select into the view's selected state lets state-list drawables on the tile
        // follow the chosen amount.
        numTv.setSelected(item.is_select);
        // 更新额外赠送
        String gaveCount = item.getGaveCount();
        // The check compares strings, so null, "" and "0" hide the bonus, while a value like "00"
        // would still show it.
        if (!TextUtils.isEmpty(gaveCount) && !"0".equals(gaveCount)) {
            holder.setViewVisibility(true, R.id.user_recycle_item_payment_price_tv_extra);

            holder.setViewVisibility(true, R.id.user_recycle_item_payment_price_view_extra);

            // The first-recharge flag only switches which format string wraps the same gift count.
            String extraString = mContext.getString(item.isFirstRecharge() ?
                    R.string.payment_gave_diamond_in_first : R.string.payment_gave_diamond
                    , gaveCount);
            holder.setText(R.id.user_recycle_item_payment_price_tv_extra, extraString);
        } else {
            holder.setViewVisibility(false, R.id.user_recycle_item_payment_price_tv_extra);
            holder.setViewVisibility(false, R.id.user_recycle_item_payment_price_view_extra);
        }
        String priceString = mContext.getString(R.string.payment_count_balance, item.getPrice());
        String countString = mContext.getString(R.string.payment_count_diamond, item.getCount());

        text.append(countString).append("\n").append(priceString);
        // Builds two spans in one pass: the count in bold, in the primary colour when selected,
        // then after a line break the price at 12sp in a lighter tone. Each colour applies only to
        // the segment appended just before it.
        SpanUtils.with(numTv)
                .append(countString)
                .setBold()
                .setForegroundColor(item.is_select ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.colorTextPrimary))
                .append("\n")
                .append(priceString).setForegroundColor(item.is_select ? mContext.getResources().getColor(R.color.red_FA4463_60) : mContext.getResources().getColor(R.color.gray_cacaca))
                .setFontSize(12, true)
                .create();

        holder.addOnClickListener(R.id.user_recycle_item_payment_price_tv_price);
    }
}

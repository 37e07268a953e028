/*
 * Shows each past search string as a text row in the fixed history item layout; clicks are handled
 * by whoever sets the item listener.
 */
package com.xm98.common.ui.adapter;

import com.xm98.common.R;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;

public class HomeSearchHistoryAdapter extends BaseAdapter<String> {

    public HomeSearchHistoryAdapter() {
        super(R.layout.home_recycle_item_common_search_history);
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        helper.setText(R.id.home_search_tv_history, item);
    }
}

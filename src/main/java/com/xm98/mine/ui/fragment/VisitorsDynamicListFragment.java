/*
 * Visitor list variant that reuses the home-visitor list and overrides its empty-state message and
 * its type code.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;

import com.xm98.core.base.EmptyView;
import com.xm98.mine.R;

public class VisitorsDynamicListFragment extends VisitorsHomeListFragment{

    /**
     * Hides the parent's static factory of the same name. This version also attaches an empty
     * argument Bundle, which the parent's version does not.
     */
    public static  VisitorsDynamicListFragment isParentVisible(){
        Bundle args = new Bundle();
        VisitorsDynamicListFragment fragment = new VisitorsDynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView
                .setDescriptionText("你的动态还没有被查看过~")
                .setImageTopMargin(100f)
                .setImageResource(R.mipmap.common_ic_empty_list);
    }

    @Override
    public int getType() {
        return 2;
    }
}

/*
 * Supplies the tabs for the visitors screen: one home list fragment and one matching title.
 */
package com.xm98.mine.presenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.mine.ui.fragment.VisitorsHomeListFragment;

import java.util.ArrayList;

public class VisitorsPresenter extends FFVPresenter{
    public VisitorsPresenter(IModel model, IView iView) {
        super(model, iView);
    }

    public VisitorsPresenter(){

    }

    @Override
    public ArrayList<VisitorsHomeListFragment> createFragments() {
        // Anonymous ArrayList subclass holding one fragment; its index lines up with the single
        // title below.
        return new ArrayList<VisitorsHomeListFragment>(){{
            add(VisitorsHomeListFragment.isParentVisible());
        }};
    }

    @Override
    public String[] createTitles() {
        return new String[]{"主页"};
    }
}

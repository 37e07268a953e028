/*
 * Presenter for a share screen that only forwards its model and view to BasePresenter; onDestroy
 * adds nothing beyond the base teardown.
 */
package com.xm98.common.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.TextContract2;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<TextContract2.Model, TextContract2.View> {
    @Inject
    public SharePresenter(TextContract2.Model model, TextContract2.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

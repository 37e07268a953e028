/*
 * Presenter for an image preview screen, scoped to the activity, that only hands its model and
 * view to BasePresenter; onDestroy just defers to the base.
 */
package com.xm98.common.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.ActivityContract;

import javax.inject.Inject;

@ActivityScope
public class PreviewImagePresenter extends BasePresenter<ActivityContract.Model, ActivityContract.View> {
    @Inject
    public PreviewImagePresenter(ActivityContract.Model model, ActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Pages system notification messages for the view, asking the model for each page and telling the
 * view once when the first request is built.
 */
package com.xm98.msg.presenter;

import com.xm98.common.bean.MsgSystem;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.msg.contract.SystemMsgContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MsgSystemPresenter extends BaseListPresenter<MsgSystem, SystemMsgContract.Model, SystemMsgContract.View> {

    /**
     * A per-instance flag that is cleared on the first createObservable call, whatever the page
     * number. Nothing sets it back, so the view hears onFirstLoad at most once per presenter.
     */
    private boolean firstLoad = true;

    @Inject
    public MsgSystemPresenter(SystemMsgContract.Model model, SystemMsgContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<MsgSystem>> createObservable(int pageNum) {
        // Notify the view only once, on the first page request
        if(firstLoad) {
            mRootView.onFirstLoad();
            firstLoad = false;
        }
        return mModel.getSystemMsgs(pageNum);
    }
}

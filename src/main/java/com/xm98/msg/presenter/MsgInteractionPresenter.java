/*
 * Pages the interaction message list through BaseListPresenter and lets the view delete one
 * message or all of them. Loading the first page also clears the local unread count for type 1.
 * Each deletion reports back to the view only when the server call emits a result.
 */
package com.xm98.msg.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.msg.bean.Msg;
import com.xm98.msg.contract.MsgListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the interaction messages: pages of the list, deleting one or all of them.
 */
@ActivityScope
public class MsgInteractionPresenter extends BaseListPresenter<Msg, MsgListContract.MsgListModel, MsgListContract.MsgListView<Msg>> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MsgInteractionPresenter(MsgListContract.MsgListModel model, MsgListContract.MsgListView<Msg> interactionDataSource) {
        super(model, interactionDataSource);
    }

    @Override
    protected Observable<List<Msg>> createObservable(int page) {
        if (page == 0) {
            // The result is ignored and an error is only printed, so a failed clear does not hold
            // up the page load; pages after the first skip this step.
            mModel.markRead("1").subscribe(result -> { }, Throwable::printStackTrace);
        }
        return mModel.getMsgList(page);
    }

    public void clearAll() {
        mModel.deleteAll().subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onNext(Boolean ok) {
                mRootView.delAllSuccessCallback();
            }
        });
    }

    public void deleteMessage(int position, String id) {
        mModel.deleteByIds(id).subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onNext(Boolean ok) {
                // The view gets back the position that was captured when the delete was requested,
                // so it refers to the list as it was at that moment.
                mRootView.delSuccessCallback(position);
            }
        });
    }
}

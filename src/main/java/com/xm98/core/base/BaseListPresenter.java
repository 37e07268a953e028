/*
 * Loads pages of list data and routes them to a BaseListView. loadPage asks the subclass for an
 * Observable through createObservable, requestData binds it to the view's lifecycle and
 * subscribes, and dispatchData replaces the list for page 0 or appends for later pages. A
 * successful result always reports hasMore as true, while a failure sends null data with hasMore
 * false. The view's loading indicator is hidden after either outcome.
 */
package com.xm98.core.base;

import androidx.annotation.Nullable;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 列表Presenter
 */
public abstract class BaseListPresenter<T , M extends IModel, V extends BaseListView<T>> extends BasePresenter<M, V>{

    // RxErrorHandler: 管理 RxJava 错误
    @Inject
    protected RxErrorHandler mErrorHandler;

    public BaseListPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public void loadFirstPage() {
        loadPage(0);
    }

    public void loadPage(int page) {
        final Observable<List<T>> observable = createObservable(page);
        requestData(page, observable);
    }

    protected void requestData(final int page, Observable<List<T>> observable) {
        // A null observable from createObservable ends the request silently: no data is dispatched
        // and hideLoading is not called.
        if (observable == null) {
            return;
        }
        Observable<List<T>> lifecycleObservable;
        // The subscription ends at the activity's DESTROY, at the fragment's DESTROY_VIEW, or
        // otherwise at the event chosen by bindToLifecycle, so results arriving after that are not
        // delivered.
        if (mRootView instanceof ActivityLifecycleable) {
            lifecycleObservable = observable.compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY));
        } else if (mRootView instanceof FragmentLifecycleable) {
            lifecycleObservable = observable.compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW));
        } else {
            lifecycleObservable = observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        }
        lifecycleObservable.compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<List<T>>(this) {
                    @Override
                    public void onNext(List<T> data) {
                        onDataLoaded(page,data);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        handleError(page,code,msg);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Ignores code and msg and dispatches null data with hasMore false. For example, a failed page
     * 3 calls addData(null, false).
     */
    protected void handleError(int page, int code, String msg) {
        dispatchData(page,null,false);
    }

    protected void onDataLoaded(int page, List<T> data) {
        dispatchData(page,data,true);
    }

    private void dispatchData(int page, List<T> data, boolean hasMore) {
        // Drops the result when there is no view.
        if (mRootView == null) {
            return;
        }
        if (page == 0) {
            mRootView.showData(data,hasMore);
        } else {
            mRootView.addData(data,hasMore);
        }
    }

    @Nullable
    protected abstract Observable<List<T>> createObservable(int page);
}

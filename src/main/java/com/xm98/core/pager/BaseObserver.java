package com.xm98.core.pager;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.xm98.core.annotation.ApiException;
import com.xm98.core.annotation.HttpCodes;
import com.xm98.core.impl.ServicesObserver;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Request observer: the disposable goes to the presenter, the view's loading is dismissed when the
 * request ends, and an error is turned into (code, message): app-wide codes (log out, recharge,
 * message dialog) go to the app message handler, and the message is shown on the view.
 */
public abstract class BaseObserver<T> implements Observer<T>, ServicesObserver<T> {
    private final BasePresenter presenter;
    private final IView view;
    private final boolean showError;

    public BaseObserver() {
        this(null, null, true);
    }

    public BaseObserver(boolean showError) {
        this(null, null, showError);
    }

    public BaseObserver(IView view) {
        this(null, view, true);
    }

    public BaseObserver(IView view, boolean showError) {
        this(null, view, showError);
    }

    public BaseObserver(BasePresenter presenter) {
        this(presenter, null, true);
    }

    public BaseObserver(BasePresenter presenter, IView view) {
        this(presenter, view, true);
    }

    public BaseObserver(BasePresenter presenter, IView view, boolean showError) {
        this.presenter = presenter;
        this.view = view;
        this.showError = showError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter != null) presenter.addDispose(d);
    }

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    protected void handleResult(T data) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        if (view != null) view.hideLoading();
        if (e instanceof ApiException) {
            onError(((ApiException) e).getCode(), ((ApiException) e).getErrorMessage());
        } else {
            onError(HttpCodes.ERROR_NEG_1001, "网络异常，请稍后重试");
        }
    }

    /**
     * Codes the whole app reacts to are sent on to the app message handler first.
     */
    @Override
    public void onError(int code, String msg) {
        switch (code) {
            case 1:
            case 2:
            case 19:
            case HttpCodes.ERROR_4003:
            case HttpCodes.ERROR_4013:
            case HttpCodes.ERROR_4017:
                MessageUtils.sendObjectMessage(code, msg);
                break;
            default:
                break;
        }
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
        if (!showError || TextUtils.isEmpty(msg)) return;
        if (view != null) view.showMessage(msg);
        else ToastHelper.showToast(msg);
    }

    @Override
    public void onComplete() {
        if (view != null) view.hideLoading();
    }
}

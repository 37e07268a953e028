/*
 * Handles pay-password and login-password changes for an activity. Each public method first runs
 * the injected validator over its inputs. Only if every value passes does it call a private
 * method, which sends the request, bound to the view's lifecycle, and closes the screen on
 * success.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.constant.Levels;
import com.xm98.common.presenter.ValidateParamsPresenter;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.contract.AuthContract;

import javax.inject.Inject;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<AuthContract.AuthModel, AuthContract.AuthView> {

    @Inject
    ValidateParamsPresenter validateParams;

    @Inject
    public ChangePwdPresenter(AuthContract.AuthModel model, AuthContract.AuthView rootView) {
        super(model, rootView);
    }

    /**
     * The validated type, phone, code and password go to `verifyAuth`. On success a toast is
     * shown, the view is finished and loading is hidden, while on failure loading is hidden and
     * nothing else happens.
     */
    private void updatePayPassword(@Levels.Marker int type, String phone, String verifyCode, String password) {
        mModel.verifyAuth(type, phone, verifyCode, password).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                ToastHelper.showToast("修改成功");
                mRootView.killMyself();
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.hideLoading();
            }
        });
    }

    public void changePayPassword(@Levels.Marker int type, String phone, String verifyCode, String password) {
        // Java evaluates the arguments left to right, so an invalid phone is reported before the
        // code or password is checked. Any thrown exception skips the request and shows its
        // message to the user.
        try {
            updatePayPassword(type, validateParams.validatePhone(phone), validateParams.validateVerifyCode(verifyCode), validateParams.validatePassword(password));
        } catch (Exception e) {
            mRootView.showMessage(e.getMessage());
        }
    }

    private void setPassword(String phone, String password) {
        // Only phone and password are sent, through `fetchAuthStatus`. Success and failure
        // handling mirror `updatePayPassword` apart from the toast text.
        mModel.fetchAuthStatus(phone, password).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                ToastHelper.showToast("设置成功");
                mRootView.killMyself();
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.hideLoading();
            }
        });
    }

    public void changeLoginPassword(String phone, String password) {
        try {
            // As in `changePayPassword`, the phone is validated before the password; the first
            // failure's message is shown and no request is made.
            setPassword(validateParams.validatePhone(phone), validateParams.validatePassword(password));
        } catch (Exception e) {
            mRootView.showMessage(e.getMessage());
        }
    }
}

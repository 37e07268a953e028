/*
 * Drives the real-name verification screen through the account-security model and view. submit
 * sends the ID number and name. checkIdentityStatus asks whether the user is already verified and
 * picks a view callback from the answer. loadIdentityInfo fetches the stored name and ID number;
 * if that fetch fails with code 4001, it chains a second query about whether a password is set and
 * routes to one of two view callbacks.
 */
package com.xm98.mine.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.AccountSecurityContract;

import javax.inject.Inject;

@ActivityScope
public class IdentityAuthPresenter extends BasePresenter<AccountSecurityContract.AccountSecurityModel, AccountSecurityContract.AccountSecurityView> {
    @Inject
    public IdentityAuthPresenter(AccountSecurityContract.AccountSecurityModel model, AccountSecurityContract.AccountSecurityView rootView) {
        super(model, rootView);
    }

    /**
     * An empty ID number or name skips the request and calls onPhoneBindSuccess at once, and a
     * null argument throws NullPointerException at length(). Otherwise the server's string reply
     * goes to showAccountValue.
     */
    public void submit(String idNumber, String name) {
        if (idNumber.length() == 0 || name.length() == 0) {
            mRootView.onPhoneBindSuccess();
            return;
        }
        mModel.updateAccountField(idNumber, name)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                       mRootView.showAccountValue(s);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }



    public boolean loading;


    public void checkIdentityStatus() {
        // 检查是否已有实名信息
        mModel.isRealNameVerified()
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A true reply calls onUpdateFailure. A false reply calls
                        // onRealNameSuccess and then onPhoneBindSuccess, in that order.
                        if (aBoolean) {
                            mRootView.onUpdateFailure();
                        }else {
                            mRootView.onRealNameSuccess();

                            mRootView.onPhoneBindSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });

    }

    public void loadIdentityInfo() {
        mModel.fetchSecurityConfig()
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<LinkedTreeMap<String, String>>(false) {
                    @Override
                    public void onNext(LinkedTreeMap<String, String> result) {
                        // A null map leaves the view untouched, and a map missing a key passes
                        // null for that value. showConfig takes the name first and the ID second,
                        // the reverse of the order in which they are read.
                        if (null != result) {
                            String id = result.get("id_number");
                            String name = result.get("name");
                            mRootView.showConfig(name, id);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                        // 检测是否有密码
                        if (code == 4001) {
                            // Only error code 4001 triggers this follow-up, and every other
                            // failure ends here with no view call. This nested query is not bound
                            // to the view's lifecycle.
                            mModel.isPasswordSet()
                                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                    .subscribe(new BaseObserver<Boolean>() {
                                        @Override
                                        public void onNext(Boolean result) {
                                            // A true reply calls onUpdateSuccess. A false reply or
                                            // an error calls onRealNameSuccess, so the view always
                                            // gets exactly one of the two.
                                            if (result) {
                                                // 已设置
                                                mRootView.onUpdateSuccess();
                                            }else {
                                                mRootView.onRealNameSuccess();
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            mRootView.onRealNameSuccess();
                                        }
                                    });
                        }

                    }
                });

    }




}

package com.xm98.mine.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.MineActionContract;
import com.xm98.mine.tinker.DebugSettings;

import javax.inject.Inject;

/**
 * Teenager mode. The screen's page is its type: 0 home, 1 set password, 2 confirm it, 3 enter it,
 * 4 enter it to unlock the app, 5 enter it to switch the mode off, 6 and 7 SMS check when the
 * password is forgotten (the page type is also the SMS code type sent).
 */
@ActivityScope
public class TeenagerModePresenter extends BasePresenter<MineActionContract.MineActionModel, MineActionContract.MineActionView> {

    private static final String KEY_PASSWORD = "teenager_mode_password";

    private int type;

    /** While setting a password, the first entry; otherwise the stored password. */
    private String savedPassword = SPUtils.getInstance().getString(KEY_PASSWORD, "");

    @Inject
    public TeenagerModePresenter(MineActionContract.MineActionModel model, MineActionContract.MineActionView rootView) {
        super(model, rootView);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTeenagerMode() {
        return DebugSettings.getTeenagerMode(Utils.getApp().getContentResolver());
    }

    /** The home page's switch: set a password to switch on, enter it to switch off. */
    public void switchMode() {
        mRootView.showFragment(isTeenagerMode() ? 5 : 1);
    }

    public String getSavedPassword() {
        return savedPassword;
    }

    public void saveFirstPassword(String password) {
        savedPassword = password;
        mRootView.showFragment(2);
    }

    /** The password was entered twice alike: store it and switch the mode on. */
    public void confirmPassword(String password) {
        SPUtils.getInstance().put(KEY_PASSWORD, password);
        setTeenagerMode(true);
        mRootView.showMessage("青少年模式已开启");
        mRootView.killMyself();
    }

    /** The right password: on the unlock page (4) it opens the app, elsewhere it switches the mode off. */
    public void verifyPassword(String password) {
        if (type == 4) {
            mRootView.validSuccess();
        } else {
            switchOff();
            mRootView.showMessage("青少年模式已关闭");
            mRootView.killMyself();
        }
    }

    public void forgotPassword() {
        mRootView.showFragment(type == 4 ? 7 : 6);
    }

    public void sendCode(String phone) {
        mModel.sendCaptcha(phone, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>(mRootView) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.sendCaptchaSuccess();
                    }
                });
    }

    /** A right SMS code stands in for the forgotten password: the mode is switched off. */
    public void checkCode(String phone, String captcha) {
        mModel.validCaptcha(phone, captcha, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onNext(String s) {
                        switchOff();
                        mRootView.validSuccess();
                    }
                });
    }

    private void switchOff() {
        SPUtils.getInstance().remove(KEY_PASSWORD);
        savedPassword = "";
        setTeenagerMode(false);
    }

    private void setTeenagerMode(boolean enabled) {
        DebugSettings.setTeenagerMode(Utils.getApp().getContentResolver(), enabled);
    }
}

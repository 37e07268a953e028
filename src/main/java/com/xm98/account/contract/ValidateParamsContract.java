package com.xm98.account.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Input checks (phone, password, captcha) shared by the login screens; the checks run in
 * ValidateParamsPresenter and need nothing from the view or the model.
 */
public interface ValidateParamsContract {

    interface ValidateParamsView extends IView {
    }

    interface Model extends IModel {
    }
}

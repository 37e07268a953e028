package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.constant.Levels;
import com.xm98.common.contract.RequestContract;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 身份认证契约类
 * </pre>
 */
public interface AuthContract {

    /**
     * Adds nothing to RequestContract.View, so results arrive through that interface's callbacks.
     */
    interface AuthView extends RequestContract.View {

    }

    interface AuthModel extends IModel {

        /**
         * The first parameter is named mobile but is constrained to Levels.Marker values.
         */
        Observable<Response> verifyAuth(@Levels.Marker int mobile, String aliNo, String auth, String idCardNo);

        /**
         * The result is looked up by identity sign number and request number, which come from the
         * verification step.
         */
        Observable<Response> fetchAuthStatus(String signNoIdentity ,String requestNo);
    }
}

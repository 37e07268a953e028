/*
 * Declares the view and model contracts of the profile-completion screen. The Dagger component
 * supplies Model from PerfectInfoModel and gives both the model and the view to
 * PerfectInfoPresenter. Every model call returns an Observable of its result.
 */
package com.xm98.account.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.account.ui.fragment.InputProfileFragment;
import com.xm98.account.view.listener.ProfileCallback;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.User;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.constant.Scopes;

import java.util.List;

import io.reactivex.Observable;

/**
 * 完善用户信息: register with a phone or bind a third-party account, then fill in the profile
 */
public interface PerfectInfoContract {

    /**
     * This is written fully qualified because the nested interface has the same simple name as the
     * package's PerfectInfoView. Implementers must also provide showProfileStep and the request
     * view's callbacks.
     */
    interface PerfectInfoView extends com.xm98.account.contract.PerfectInfoView, ProfileCallback, RequestContract.View {
    }

    interface Model extends IModel {

        Observable<List<CityBean>> getCities();

        Observable<User> submitQuickInfo(InputProfileFragment.ProfileData profile);

        /**
         * @return the verify token
         */
        Observable<String> requestVerifyCode(String mobile, String code, int type);

        Observable<Boolean> checkNickname(String name);

        Observable<User> submitProfile(InputProfileFragment.ProfileData profile);

        Observable<User> updateProfile(InputProfileFragment.ProfileData profile);

        Observable<User> submitWithAvatar(@Scopes.Marker int sourceType, String verifyCode, InputProfileFragment.ProfileData profile);

        Observable<User> bindThirdParty(int sourceType, String phoneNumber, String platformCallBackId, String verifyCode,
                                        String appId, String thirdPartyId, int regionCode);
    }
}

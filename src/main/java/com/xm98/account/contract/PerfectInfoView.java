/*
 * View contract for profile completion: it shows a profile, loads cities and checks a nickname
 * through supplied observers, and submits mobile, password, captcha and invitation code.
 */
package com.xm98.account.contract;

import com.xm98.account.ui.fragment.InputProfileFragment;
import com.xm98.common.bean.CityBean;
import com.xm98.core.pager.BaseObserver;

import java.util.List;

public interface PerfectInfoView {

    void showProfile(InputProfileFragment.ProfileData profile);

    void showCities(BaseObserver<List<CityBean>> observer);

    void checkNickname(String nickname, BaseObserver<Boolean> observer);

    void submitInfo(String mobile, String password, String captcha, String invitationCode);
}

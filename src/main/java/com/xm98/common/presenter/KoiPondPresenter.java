/*
 * Supplies a two-tab screen with its pages and labels. getFragments builds two profile fragments
 * from the profile navigator, both keyed by the view's source tag and told apart by the strings
 * "1" and "2". getTitles returns two labels in the same order, so entry i of each list belongs
 * together. isCurrentUser compares that same source tag with the logged-in user's id.
 */
package com.xm98.common.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.TitleContract;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class KoiPondPresenter extends BasePresenter<TitleContract.Model, TitleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public KoiPondPresenter(TitleContract.Model model, TitleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call creates a new list holding two new fragment instances, first "1" then "2".
     */
    public ArrayList<Fragment> getFragments() {
        return new ArrayList<Fragment>() {{
            add(RouterManager.getInstance().getProfileNavigator().createFragment(mRootView.getSourceTag(), "1"));
            add(RouterManager.getInstance().getProfileNavigator().createFragment(mRootView.getSourceTag(), "2"));
        }};
    }

    public String[] getTitles() {
        return new String[]{"谁帮过我", "我帮过谁"};
    }

    public boolean isCurrentUser() {
        // TextUtils.equals counts two nulls as equal, so a missing user id and a missing source
        // tag also return true.
        return TextUtils.equals(CommonHelper.getCurrentUserId(), mRootView.getSourceTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown so the destroyed presenter no
        // longer holds them.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}

/*
 * Receives the CityBean list from a BaseObserver request, stores it on the owning
 * InputProfileFragment, then has that fragment apply the Address given at construction.
 */
package com.xm98.account.ui.fragment;

import android.location.Address;

import com.xm98.common.bean.CityBean;
import com.xm98.core.pager.BaseObserver;

import java.util.List;

class CityListObserver extends BaseObserver<List<CityBean>> {
    final InputProfileFragment profileFragment;
    final Address address;

    CityListObserver(InputProfileFragment fragment, Address address) {
        this.profileFragment = fragment;
        this.address = address;
    }

    @Override
    public void onNext(List<CityBean> cityBeans) {
        // Assigned first, so cityList already holds the same list when applyLocation runs.
        profileFragment.cityList = cityBeans;
        profileFragment.applyLocation(cityBeans, address);
    }
}

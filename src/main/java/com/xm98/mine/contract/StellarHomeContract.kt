/*
 * MVP contract for the stellar home list: the model fetches the home info and a city list that may
 * be null, and the view shows tags or an empty state.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CityBean
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface StellarHomeContract {
    interface StellarHomeView<T> : BaseListView<T> {
        fun showEmpty()
        fun showTags(tags: List<StellarHomeInfo.Tag>);
    }


    interface StellarHomeModel : IModel {
        fun getStellarHomeInfo(): Observable<StellarHomeInfo>
        fun getCityList(): Observable<List<CityBean>?>
    }
}

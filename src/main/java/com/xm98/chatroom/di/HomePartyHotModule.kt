/*
 * Fragment-scoped Dagger module that provides the RoomTypeView for HotPartyInfo items given at
 * construction. It binds HomePartyHotModel as RoomTypeApi, with one instance of each per
 * component.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.bean.HotPartyInfo
import com.xm98.chatroom.contract.RoomTypeContract
import com.xm98.chatroom.model.HomePartyHotModel
import dagger.Module
import dagger.Provides

@Module
class HomePartyHotModule(private val view: RoomTypeContract.RoomTypeView<HotPartyInfo>) {
    @FragmentScope
    @Provides
    fun provideView(): RoomTypeContract.RoomTypeView<HotPartyInfo> {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HomePartyHotModel): RoomTypeContract.RoomTypeApi {
        return model
    }
}

/*
 * Fragment-scoped Dagger module that pairs the ChatRoom banner view passed in at construction with
 * HomePartyCollectModel exposed as RoomBannerApi. The scope keeps a single instance of each per
 * component.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.contract.RoomBannerContract
import com.xm98.chatroom.model.HomePartyCollectModel
import com.xm98.common.bean.ChatRoom
import dagger.Module
import dagger.Provides

@Module
class HomePartyCollectModule(private val view: RoomBannerContract.RoomBannerView<ChatRoom>) {
    @FragmentScope
    @Provides
    fun provideView(): RoomBannerContract.RoomBannerView<ChatRoom> {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HomePartyCollectModel): RoomBannerContract.RoomBannerApi {
        return model
    }
}

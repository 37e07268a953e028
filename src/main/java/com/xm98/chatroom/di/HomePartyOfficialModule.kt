/*
 * Fragment-scoped Dagger module that provides the typed banner view for ChatRoom items passed in
 * at construction. It binds HomePartyOfficialModel as RoomTypedBannerApi, so injected code sees
 * only contract interfaces.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.contract.RoomTypedBannerContract
import com.xm98.chatroom.model.HomePartyOfficialModel
import com.xm98.common.bean.ChatRoom
import dagger.Module
import dagger.Provides

@Module
class HomePartyOfficialModule(private val view: RoomTypedBannerContract.RoomTypedBannerView<ChatRoom>) {
    @FragmentScope
    @Provides
    fun provideView(): RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HomePartyOfficialModel): RoomTypedBannerContract.RoomTypedBannerApi {
        return model
    }
}

/*
 * Fragment-scoped Dagger module that provides the recommend view for ChatRoom items given at
 * construction. It binds HomePartyRecommendModel as HomeRecommendApi, with one instance of each
 * kept per component.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.contract.HomeRecommendContract
import com.xm98.chatroom.model.HomePartyRecommendModel
import com.xm98.common.bean.ChatRoom
import dagger.Module
import dagger.Provides

@Module
class HomePartyRecommendModule(private val view: HomeRecommendContract.HomeRecommendView<ChatRoom>) {
    @FragmentScope
    @Provides
    fun provideView(): HomeRecommendContract.HomeRecommendView<ChatRoom> {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HomePartyRecommendModel): HomeRecommendContract.HomeRecommendApi {
        return model
    }
}

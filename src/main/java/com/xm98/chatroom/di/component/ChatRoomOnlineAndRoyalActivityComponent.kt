/*
 * Activity-scoped Dagger component that injects ChatRoomOnlineAndRoyalActivity. It draws on
 * ChatRoomOnlineAndRoyalModule and on the bindings that AppComponent exposes as a component
 * dependency.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.chatroom.di.ChatRoomOnlineAndRoyalModule
import com.xm98.chatroom.ui.activity.ChatRoomOnlineAndRoyalActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChatRoomOnlineAndRoyalModule::class])
interface ChatRoomOnlineAndRoyalActivityComponent {

    fun inject(activity: ChatRoomOnlineAndRoyalActivity)
}

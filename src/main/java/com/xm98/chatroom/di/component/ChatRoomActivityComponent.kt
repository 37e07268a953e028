/*
 * Activity-scoped Dagger component that builds the ChatRoomActivity graph from
 * ChatRoomActivityModule, UserOperationModule and the bindings AppComponent exposes. Its scope
 * matches the module's @ActivityScope providers.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.chatroom.di.ChatRoomActivityModule
import com.xm98.chatroom.ui.activity.ChatRoomActivity
import com.xm98.common.di.provider.UserOperationModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ChatRoomActivityModule::class, UserOperationModule::class]
)
interface ChatRoomActivityComponent {

    /**
     * Fills the activity's injected members; they stay unset until this runs.
     */
    fun inject(activity: ChatRoomActivity)


}

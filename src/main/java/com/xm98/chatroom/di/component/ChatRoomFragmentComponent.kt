/*
 * Fragment-scoped Dagger component that combines ChatRoomFragmentModule with the bindings
 * AppComponent exposes in order to inject ChatRoomFragment. Its scope matches the module's
 * providers.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.di.ChatRoomFragmentModule
import com.xm98.chatroom.ui.fragment.ChatRoomFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ChatRoomFragmentModule::class]
)
interface ChatRoomFragmentComponent {

    fun inject(fragment: ChatRoomFragment)

}

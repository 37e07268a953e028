/*
 * Fragment-scoped Dagger component that injects HomePartyHotFragment using HomePartyHotModule plus
 * whatever AppComponent exposes as a dependency.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.di.HomePartyHotModule
import com.xm98.chatroom.ui.fragment.HomePartyHotFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomePartyHotModule::class])
interface HomePartyHotFragmentComponent {

    fun inject(fragment: HomePartyHotFragment)

}

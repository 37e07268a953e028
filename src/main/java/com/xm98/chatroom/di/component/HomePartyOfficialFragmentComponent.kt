/*
 * Fragment-scoped Dagger component that injects HomePartyOfficialFragment from
 * HomePartyOfficialModule and the bindings AppComponent exposes as its dependency.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.di.HomePartyOfficialModule
import com.xm98.chatroom.ui.fragment.HomePartyOfficialFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomePartyOfficialModule::class])
interface HomePartyOfficialFragmentComponent {

    fun inject(fragment: HomePartyOfficialFragment)

}

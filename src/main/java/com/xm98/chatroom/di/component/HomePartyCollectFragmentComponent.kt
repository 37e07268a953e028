/*
 * Fragment-scoped Dagger component that injects HomePartyCollectFragment from
 * HomePartyCollectModule and the bindings exposed by AppComponent, which it takes as a dependency.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.di.HomePartyCollectModule
import com.xm98.chatroom.ui.fragment.HomePartyCollectFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomePartyCollectModule::class])
interface HomePartyCollectFragmentComponent {

    fun inject(fragment: HomePartyCollectFragment)

}

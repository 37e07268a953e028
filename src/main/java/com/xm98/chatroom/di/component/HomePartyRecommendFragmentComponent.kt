/*
 * Fragment-scoped Dagger component that injects HomePartyRecommendFragment from
 * HomePartyRecommendModule and the bindings AppComponent exposes as its dependency.
 */
package com.xm98.chatroom.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.di.HomePartyRecommendModule
import com.xm98.chatroom.ui.fragment.HomePartyRecommendFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomePartyRecommendModule::class])
interface HomePartyRecommendFragmentComponent {

    fun inject(fragment: HomePartyRecommendFragment)

}

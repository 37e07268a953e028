/*
 * Fragment-scoped Dagger graph that injects MineFragment using MineModule's bindings and those the
 * supplied AppComponent dependency exposes.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.MineModule
import com.xm98.mine.ui.fragment.MineFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MineModule::class])
interface MineFragmentComponent {
    fun inject(mCOUIFragment: MineFragment)
}

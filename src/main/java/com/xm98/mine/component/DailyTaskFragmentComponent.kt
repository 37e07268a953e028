/*
 * Dagger graph for DailyTaskFragment, built from DailyTaskModule plus an AppComponent that must be
 * supplied, with fragment-scoped bindings cached per component instance.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.DailyTaskModule
import com.xm98.mine.ui.fragment.DailyTaskFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DailyTaskModule::class])
interface DailyTaskFragmentComponent {

    fun inject(mCOUIFragment: DailyTaskFragment)
}

/*
 * Fragment-scoped Dagger graph that fills HonourFragment's injected members from HonourModule and
 * from the AppComponent that must be given to its builder.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.HonourModule
import com.xm98.mine.ui.fragment.HonourFragment
import dagger.Component

/**
 * 荣誉成就
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HonourModule::class])
interface HonourFragmentComponent {
    fun inject(mCOUIFragment: HonourFragment)
}

/*
 * Fragment-scoped Dagger graph for LoveVoiceFragment, drawing on LoveVoiceModule and the
 * AppComponent that the builder must receive before build.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.LoveVoiceModule
import com.xm98.mine.ui.fragment.LoveVoiceFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LoveVoiceModule::class])
interface LoveVoiceFragmentComponent {
    fun inject(mCOUIFragment: LoveVoiceFragment)
}

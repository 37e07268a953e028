/*
 * Fragment-scoped Dagger graph that injects ProfileVoiceFragment from ProfileVoiceModule and the
 * AppComponent handed to its builder.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.ProfileVoiceModule
import com.xm98.mine.ui.fragment.ProfileVoiceFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProfileVoiceModule::class])
interface ProfileVoiceFragmentComponent {
    fun inject(mCOUIFragment: ProfileVoiceFragment)
}

package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.creation.di.factory.VoiceMusicHotModule
import com.xm98.creation.ui.fragment.FVoiceMusicHotFragment
import dagger.Component

/**
 * Fragment-scoped graph with AppComponent as dependency and VoiceMusicHotModule as its module.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoiceMusicHotModule::class]
)
interface FVoiceMusicHotComponent {
    fun inject(fragment: FVoiceMusicHotFragment)
}

package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.creation.di.factory.ContentListModule
import com.xm98.creation.ui.fragment.CreationContentListFragment
import dagger.Component

/**
 * Fragment-scoped graph; each fragment instance gets its own scoped objects from
 * ContentListModule.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ContentListModule::class]
)
interface CreationContentListComponent {
    fun inject(fragment: CreationContentListFragment)
}

/*
 * A fragment-scoped Dagger component that injects MaterialSearchFragment from
 * MaterialSearchFragmentModule and AppComponent.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.creation.di.factory.MaterialSearchFragmentModule
import com.xm98.creation.ui.fragment.MaterialSearchFragment
import dagger.Component

/**
 * Scoped bindings live as long as this component instance.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MaterialSearchFragmentModule::class]
)
interface MaterialSearchFragmentComponent {
    fun inject(fragment: MaterialSearchFragment)
}

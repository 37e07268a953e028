/*
 * Fragment-scoped Dagger component that injects HomeFragment from ApiModule and the bindings
 * AppComponent exposes.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.di2.ApiModule
import com.xm98.home.ui.fragment.HomeFragment
import dagger.Component

/**
 * Scoped bindings live as long as this component instance.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ApiModule::class])
interface HomeFragmentComponent {
    fun inject(fragment: HomeFragment)
}

/*
 * Fragment-scoped Dagger component that injects WorksListFragment from WorksModule, DownloadModule
 * and AppComponent's exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.WorksModule
import com.xm98.home.ui.fragment.WorksListFragment
import dagger.Component

/**
 * Scoped bindings live as long as this component instance.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [WorksModule::class,DownloadModule::class])
interface WorksListFragmentComponent {

    fun inject(fragment: WorksListFragment)

}

/*
 * Fragment-scoped Dagger component shared by HomeWorksListFragment and WorksFocusedFragment; both
 * get SpecialView and SpecialModel from WorksListFragmentModule plus DownloadModule and
 * AppComponent bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.WorksListFragmentModule
import com.xm98.home.ui.fragment.HomeWorksListFragment
import com.xm98.home.ui.fragment.WorksFocusedFragment
import dagger.Component

/**
 *@description: WorksFragments共用component
 */

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [WorksListFragmentModule::class,DownloadModule::class])
interface WorksFragmentsComponent {

    /**
     * Overloads are picked by argument type, and both read the same module's bindings.
     */
    fun inject(fragment: HomeWorksListFragment)
    fun inject(fragment: WorksFocusedFragment)

}

/*
 * Fragment-scoped Dagger component that injects CircleWorksListFragment; CircleWorksListModule
 * binds WorkDetailView and WorkDetailModel, and DownloadModule and AppComponent add further
 * bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.CircleWorksListModule
import com.xm98.home.ui.fragment.CircleWorksListFragment
import dagger.Component

/**
 *@description: 圈子作品展示的ListFragment的component
 */
@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [CircleWorksListModule::class,DownloadModule::class])
interface CircleWorksListFragmentComponent {

    /**
     * The module's FragmentScope matches this component's scope.
     */
    fun inject(fragment: CircleWorksListFragment)

}

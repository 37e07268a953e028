/*
 * Fragment-scoped Dagger component that injects UserWorksListFragment with UserWorksListModule's
 * WorksListView and WorksListModel plus DownloadModule and AppComponent bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.UserWorksListModule
import com.xm98.home.ui.fragment.UserWorksListFragment
import dagger.Component

/**
 *@description: 作品展示的ListFragment的component
 */
@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [UserWorksListModule::class,DownloadModule::class])
interface UserWorksListFragmentComponent {

    /**
     * Each component instance caches its own scoped view and model.
     */
    fun inject(fragment: UserWorksListFragment)

}

/*
 * Fragment-scoped Dagger component that injects SingleWorksFragment; SingleWorksModule supplies
 * WorksItemView and WorksItemModel, and DownloadModule and AppComponent supply the rest.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.SingleWorksModule
import com.xm98.home.ui.fragment.SingleWorksFragment
import dagger.Component

/**
 *@description: singleWorks中的Fragment的component
 */
@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SingleWorksModule::class,DownloadModule::class])
interface SingleWorksFragmentComponent {
    /**
     * Module bindings are cached per component.
     */
    fun inject(fragment: SingleWorksFragment)
}

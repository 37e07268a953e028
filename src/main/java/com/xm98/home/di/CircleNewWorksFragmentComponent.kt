/*
 * Fragment-scoped Dagger component that injects CircleNewWorksFragment, combining
 * CircleNewWorksModule's view and model bindings with DownloadModule and AppComponent's exposed
 * bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.CircleNewWorksModule
import com.xm98.home.ui.fragment.CircleNewWorksFragment
import dagger.Component

/**
 *@description: 圈子新建作品component
 */
@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [CircleNewWorksModule::class,DownloadModule::class])
interface CircleNewWorksFragmentComponent {

    /**
     * CircleNewWorksModule's provides are unscoped, so this component does not cache them.
     */
    fun inject(fragment: CircleNewWorksFragment)

}

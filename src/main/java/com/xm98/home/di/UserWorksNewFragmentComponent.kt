/*
 * Fragment-scoped Dagger component that injects UserWorksNewFragment; WorksNewFragmentModule binds
 * WorksEditView and WorksEditModel, with DownloadModule and AppComponent adding bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.WorksNewFragmentModule
import com.xm98.home.ui.fragment.UserWorksNewFragment
import dagger.Component

/**
 *@description: 新的"我的页面"的fragment
 */

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [WorksNewFragmentModule::class,DownloadModule::class])
interface UserWorksNewFragmentComponent {

    /**
     * Both WorksNewFragmentModule and CircleNewWorksModule bind WorksNewModel as the model.
     */
    fun inject(fragment: UserWorksNewFragment)

}

/*
 * Activity-scoped Dagger component that injects CircleWorksNewActivity with WorksInfoView and
 * WorksInfoModel from CircleWorksNewModule and AppComponent's exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.CircleWorksNewModule
import com.xm98.home.ui.activity.CircleWorksNewActivity
import dagger.Component

/**
 *@description: 圈子新作品的Activity
 */

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [CircleWorksNewModule::class])
interface CircleWorksNewActivityComponent {

    /**
     * Bindings are cached per component instance.
     */
    fun inject(activity: CircleWorksNewActivity)

}

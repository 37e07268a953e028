/*
 * One activity-scoped Dagger component is shared by three activities, each injected through its
 * own overload. All of them draw HomeView and HomeModel2 from UserWorksActivityModule, plus
 * DownloadModule and AppComponent bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di2.UserWorksActivityModule
import com.xm98.home.ui.activity.CircleWorksActivity
import com.xm98.home.ui.activity.SingleWorksActivity
import com.xm98.home.ui.activity.UserWorksActivity
import dagger.Component

/**
 *@description: WorksActivities共用component
 */

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [UserWorksActivityModule::class,DownloadModule::class])
interface WorksActivitiesComponent {

    /**
     * The overload is chosen by the argument's static type.
     */
    fun inject(activity: SingleWorksActivity)
    fun inject(activity: UserWorksActivity)
    fun inject(activity: CircleWorksActivity)


}

/*
 * Activity-scoped Dagger graph that fills PerfectMateActivity's injected members from
 * PerfectMateModule and from the AppComponent passed to its builder.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.PerfectMateModule
import com.xm98.mine.ui.activity.PerfectMateActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerfectMateModule::class])
interface PerfectMateActivityComponent {

    fun inject(activity: PerfectMateActivity)
}

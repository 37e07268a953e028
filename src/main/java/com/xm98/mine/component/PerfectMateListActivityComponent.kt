/*
 * Activity-scoped Dagger graph for PerfectMateListActivity, merging PerfectMateListModule's
 * bindings with those exposed by the required AppComponent dependency at build time.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.PerfectMateListModule
import com.xm98.mine.ui.activity.PerfectMateListActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerfectMateListModule::class])
interface PerfectMateListActivityComponent {

    fun inject(activity: PerfectMateListActivity)
}

/*
 * Activity-scoped Dagger graph for MyStellarActivity; scoped bindings from MyStellarModule live as
 * long as one component instance, alongside AppComponent's exposed bindings.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.MyStellarModule
import com.xm98.mine.ui.activity.MyStellarActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyStellarModule::class])
interface MyStellarActivityComponent {

    fun inject(activity: MyStellarActivity)
}

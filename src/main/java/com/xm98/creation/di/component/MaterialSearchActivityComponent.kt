package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.MaterialSearchModule
import com.xm98.creation.ui.activity.MaterialSearchActivity
import dagger.Component

/**
 * Activity-scoped graph for material search; its bindings come from MaterialSearchModule and
 * AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MaterialSearchModule::class]
)
interface MaterialSearchActivityComponent {
    fun inject(activity: MaterialSearchActivity)
}

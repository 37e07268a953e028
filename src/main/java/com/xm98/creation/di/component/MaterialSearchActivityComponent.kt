package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.MaterialSearchPresenter2
import com.xm98.creation.ui.activity.MaterialSearchActivity
import dagger.Component

/**
 * Activity-scoped graph for material search; its bindings come from MaterialSearchPresenter2 and
 * AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MaterialSearchPresenter2::class]
)
interface MaterialSearchActivityComponent {
    fun inject(activity: MaterialSearchActivity)
}

package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.PublishActionSelectPresenter2
import com.xm98.creation.ui.activity.PublishActionSelectActivity
import dagger.Component

/**
 * Activity-scoped graph with AppComponent as dependency and PublishActionSelectPresenter2 as its
 * module.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PublishActionSelectPresenter2::class]
)
interface PublishActionSelectComponent {
    fun inject(activity: PublishActionSelectActivity)
}

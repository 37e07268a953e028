/*
 * A Dagger component that injects CreationPublishActivity, combining PublishModule and
 * UploadModule bindings on top of AppComponent.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.UploadModule
import com.xm98.creation.di.factory.PublishModule
import com.xm98.creation.ui.activity.CreationPublishActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PublishModule::class, UploadModule::class]
)
interface CreationPublishComponent {
    fun inject(activity: CreationPublishActivity)
}

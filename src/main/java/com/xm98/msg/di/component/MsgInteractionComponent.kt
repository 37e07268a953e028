/*
 * Activity-scoped Dagger component that builds the interaction list module on top of AppComponent.
 * It injects MsgInteractionActivity.
 */
package com.xm98.msg.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.msg.di.MsgInteractionModule
import com.xm98.msg.ui.activity.MsgInteractionActivity
import dagger.Component

@ActivityScope
@Component(modules = [MsgInteractionModule::class], dependencies = [AppComponent::class])
interface MsgInteractionComponent {
  fun inject(activity: MsgInteractionActivity)

}

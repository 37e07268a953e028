/*
 * Activity-scoped Dagger component that combines the conversation and user-operation modules with
 * what AppComponent exposes. inject fills ConversationActivity's injected fields.
 */
package com.xm98.msg.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.UserOperationModule
import com.xm98.msg.di.ConversationModule
import com.xm98.msg.ui.activity.ConversationActivity
import dagger.Component

/**
 * Component
 */
@ActivityScope
@Component(modules = [ConversationModule::class,UserOperationModule::class], dependencies = [AppComponent::class])
interface ConversationComponent {
  fun inject(activity: ConversationActivity)

}

/*
 * Dagger generates a builder for this interface; the caller passes the AppComponent, builds it and
 * then injects FvoicePreviewActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.VoicePreviewModule
import com.xm98.creation.ui.activity.FvoicePreviewActivity
import dagger.Component

/**
 * Activity-scoped component; AppComponent supplies app-wide bindings to VoicePreviewModule.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoicePreviewModule::class]
)
interface FvoicePreviewComponent {
    fun inject(activity: FvoicePreviewActivity)
}

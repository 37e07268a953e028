package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.VoicePreviewPresenter
import com.xm98.creation.ui.activity.FvoicePreviewActivity
import dagger.Component

/**
 * Activity-scoped component; AppComponent supplies app-wide bindings to VoicePreviewPresenter.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoicePreviewPresenter::class]
)
interface FvoicePreviewComponent {
    fun inject(activity: FvoicePreviewActivity)
}

/*
 * Activity-scoped Dagger graph that injects ExchangeCenterActivity from ExchangeCenterModule and
 * from whatever the AppComponent dependency exposes.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.ExchangeCenterModule
import com.xm98.mine.ui.activity.ExchangeCenterActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ExchangeCenterModule::class])
interface ExchangeCenterActivityComponent {

    /**
     * Only members visible on ExchangeCenterActivity's declared type get filled, so a subclass's
     * own fields stay empty.
     */
    fun inject(mCOUIActivity: ExchangeCenterActivity)
}

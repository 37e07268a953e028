/*
 * One fragment-scoped Dagger graph serving two fragment types, both fed by MyStellarHomeModule and
 * the required AppComponent.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.di.module.MyStellarHomeModule
import com.xm98.mine.ui.fragment.MyStellarHomeFragment
import com.xm98.mine.ui.fragment.PerfectProfileStellarFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MyStellarHomeModule::class])
interface StellarFragmentsComponent {

    fun inject(fragment: MyStellarHomeFragment)

    /**
     * The module carries a single view, so each fragment needs its own component instance to
     * receive itself as that view.
     */
    fun inject(fragment: PerfectProfileStellarFragment)
}

/*
 * Dagger component interface that declares injection into the edit-profile activity and the
 * profile-info fragment, using PerfectProfileModule plus objects exposed by the app component.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.PerfectProfileModule;
import com.xm98.mine.ui.activity.EditProfileActivity;
import com.xm98.mine.ui.fragment.PerfectProfileInfoFragment;

@com.jess.arms.di.scope.ActivityScope
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PerfectProfileModule.class)
public interface EditProfileComponent {
    void inject(EditProfileActivity activity);

    void inject(PerfectProfileInfoFragment fragment);
}

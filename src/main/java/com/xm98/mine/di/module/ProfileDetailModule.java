/*
 * Binds the EditProfile contract for a fragment: EditProfileView comes from the constructor, and
 * the EditProfileModel2 interface is satisfied by a ProfileDetailModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.mine.contract.EditProfileContract;
import com.xm98.mine.model.ProfileDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileDetailModule {

    private EditProfileContract.EditProfileView profileDetailComponent;

    public ProfileDetailModule(EditProfileContract.EditProfileView profileDetailComponent) {
        this.profileDetailComponent = profileDetailComponent;
    }

    @FragmentScope
    @Provides
    EditProfileContract.EditProfileView provideProfileDetailComponent() {
        return profileDetailComponent;
    }

    /**
     * Returns its argument unchanged; fragment scope gives one instance per fragment-scoped
     * component.
     */
    @FragmentScope
    @Provides
    EditProfileContract.EditProfileModel2 provideProfileDetailModel(ProfileDetailModel model) {
        return model;
    }
}

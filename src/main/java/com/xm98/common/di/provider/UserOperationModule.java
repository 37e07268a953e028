/*
 * Binds a target-user screen to TargetUserContract: the constructor's view is the View binding,
 * and UserOperationModel is handed out as the Model.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.model.UserOperationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserOperationModule {
    private TargetUserContract.View view;

    public UserOperationModule(TargetUserContract.View view) {
        this.view = view;
    }

    /**
     * Neither binding carries a scope, so Dagger calls these methods on every request, though each
     * only returns an object it did not create.
     */
    @Provides
    TargetUserContract.View provideView() {
        return view;
    }

    @Provides
    TargetUserContract.Model provideModel(UserOperationModel model) {
        return model;
    }
}

/*
 * A model for image preview with no fields and no data methods. onDestroy only delegates to
 * BaseModel, and one instance lives per activity component.
 */
package com.xm98.common.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.ActivityContract;

import javax.inject.Inject;

@ActivityScope
public class PreviewImageModel extends BaseModel implements ActivityContract.Model {

    @Inject
    public PreviewImageModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

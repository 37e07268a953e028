/*
 * Dagger module for fragment scope. It holds the RoomDressView of Dress passed to its constructor
 * and returns it from provideView. provideModel exposes a Dagger-built RoomDressModel as the
 * RoomDressModel2 contract.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.RoomDressContract;
import com.xm98.mine.model.RoomDressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomDressModule {
    private RoomDressContract.RoomDressView<Dress> view;

    public RoomDressModule(RoomDressContract.RoomDressView<Dress> view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    RoomDressContract.RoomDressView<Dress> provideView() {
        return view;
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    RoomDressContract.RoomDressModel2 provideModel(RoomDressModel model) {
        return model;
    }
}

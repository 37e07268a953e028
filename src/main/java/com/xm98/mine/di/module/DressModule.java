/*
 * Binds the DressList contract for a fragment: the DressListView<Dress> comes from the
 * constructor, and DressListModel is met by a DressModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.DressListContract;
import com.xm98.mine.model.DressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DressModule {

    private DressListContract.DressListView<Dress> dressComponent;

    public DressModule(DressListContract.DressListView<Dress> dressComponent) {
        this.dressComponent = dressComponent;
    }

    @FragmentScope
    @Provides
    DressListContract.DressListView<Dress> provideDressComponent() {
        return dressComponent;
    }

    @FragmentScope
    @Provides
    DressListContract.DressListModel provideDressModel(DressModel model) {
        return model;
    }
}

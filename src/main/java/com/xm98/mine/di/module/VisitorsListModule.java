/*
 * Binds the Visitor contract for a fragment: VisitorView<Visitors> is the instance given to the
 * constructor, and VisitorModel is met by a VisitorsListModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.bean.Visitors;
import com.xm98.mine.contract.VisitorContract;
import com.xm98.mine.model.VisitorsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VisitorsListModule {

    private VisitorContract.VisitorView<Visitors> visitorsListComponent;

    public VisitorsListModule(VisitorContract.VisitorView<Visitors> visitorsListComponent) {
        this.visitorsListComponent = visitorsListComponent;
    }

    @FragmentScope
    @Provides
    VisitorContract.VisitorView<Visitors> provideVisitorsListComponent() {
        return visitorsListComponent;
    }

    /**
     * Returns its argument unchanged; fragment scope lets a component keep one instance for its
     * lifetime.
     */
    @FragmentScope
    @Provides
    VisitorContract.VisitorModel provideVisitorsListModel(VisitorsListModel model) {
        return model;
    }
}

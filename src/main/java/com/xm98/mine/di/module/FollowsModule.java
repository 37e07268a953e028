/*
 * Dagger module for the follows screen. It keeps the PageStateView given to its constructor and
 * provides it, along with an injected FollowsModel exposed as PageStateModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.PageStateContract.PageStateModel;
import com.xm98.mine.contract.PageStateContract.PageStateView;
import com.xm98.mine.model.FollowsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowsModule {

    private PageStateView view;

    public FollowsModule(PageStateView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PageStateView provideFollowsView() {
        return view;
    }

    @ActivityScope
    @Provides
    PageStateModel provideFollowsPresenter(FollowsModel model) {
        // The model arrives from the graph and is returned as is, narrowed to the PageStateModel
        // type.
        return model;
    }

}

package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.model.RankingModel;
import com.xm98.common.bean.RankUser;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the ranking page view, typed to RankUser, and its model. Both are scoped with FragmentScope.
 */
@Module
public class RankingModule {

    private RankPageContract.View<RankUser> view;

    /**
     * The view's RankUser type argument must match RankingViewFactory and any injection site.
     */
    public RankingModule(RankPageContract.View<RankUser> view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RankPageContract.View<RankUser> provideRankingView() {
        return view;
    }

    @FragmentScope
    @Provides
    RankPageContract.Model provideRankingModel(RankingModel model) {
        return model;
    }
}

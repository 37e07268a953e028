package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.model.RankingModel;
import com.xm98.common.bean.RankUser;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the ranking page view, typed to RankUser, and its model. Both are scoped with b_2.
 */
@Module
public class RankingModule {

    private RankPageContract.View2<RankUser> view;

    /**
     * The view's RankUser type argument must match RankingViewFactory and any injection site.
     */
    public RankingModule(RankPageContract.View2<RankUser> view) {
        this.view = view;
    }

    @b_2
    @Provides
    RankPageContract.View2<RankUser> provideRankingView() {
        return view;
    }

    @b_2
    @Provides
    RankPageContract.Model provideRankingModel(RankingModel model) {
        return model;
    }
}

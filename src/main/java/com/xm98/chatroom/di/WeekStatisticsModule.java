/*
 * Dagger module binding the reward-board view passed to its constructor, and WeekStatisticsModel
 * as the reward-board model, both under FragmentScope.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.model.WeekStatisticsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class WeekStatisticsModule {

    /**
     * Set once in the constructor and returned by every call to provideWeekStatisticsView. A null
     * here makes WeekStatisticsViewFactory throw.
     */
    private RewardBoardContract.View view;

    public WeekStatisticsModule(RewardBoardContract.View view) {
        this.view = view;
    }

    /**
     * Scoped with FragmentScope, like ChatRoomOnlineModule, so both can sit in components with that scope.
     */
    @FragmentScope
    @Provides
    RewardBoardContract.View provideWeekStatisticsView() {
        return view;
    }

    @FragmentScope
    @Provides
    RewardBoardContract.Model provideWeekStatisticsModel(WeekStatisticsModel model) {
        return model;
    }
}

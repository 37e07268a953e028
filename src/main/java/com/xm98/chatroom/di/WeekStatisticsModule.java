package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.model.WeekStatisticsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the reward-board view and model. The view passed to the constructor is returned as is each
 * time it is requested.
 */
@Module
public class WeekStatisticsModule {

    private RewardBoardContract.View2 view;

    public WeekStatisticsModule(RewardBoardContract.View2 view) {
        this.view = view;
    }

    /**
     * Scoped with b_2, like ChatRoomOnlineModule, so both can sit in components with that scope.
     */
    @b_2
    @Provides
    RewardBoardContract.View2 provideWeekStatisticsView() {
        return view;
    }

    @b_2
    @Provides
    RewardBoardContract.Model provideWeekStatisticsModel(WeekStatisticsModel model) {
        return model;
    }
}

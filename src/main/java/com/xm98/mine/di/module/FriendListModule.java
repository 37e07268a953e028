/*
 * Binds the Friends contract for a fragment: the FriendsView<User> comes from the constructor, and
 * FriendsModel is satisfied by a FriendListModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.FriendsContract;
import com.xm98.mine.model.FriendListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendListModule {

    private FriendsContract.FriendsView<User> friendListComponent;

    public FriendListModule(FriendsContract.FriendsView<User> friendListComponent) {
        this.friendListComponent = friendListComponent;
    }

    @FragmentScope
    @Provides
    FriendsContract.FriendsView<User> provideFriendListComponent() {
        return friendListComponent;
    }

    /**
     * Hands back its argument unchanged; fragment scope lets one component reuse the same model
     * for its lifetime.
     */
    @FragmentScope
    @Provides
    FriendsContract.FriendsModel provideFriendListModel(FriendListModel model) {
        return model;
    }
}

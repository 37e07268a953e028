/*
 * Binds three things for an activity: the ChatView passed to the constructor, a
 * TextContract2.Model built from the repository manager, and a ChatModel met by a ProfileMainModel
 * from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.TextContract2;
import com.xm98.common.model.ShareModel;
import com.xm98.mine.contract.ChatContract;
import com.xm98.mine.model.ProfileMainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {

    private ChatContract.ChatView shareComponent;

    public ShareModule(ChatContract.ChatView shareComponent) {
        this.shareComponent = shareComponent;
    }

    @ActivityScope
    @Provides
    ChatContract.ChatView provideShareComponent() {
        return shareComponent;
    }

    /**
     * Creates a new ShareModel on every call; the activity scope is what lets a component keep
     * just one.
     */
    @ActivityScope
    @Provides
    TextContract2.Model provideShareModel(com.jess.arms.integration.IRepositoryManager appManager) {
        return new ShareModel(appManager);
    }

    @ActivityScope
    @Provides
    ChatContract.ChatModel provideProfileMainModel(ProfileMainModel model) {
        return model;
    }
}

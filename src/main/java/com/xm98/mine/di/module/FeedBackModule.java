/*
 * Dagger module for the feedback screen. It holds the AccountView given at construction and
 * provides it, along with an injected FeedBackModel exposed as AccountModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.AccountContract;
import com.xm98.mine.model.FeedBackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackModule {

    private AccountContract.AccountView view;

    public FeedBackModule(AccountContract.AccountView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountView provideFeedBackView() {
        return view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountModel provideFeedBackPresenter(FeedBackModel model) {
        // The model is passed straight through, typed as the AccountContract model interface.
        return model;
    }

}

/*
 * Dagger module that exposes the constructor's view as CommentView and binds CommentModel to
 * CommentModel2, both cached per fragment-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.CommentContract
import com.xm98.home.model.CommentModel
import dagger.Module
import dagger.Provides

/**
 *@description: 评论区代理类
 */
@Module
class CommentModule(private var view: CommentContract.CommentView) {
    @FragmentScope
    @Provides
    fun getView(): CommentContract.CommentView {
        return this.view
    }

    /**
     * The parameter type is the concrete CommentModel class, not the contract interface.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: CommentModel): CommentContract.CommentModel2 {
        return model
    }
}

/*
 * Fragment-scoped Dagger component that injects CommentDialog using CommentModule's CommentView
 * and CommentModel2 bindings and AppComponent's exposed ones.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.comment.dialog.CommentDialog
import com.xm98.home.di2.CommentModule
import dagger.Component

/**
 *@description: 评论组件Component
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommentModule::class])
interface CommentComponent {
    fun inject(fragment: CommentDialog)
}

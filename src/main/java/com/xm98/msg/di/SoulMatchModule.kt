/*
 * Dagger module for the match screen. It binds SoulMatchModel as the match model and supplies the
 * constructor's view, both per activity scope.
 */
package com.xm98.msg.di

import com.jess.arms.di.scope.ActivityScope
import com.xm98.msg.contract.MatchContract
import com.xm98.msg.model.SoulMatchModel
import dagger.Module
import dagger.Provides

/**
 * SoulMatchModule
 */
@Module
class SoulMatchModule(private val view: MatchContract.MatchView) {
  @ActivityScope
  @Provides
  fun provideModel(model: SoulMatchModel): MatchContract.MatchModel {
    return model
  }

  @ActivityScope
  @Provides
  fun getView(): MatchContract.MatchView {
    return view
  }
}

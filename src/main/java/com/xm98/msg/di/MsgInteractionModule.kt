/*
 * Dagger module for the interaction message list. It binds MsgInteractionModel as the list model
 * and supplies the constructor's view, both per activity scope.
 */
package com.xm98.msg.di

import com.jess.arms.di.scope.ActivityScope
import com.xm98.msg.bean.Msg
import com.xm98.msg.contract.MsgListContract
import com.xm98.msg.model.MsgInteractionModel
import dagger.Module
import dagger.Provides

@Module
class MsgInteractionModule(private val view: MsgListContract.MsgListView<Msg>) {
  @ActivityScope
  @Provides
  fun provideModel(model: MsgInteractionModel): MsgListContract.MsgListModel {
    return model
  }

  @ActivityScope
  @Provides
  fun getView(): MsgListContract.MsgListView<Msg> {
    return view
  }
}

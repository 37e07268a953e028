/*
 * Declares the fragment-scoped graph for RewardRankFragment, with app-wide services from
 * AppComponent and other bindings from RewardRankModule. inject fills the fragment's fields.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.RewardRankModule;
import com.xm98.chatroom.ui.fragment.RewardRankFragment;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = RewardRankModule.class
)
public interface RewardRankFragmentComponent {
  void inject(RewardRankFragment fragment);
}

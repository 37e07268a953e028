/*
 * Declares the fragment-scoped graph for RewardDetailsFragment, with app-wide services from
 * AppComponent and other bindings from RewardDetailsModule. inject fills the fragment's fields.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.RewardDetailsModule;
import com.xm98.chatroom.ui.fragment.RewardDetailsFragment;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = RewardDetailsModule.class
)
public interface RewardDetailsFragmentComponent {
  void inject(RewardDetailsFragment fragment);
}

/*
 * Declares the fragment-scoped graph for RankingFragment. It takes app-wide services from
 * AppComponent and bindings from RankingModule and UserOperationModule, and inject fills the
 * fragment's fields.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.RankingModule;
import com.xm98.chatroom.ui.fragment.RankingFragment;
import com.xm98.common.di.provider.UserOperationModule;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = {
      RankingModule.class,
      UserOperationModule.class
  }
)
public interface RankingFragmentComponent {
  void inject(RankingFragment fragment);
}

/*
 * Declares a fragment-scoped Dagger component built on AppComponent and HomeChatRoomModule.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.HomeChatRoomModule;
import com.xm98.chatroom.ui.fragment.HomeChatRoomFragment;

import dagger.Component;

/**
 * 首页聊天室
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeChatRoomModule.class)
public interface HomeChatRoomComponent {
  /**
   * Sets the fragment's injectable members from those bindings.
   */
  void inject(HomeChatRoomFragment fragment);
}

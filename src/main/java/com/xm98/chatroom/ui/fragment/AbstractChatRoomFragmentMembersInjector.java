/*
 * Hands a chat room fragment of any presenter type P its presenter and one more dependency. Both
 * providers are kept from construction. Each injectMembers call takes one value from each provider
 * and writes it through shared helper methods, the presenter first and then the component field.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.AbstractChatRoomPresenter;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractChatRoomFragmentMembersInjector<P extends AbstractChatRoomPresenter<?, ?>> implements MembersInjector<AbstractChatRoomFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DummyInjectField> dependencyProvider;

  public AbstractChatRoomFragmentMembersInjector(Provider<P> presenterProvider,
      Provider<DummyInjectField> dependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static <P extends AbstractChatRoomPresenter<?, ?>> MembersInjector<AbstractChatRoomFragment<P>> create(
      Provider<P> presenterProvider, Provider<DummyInjectField> dependencyProvider) {
    // Same as calling the constructor, but lets the caller's providers fix P through type
    // inference.
    return new AbstractChatRoomFragmentMembersInjector<P>(presenterProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(AbstractChatRoomFragment<P> instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtFragmentInjector.injectKtComponent(instance, dependencyProvider.get());
  }
}

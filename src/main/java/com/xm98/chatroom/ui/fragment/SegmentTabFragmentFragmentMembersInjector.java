/*
 * Writes a presenter of type P into a SegmentTabFragmentFragment's presenter field, taking a value
 * from the provider kept at construction on each injectMembers call.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.common.presenter.SegmentTabFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SegmentTabFragmentFragmentMembersInjector<P extends SegmentTabFragmentPresenter> implements MembersInjector<SegmentTabFragmentFragment<P>> {
  private final Provider<P> presenterProvider;

  public SegmentTabFragmentFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends SegmentTabFragmentPresenter> MembersInjector<SegmentTabFragmentFragment<P>> create(
      Provider<P> presenterProvider) {
    // Static factory; lets the caller's provider fix P through type inference.
    return new SegmentTabFragmentFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(SegmentTabFragmentFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

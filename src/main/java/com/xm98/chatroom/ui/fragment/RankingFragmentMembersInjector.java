/*
 * Fills three fields of a RankingFragment. The ranking presenter goes through the BaseFragment
 * injector, a DummyInjectField value goes through BaseKtListFragmentInjector, and a
 * UserOperationPresenter is written directly into the fragment's userOperationPresenter field. The
 * providers are stored at construction, and each injectMembers call asks each of them for a value.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.RankingPresenter;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RankingFragmentMembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingPresenter> presenterProvider;

  private final Provider<DummyInjectField> coreProvider;

  /**
   * Supplies the second presenter, which goes into the fragment's own userOperationPresenter field
   * rather than through a base-class injector.
   */
  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public RankingFragmentMembersInjector(Provider<RankingPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.coreProvider = coreProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<RankingPresenter> presenterProvider, Provider<DummyInjectField> coreProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new RankingFragmentMembersInjector(presenterProvider, coreProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // The three fields are written in a fixed order: the main presenter, then the list component,
    // then the operation presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, coreProvider.get());
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * The annotation records which field this method fills. The method assigns the field directly,
   * so userOperationPresenter must stay visible to this package and must not be private.
   */
  @InjectedFieldSignature("com.xm98.chatroom.ui.fragment.RankingFragment.userOperationPresenter")
  public static void injectOperationPresenter(RankingFragment instance,
      UserOperationPresenter operationPresenter) {
    instance.userOperationPresenter = operationPresenter;
  }
}

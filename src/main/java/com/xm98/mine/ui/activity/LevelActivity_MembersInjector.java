/*
 * Dagger members injector for LevelActivity. Each injectMembers call takes a presenter from the
 * stored provider and hands it to the shared base-activity injector, which assigns it to the
 * activity.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.LevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelActivity_MembersInjector implements MembersInjector<LevelActivity> {

	private final Provider<LevelPresenter> presenterProvider;

	public LevelActivity_MembersInjector(Provider<LevelPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<LevelActivity> create(Provider<LevelPresenter> presenterProvider) {
		return new LevelActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(LevelActivity instance) {
		// The presenter is fetched at injection time, not at construction, so the provider is only
		// used once an activity is injected.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

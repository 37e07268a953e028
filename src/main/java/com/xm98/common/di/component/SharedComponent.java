package com.xm98.common.di.component;

import com.jess.arms.b.c.a_2;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.ShareModule;

import dagger.Component;

/**
 * 分享
 */
@a_2
@Component(dependencies = AppComponent.class, modules = {ShareModule.class})
public interface SharedComponent {
}

package com.xm98.mine.component;

import com.xm98.mine.di.module.GotoPayModule;

import dagger.Component;

/**
 * Declares no inject methods, so it only bundles GotoPayModule with the app dependency.
 */
@com.jess.arms.b.c.a_2
@Component(modules = GotoPayModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface DressMineAppComponent {
}

/*
 * Dagger factory for RouterManager. get builds a new RouterManager through newRouterManager on
 * each call, while the factory itself is one instance created lazily in SingletonHolder.
 */
package com.xm98.common.router;

import dagger.internal.Factory;

public final class RouterManagerProvider implements Factory<RouterManager> {
  public static RouterManagerProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RouterManager newRouterManager() {
    return new RouterManager();
  }

  @Override
  public RouterManager get() {
    return newRouterManager();
  }

  private static final class SingletonHolder {
    private static final RouterManagerProvider INSTANCE = new RouterManagerProvider();
  }
}

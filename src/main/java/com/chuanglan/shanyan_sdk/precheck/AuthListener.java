package com.chuanglan.shanyan_sdk.precheck;

/**
 * Auth result listener kept by ListenerHolder (default, preferred and alternate slots).
 */
public interface AuthListener {
}

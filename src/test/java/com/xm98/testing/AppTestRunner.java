package com.xm98.testing;

import com.xm98.server.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test against the app as it starts (its manifest application and ConfigModules), with the backend
 * stand-in started once per JVM before the first application is created and the app's base URL setting
 * pointed at it. The runner and the server stay outside Robolectric's sandbox, so a test and the app talk
 * to the same store.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final BackendServer BACKEND = startBackend();

    private static BackendServer startBackend() {
        try {
            BackendServer server = new BackendServer().start();
            System.setProperty("dolphin.baseUrl", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.getRobolectricClassLoader().loadClass(AppDriver.class.getName()).getMethod("lookUpFileDescriptorOnce").invoke(null);
        // each test is a new install: the app's preferences singleton (made once per process) forgets the last test's file
        java.lang.reflect.Field preferences = sandbox.getRobolectricClassLoader().loadClass("com.xm98.common.util.DaoSharedPreferences").getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class.getName())
                .doNotAcquirePackage("com.xm98.server.")
                .build();
    }
}

package com.xm98.dolphin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** D1: the launcher's splash leads to the guide, to login or to the main screen, as the code decides. */
@RunWith(AppTestRunner.class)
public class StartTest {

    private static String nextScreen() {
        Activity splash = AppDriver.launch();
        assertEquals("com.xm98.common.ui.activity.SplashActivity", splash.getClass().getName());
        return AppDriver.nextStarted(10_000).getComponent().getClassName();
    }

    @Test
    public void splashLeadsToGuideThenLoginThenMainScreen() {
        assertEquals("com.xm98.common.ui.activity.GuideActivity", nextScreen());
        // later launches, logged out
        assertEquals("com.xm98.account.ui.activity.LoginActivity", nextScreen());

        AppDriver.login("13800000001", "海豚");
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
    }
}

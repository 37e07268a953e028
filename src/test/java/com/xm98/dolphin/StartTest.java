package com.xm98.dolphin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** D1: the launcher's splash leads to the guide, to login or to the main screen, as the code decides, past a stored launch ad. */
@RunWith(AppTestRunner.class)
public class StartTest {

    private static String nextScreen() {
        Activity splash = AppDriver.launch();
        assertEquals("com.xm98.common.ui.activity.SplashActivity", splash.getClass().getName());
        Intent next = AppDriver.nextStarted(10_000);
        if (!next.getComponent().getClassName().equals("com.xm98.common.ui.activity.LaunchAdActivity")) return next.getComponent().getClassName();
        // a launch ad stored by an earlier launch: its picture and 跳过 show, and 跳过 goes on to the screen the splash would open
        Activity ad = AppDriver.start(next);
        ImageView image = ad.findViewById(com.xm98.common.R.id.launch_ad_iv_image);
        AppDriver.await(() -> image.getDrawable() != null, 10_000);
        AppDriver.tap(ad.findViewById(com.xm98.common.R.id.launch_ad_tv_jump));
        return "ad, " + AppDriver.nextStarted(10_000).getComponent().getClassName();
    }

    @Test
    public void splashLeadsToGuideThenLoginThenMainScreen() {
        assertEquals("com.xm98.common.ui.activity.GuideActivity", nextScreen());
        // later launches, logged out; the first launch stored the backend's launch ad
        assertEquals("ad, com.xm98.account.ui.activity.LoginActivity", nextScreen());

        AppDriver.login("13800000001", "海豚");
        assertEquals("ad, com.xm98.dolphin.ui.activity.MainActivity", nextScreen());

        // an ad past its end isn't shown, nor one the backend has dropped: the splash goes straight on
        java.util.Map<String, Object> ad = new java.util.LinkedHashMap<>(AppTestRunner.BACKEND.store.launchAd);
        AppTestRunner.BACKEND.store.launchAd.put("expired_at", java.time.LocalDate.now().minusDays(1) + " 00:00:00");
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
        AppTestRunner.BACKEND.store.launchAd.clear();
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
        AppTestRunner.BACKEND.store.launchAd.putAll(ad);
    }
}

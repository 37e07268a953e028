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
        return nextScreen(null);
    }

    private static String nextScreen(String link) {
        Activity splash = AppDriver.launch();
        assertEquals("com.xm98.common.ui.activity.SplashActivity", splash.getClass().getName());
        Intent next = AppDriver.nextStarted(10_000);
        if (!next.getComponent().getClassName().equals("com.xm98.common.ui.activity.LaunchAdActivity")) return next.getComponent().getClassName();
        // a launch ad stored by an earlier launch, handed over in a parcel as the system does: its picture and 跳过 show,
        // and 跳过 (or the picture, which first opens the ad's link) goes on to the screen the splash would open
        android.os.Parcel parcel = android.os.Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity ad = AppDriver.start(Intent.CREATOR.createFromParcel(parcel));
        ImageView image = ad.findViewById(com.xm98.common.R.id.launch_ad_iv_image);
        AppDriver.await(() -> image.getDrawable() != null, 10_000);
        AppDriver.tap(link != null ? image : ad.findViewById(com.xm98.common.R.id.launch_ad_tv_jump));
        Intent first = AppDriver.nextStarted(10_000);
        if (link == null) return "ad, " + first.getComponent().getClassName();
        Intent second = AppDriver.nextStarted(10_000); // the link's web screen and the next screen, in the order the router's threads give
        Intent web = first.getComponent().getClassName().endsWith("WebActivity") ? first : second;
        assertEquals(link, web.getStringExtra("url"));
        return "ad, " + (web == first ? second : first).getComponent().getClassName();
    }

    @Test
    public void splashLeadsToGuideThenLoginThenMainScreen() {
        assertEquals("com.xm98.common.ui.activity.GuideActivity", nextScreen());
        // later launches, logged out; the first launch stored the backend's launch ad
        assertEquals("ad, com.xm98.account.ui.activity.LoginActivity", nextScreen());

        AppDriver.login("13800000001", "海豚");
        assertEquals("ad, com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
        assertEquals("ad, com.xm98.dolphin.ui.activity.MainActivity", nextScreen(AppTestRunner.BACKEND.store.url("H5/launch.html")));

        // an ad past its end isn't shown, nor one the backend has dropped: the splash goes straight on
        java.util.Map<String, Object> ad = new java.util.LinkedHashMap<>(AppTestRunner.BACKEND.store.launchAd);
        AppTestRunner.BACKEND.store.launchAd.put("expired_at", java.time.LocalDate.now().minusDays(1) + " 00:00:00");
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
        AppTestRunner.BACKEND.store.launchAd.clear();
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
        AppTestRunner.BACKEND.store.launchAd.putAll(ad);
    }
}

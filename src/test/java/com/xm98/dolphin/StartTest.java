package com.xm98.dolphin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xm98.common.bean.Token;
import com.xm98.common.bean.User;
import com.xm98.common.service.AccountService;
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

        User user = new User();
        user.user_id = "1";
        Token token = new Token();
        token.setToken("t1");
        AccountService.SessionManager.saveToken(token);
        AccountService.SessionManager.saveUser(user);
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", nextScreen());
    }
}

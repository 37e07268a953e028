package com.xm98.dolphin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): with the backend stand-in running, launches the app from its manifest's application and
 * launcher activity, follows it to the screen the splash leads to, prints what that screen shows and saves a
 * PNG of it to target/start.png. Run with {@code mvn test -Dtest=StartApp}; not part of the test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppTestRunner.BACKEND.baseUrl());
        Activity splash = AppDriver.launch();
        System.out.println("launcher: " + splash.getClass().getName());
        Activity screen = AppDriver.follow(15_000);
        AppDriver.settle();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("it shows:\n" + AppDriver.screenText(screen));
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }
}

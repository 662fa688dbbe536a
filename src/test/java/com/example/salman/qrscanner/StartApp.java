package com.example.salman.qrscanner;

import android.app.Activity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ExampleHosts;
import server.StandInServer;

/**
 * The README's start command: starts the app the way its host does, under Robolectric, against
 * the server stand-in (or the server that -Dapi.base names): the launcher activity, the splash
 * delay, then each activity opened in turn; prints the screen reached and writes it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer standIn = System.getProperty("api.base") == null ? StandInServer.start() : null;
        ExampleHosts.install();
        Activity screen = Host.launch();
        Host.pass(Duration.ofSeconds(2));
        for (Activity next = Host.follow(screen); next != null; next = Host.follow(screen)) {
            screen = next;
            Host.settle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println(Host.texts(screen.getWindow().getDecorView()));
        File png = new File("target/screen.png");
        Host.screenshot(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
        if (standIn != null) {
            standIn.stop();
        }
    }
}

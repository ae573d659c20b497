package com.xv.video.life.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Starts the app from its launcher activity as a new user and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {
    @Test
    public void run() {
        System.out.println("server: " + AppHost.server());
        Activity activity = AppHost.launch();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(activity)) {
            System.out.println(text);
        }
        if (AppHost.lastToast() != null) {
            System.out.println("(toast) " + AppHost.lastToast());
        }
    }
}

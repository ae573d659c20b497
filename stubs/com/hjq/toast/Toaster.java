// Replacement of the hjq Toaster library, written from this app's callers: short android.widget.Toast
// messages without a Context at the call site.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    /** Called once from the Application. */
    public static void init(Application app) {
        application = app;
    }

    /** Shows a short toast, from any thread. */
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized: call Toaster.init(application) first");
        }
        Runnable show = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}

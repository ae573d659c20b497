// Replacement of the LitePal ORM, written from this app's callers: the handle returned by saveAsync().
package org.litepal.crud;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

/**
 * Delivers the result of one asynchronous save to the callback given to {@link #listen}, on the
 * main thread, whether the save finishes before or after the callback is registered. A null
 * callback drops the result.
 */
public class SaveExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SaveCallback callback;
    private Boolean result;

    public synchronized void listen(SaveCallback callback) {
        this.callback = callback;
        deliver();
    }

    synchronized void finish(boolean success) {
        result = success;
        deliver();
    }

    private void deliver() {
        if (callback == null || result == null) return;
        SaveCallback target = callback;
        boolean success = result;
        callback = null;
        MAIN.post(() -> target.onFinish(success));
    }
}

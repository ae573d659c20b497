// Stand-in for the DLNA-Cast library, written from this app's callers: a cast controller with no
// network discovery. A search finds no devices; cast and seek report failure on the main thread.
package com.android.cast.dlna.dmc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDeviceRegistryListener deviceListener;
    private ICastInterface.CastEventListener castListener;
    private ICastInterface.SeekToEventListener seekListener;
    private ICastInterface.StopEventListener stopListener;
    private ICastInterface.PlayEventListener playListener;

    private DLNACastManager() {
    }

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** There is no cast service to bind. */
    public void bindCastService(Activity activity) {
    }

    /** Finds no devices, so the device listener is never called. {@code type} null means any type. */
    public void search(Object type, int maxSeconds) {
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        deviceListener = listener;
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener cast,
                                        ICastInterface.SeekToEventListener seek,
                                        ICastInterface.StopEventListener stop,
                                        ICastInterface.PlayEventListener play) {
        castListener = cast;
        seekListener = seek;
        stopListener = stop;
        playListener = play;
    }

    /** No device is connected: reports failure. */
    public void seekTo(long positionMs) {
        ICastInterface.SeekToEventListener listener = seekListener;
        if (listener != null) main.post(() -> listener.onFailed("no DLNA device connected"));
    }

    /** No device can be reached: reports failure. */
    public void cast(Device<?, ?, ?> device, ICast.ICastVideo video) {
        ICastInterface.CastEventListener listener = castListener;
        if (listener != null) main.post(() -> listener.onFailed("DLNA casting is not available"));
    }
}

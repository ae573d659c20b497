// Stand-in for the AliPlayer video SDK, written from this app's callers: a renderer that decodes
// nothing. It keeps the source and settings it is given and walks the player states.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * States: idle 0, initialized 1 (source set), prepared 2, started 3, paused 4, stopped 5. prepare()
 * with a source reports prepared, then started when autoplay is on; without a source (or with an
 * empty address) it reports an error instead. Nothing is decoded, so there is no duration (0), no
 * position report, no completion and no snapshot frame. Every listener is called on the main
 * thread; release() drops the callbacks still pending.
 */
public class AliPlayer {
    private static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private boolean released;

    private UrlSource source;
    private boolean autoPlay;
    private float speed = 1f;
    private PlayerConfig config = new PlayerConfig();
    private Surface surface;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private String traceId;
    private boolean fastStart;

    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnSnapShotListener onSnapShotListener;

    AliPlayer() {
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setFastStart(boolean fastStart) {
        this.fastStart = fastStart;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnSnapShotListener(IPlayer.OnSnapShotListener l) {
        onSnapShotListener = l;
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
        scaleMode = mode;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        setState(INITIALIZED);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        if (released) return;
        if (source == null || source.getUri() == null || source.getUri().trim().isEmpty()) {
            post(() -> {
                if (onErrorListener != null) onErrorListener.onError(new ErrorInfo("no video source to play"));
            });
            return;
        }
        setState(PREPARED);
        post(() -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
        if (autoPlay) start();
    }

    public void start() {
        if (state == PREPARED || state == PAUSED) setState(STARTED);
    }

    public void pause() {
        if (state == STARTED) setState(PAUSED);
    }

    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED) setState(STOPPED);
    }

    public void reset() {
        source = null;
        setState(IDLE);
    }

    public void release() {
        released = true;
        main.removeCallbacksAndMessages(null);
        state = IDLE;
        surface = null;
    }

    /** Nothing is playing, so there is nowhere to seek. */
    public void seekTo(long positionMs) {
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** No media is decoded, so no duration is known. */
    public long getDuration() {
        return 0;
    }

    /** No frame is rendered, so no snapshot is delivered. */
    public void snapshot() {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    /** The surface to draw into (the stand-in draws nothing); null detaches it. */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void surfaceChanged() {
    }

    private void setState(int newState) {
        if (released || state == newState) return;
        state = newState;
        post(() -> {
            if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
        });
    }

    private void post(Runnable callback) {
        if (!released) main.post(callback);
    }
}

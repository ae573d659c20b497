/*
 * Plays a video URL through an AliPlayer drawn on a SurfaceView and drives it from on-screen
 * buttons and touch gestures. onActivityCreated binds the views, reads the current volume and
 * brightness, wires every listener, then registers the surface callback. The player is created
 * lazily by initPlayer, called from either surfaceCreated or startPlayer, and its listeners update
 * the shared fields playState and currentDuration that the tap, drag and long-press handlers read.
 * The playback position is stored in the activity-scoped PlayerViewModel through setLastDuration,
 * and onPlayerPrepared reads it back to resume or skip the opening. Several CountDownTimers hide
 * overlays after short delays, and a Handler refreshes the clock each second until onDestroy
 * releases the player.
 */
package com.xv.video.life.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.xv.video.life.R;
import com.xv.video.life.adapter.ChannelListAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.callback.CheckCallback;
import com.xv.video.life.callback.VCallback;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.page.PlayerActivity;
import com.xv.video.life.utils.DipAndPx;
import com.xv.video.life.utils.FileUtils;
import com.xv.video.life.utils.StatusBarUtil;
import com.xv.video.life.utils.TimeUtils;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.CODE;
import com.xv.video.life.var.PLAY_STATE_CODE;
import com.xv.video.life.view.Dialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PlayerFragment extends BaseFragment {

    /**
     * Null until initPlayer runs; public so the hosting activity can reach it, and released in
     * onDestroy.
     */
    public AliPlayer aliPlayer;
    private Context context;
    private View view;
    private PlayerViewModel mViewModel;
    public ViewGroup notView;
    ImageView loadbg_img;
    ViewGroup loading;
    ViewGroup pause_view;
    SurfaceView surfaceView;
    Button btn_back, btn_cam, btn_tv, btn_speed, btn_play, btn_lock, btn_locked, btn_screen, btn_more;
    public Button btn_next, btn_serials;
    TextView tv_time1, tv_time2;
    Button btn_time;
    ViewGroup control_layout, batter_view;
    TextView state_tv;
    public TextView tv_title;
    FrameLayout playerPanel;
    PlayerActivity playerActivity;
    LinearProgressIndicator better;
    TextView better_tv;
    /**
     * Read by setLock and onResume to decide orientation and padding, so it must track the last
     * setFullScreen call.
     */
    public boolean isFullScreen = false;
    /**
     * While true, gestures are ignored and single taps only toggle the unlock button instead of
     * the control bar.
     */
    boolean isLock = false;
    /**
     * Set while the user drags the seekbar so position updates from the player don't move the
     * thumb or the time label.
     */
    boolean isSeekbarTouch = false;
    /**
     * Set by any brightness, volume or seek drag; the surface click handler checks it first and
     * treats that click as the end of the drag rather than a tap.
     */
    boolean isOnScroll = false;
    /**
     * isFasting means a horizontal drag has paused playback and moved currentDuration without
     * seeking yet; isLongFast means a long press switched to 3x speed.
     */
    boolean isFasting = false, isLongFast = false;
    /**
     * True while video is disabled by the audio-only switch; onPlayerPrepared then skips its
     * resume and skip-head seeks.
     */
    boolean isAudioPlay = false;
    private GestureDetector m_gestureDetector;
    private AudioManager audioManager;
    ViewGroup light_view, volume_view, fast_view, long_fast_view;
    TextView light_tv, volume_tv, duration_tv, duration_tv2;
    /**
     * Brightness and volume are kept as 0–100 percentages; currentSpeed is the speed chosen in the
     * dialog, restored when a long press ends.
     */
    float currentLight = 50, currentVolume = 50, currentSpeed = 1;
    /**
     * Index into the speed list built in the speed button handler; index 3 is 1F, matching the
     * default currentSpeed.
     */
    int currentSpeedIndex = 3;
    public RangeSeekBar seekbar;
    /**
     * Position in milliseconds, written by the player's position updates and by setFast; a
     * horizontal drag seeks to it when it ends.
     */
    public long currentDuration = 0;

    /**
     * Time of the last tap that started the single-tap timer, used to spot a second tap within 400
     * ms.
     */
    long mPressedViewTime = 0;
    Handler handler = new Handler();
    /**
     * Mirrors the last state reported by the player's state listener; tap, long-press and
     * play-button handlers branch on it.
     */
    public int playState = PLAY_STATE_CODE.IDLE;
    /**
     * Last URL passed to startPlayer; public so other code can read what is playing.
     */
    public String currentPlayUrl = "";
    BatteryManager manager;

    private final GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

        // Resets the axis lock on every new touch, so each gesture picks brightness/volume or
        // seeking afresh on its first scroll event.
        @Override
        public boolean onDown(MotionEvent e) {
            MOVE_CODE = CODE.MOVE_UNKNOW;
            return super.onDown(e);
        }

        // Speeds up to 3x only while playing; the surface click that follows the long press
        // restores currentSpeed and hides the badge.
        @Override
        public void onLongPress(MotionEvent e) {
            if (isLock) return;
            if (playState == PLAY_STATE_CODE.STARTED) {
                isLongFast = true;
                aliPlayer.setSpeed(3);
                long_fast_view.setVisibility(View.VISIBLE);
                super.onLongPress(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isLock) return false;

            // 忽略距上下边缘80像素以内的滑动
            if (e1.getY() < 80 || e1.getY() > playerPanel.getHeight() - 80) {
                return false;
            }
            // The first scroll event of a gesture only chooses the axis and changes nothing.
            // Horizontal wins only when |dx| beats |dy| by more than offsetX (1 px): dx=5, dy=3
            // gives 2 > 1, so MOVE_X; dx=3, dy=3 gives 0, so MOVE_Y.
            if (MOVE_CODE == CODE.MOVE_UNKNOW) {
                if (Math.abs(distanceX) - Math.abs(distanceY) > offsetX) {
                    MOVE_CODE = CODE.MOVE_X;
                } else {
                    MOVE_CODE = CODE.MOVE_Y;
                }
            } else if (MOVE_CODE == CODE.MOVE_Y) {
                isOnScroll = true;
                // Left half adjusts brightness, right half volume. distanceY is the previous y
                // minus the current y, so dragging up is positive and raises the value; dividing
                // by 7 means a 70 px upward drag adds 10 points.
                if (e1.getX() < playerPanel.getWidth() / 2) {
                    currentLight = currentLight + distanceY / 7;
                    if (currentLight >= 100) {
                        currentLight = 100;
                    } else if (currentLight <= 0) {
                        currentLight = 0;
                    }
                    setLight(currentLight);
                } else {
                    currentVolume = currentVolume + distanceY / 7;
                    if (currentVolume >= 100) {
                        currentVolume = 100;
                    } else if (currentVolume <= 0) {
                        currentVolume = 0;
                    }
                    setVolume(currentVolume);
                }
            } else if (MOVE_CODE == CODE.MOVE_X) {
                // No seek drag while the duration is still unknown (0), since setFast clamps
                // against it.
                if (aliPlayer.getDuration() == 0) return false;
                isOnScroll = true;
                // distanceX is positive when the finger moves left, so it is negated; each pixel
                // is worth one second, so a 30 px drag to the right adds 30,000 ms.
                setFast(-1000 * distanceX);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };


    /**
     * Axis chosen for the current gesture; reset to unknown in onDown.
     */
    private int MOVE_CODE = CODE.MOVE_UNKNOW;
    /**
     * Pixel margin by which horizontal movement must exceed vertical movement to select seeking.
     */
    private int offsetX = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity so this fragment and PlayerActivity share channel, episode index
        // and stored positions.
        mViewModel = new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);
        playerActivity = (PlayerActivity) getActivity();
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        x.view().inject(getActivity());
        context = getContext();
        view = getView();
        // Order matters: init and initEvent use the views bound by findView, and setVideoView
        // comes last so the surface callback finds everything ready.
        findView();
        init();
        initEvent();
        setVideoView();
    }

    /**
     * 初始化视图
     */
    private void findView() {
        control_layout = view.findViewById(R.id.control_layout);
        playerPanel = view.findViewById(R.id.playerPanel);
        surfaceView = view.findViewById(R.id.surface_view);
        loadbg_img = view.findViewById(R.id.loadbg_img);
        light_tv = view.findViewById(R.id.light_tv);
        volume_tv = view.findViewById(R.id.volume_tv);
        btn_time = view.findViewById(R.id.btn_time);
        notView = view.findViewById(R.id.notView);
        loading = view.findViewById(R.id.loading);
        pause_view = view.findViewById(R.id.pause_view);
        btn_back = view.findViewById(R.id.btn_back);
        better = view.findViewById(R.id.better);
        better_tv = view.findViewById(R.id.better_tv);
        state_tv = view.findViewById(R.id.state_tv);
        btn_more = view.findViewById(R.id.btn_more);
        btn_lock = view.findViewById(R.id.btn_lock);
        btn_locked = view.findViewById(R.id.btn_locked);
        btn_tv = view.findViewById(R.id.btn_tv);
        btn_cam = view.findViewById(R.id.btn_cam);
        btn_play = view.findViewById(R.id.btn_play);
        btn_next = view.findViewById(R.id.btn_next);
        btn_speed = view.findViewById(R.id.btn_speed);
        btn_serials = view.findViewById(R.id.btn_serials);
        btn_screen = view.findViewById(R.id.btn_screen);
        tv_title = view.findViewById(R.id.tv_title);
        tv_time1 = view.findViewById(R.id.tv_time1);
        tv_time2 = view.findViewById(R.id.tv_time2);
        seekbar = view.findViewById(R.id.seekbar);
        batter_view = view.findViewById(R.id.batter_view);

        duration_tv = view.findViewById(R.id.duration_tv);
        duration_tv2 = view.findViewById(R.id.duration_tv2);
        light_view = view.findViewById(R.id.light_view);
        volume_view = view.findViewById(R.id.volume_view);
        fast_view = view.findViewById(R.id.fast_view);
        long_fast_view = view.findViewById(R.id.long_fast_view);

    }

    /**
     * 视图二次初始化
     */
    private void init() {
        m_gestureDetector = new GestureDetector(context, onGestureListener);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        manager = (BatteryManager) getActivity().getSystemService(Context.BATTERY_SERVICE);
        control_layout.setVisibility(View.GONE);
        // Starts the clock; the runnable reposts itself every second until onDestroy removes it.
        handler.postDelayed(runnable, 1000);
        // Both levels are kept on a 0–100 scale. A window without its own brightness (-1) follows
        // the system setting, which runs 0–255.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentLight = getActivity().getWindow().getAttributes().screenBrightness * 100;
        // Falls back to 128 if the setting can't be read; for example a system value of 255 gives
        // 100 and 128 gives about 50.2.
        if (currentLight < 0) currentLight = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100f / 255;
        light_tv.setText((int) currentLight + "%");
        volume_tv.setText((int) currentVolume + "%");
        setPlayState("初始化...");
    }

    private void initEvent() {
        btn_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFullScreen(!isFullScreen);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerActivity.onBackPressed();
            }
        });

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing also stores the position so it can be resumed later.
                if (playState == PLAY_STATE_CODE.STARTED) {
                    aliPlayer.pause();
                    setLastDuration();
                } else {
                    aliPlayer.start();
                }
            }
        });

        btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerActivity.selectDevice(false);
            }
        });

        btn_cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again before each snapshot; the bitmap is saved under the
                // current title text and the outcome is reported by toast.
                aliPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
                    @Override
                    public void onSnapShot(Bitmap bm, int with, int height) {
                        showToast(getString(R.string.start_screenshot));
                        FileUtils.saveImage(bm, tv_title.getText().toString(), new VCallback() {
                            @Override
                            public void success() {
                                showToast(getString(R.string.screenshot_ok));
                            }

                            @Override
                            public void fail() {
                                showToast(getString(R.string.screenshot_fail));
                            }
                        });
                    }
                });
                aliPlayer.snapshot();
            }
        });

        btn_serials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Episodes come from the currently selected channel; picking one stores its index
                // and has the activity prepare it.
                List<String> serials = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex).getSerials();
                playerActivity.dlnaDialog = Dialog.showSerialsDialog(context, getFragmentManager(), serials, mViewModel.currentSerialsIndex, new ChannelListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mViewModel.currentSerialsIndex = position;
                        playerActivity.preparePlay();
                        playerActivity.dlnaDialog.dismiss();
                    }
                });
            }
        });

        btn_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fastest first; the list order defines currentSpeedIndex, so reordering it
                // changes which speed the default index 3 means.
                List<Float> speeds = new ArrayList<>();
                speeds.add(2F);
                speeds.add(1.5F);
                speeds.add(1.25F);
                speeds.add(1F);
                speeds.add(0.75F);
                speeds.add(0.5F);
                Dialog.showSpeedDialog(context, getFragmentManager(), speeds, currentSpeedIndex, new ChannelListAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        currentSpeedIndex = position;
                        currentSpeed = speeds.get(currentSpeedIndex);
                        aliPlayer.setSpeed(speeds.get(currentSpeedIndex));
                    }
                });
            }
        });
        // Captured here so the audio-only switch below can show or hide it.
        ViewGroup audioPlayView = view.findViewById(R.id.audio_play_view);

        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.showMoreDialog(context, getFragmentManager(), mViewModel, new CheckCallback() {
                    @Override
                    public void checked(String key, int value) {
                        switch (key) {
                            case "switch_scale":
                                aliPlayer.setScaleMode(value == 1 ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                                break;
                            case "start_time":
                                mViewModel.setStartEndTime(context, value, 0);
                                break;
                            case "end_time":
                                mViewModel.setStartEndTime(context, 0, value);
                                break;
                            case "switch_audio":
                                // Audio-only toggle: keeps the left-thumb position, flips
                                // mDisableVideo in the player config, prepares again and seeks
                                // back to the kept position.
                                Float pos = seekbar.getLeftSeekBar().getProgress();
                                isAudioPlay = value == 1;
                                PlayerConfig playerConfig = aliPlayer.getConfig();
                                playerConfig.mDisableVideo = value == 1;
                                aliPlayer.setConfig(playerConfig);
                                aliPlayer.prepare();
                                aliPlayer.seekTo(pos.longValue());
                                audioPlayView.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
                                break;
                            case "switch_window":
                                if (value == 1) {
                                    // Only switching on asks for the overlay permission; switching
                                    // off does nothing here.
                                    PermissionUtils.requestPermission(getActivity(), new OnPermissionResult() {
                                        @Override
                                        public void permissionResult(boolean b) {
                                            showLog("权限申请成功");
                                        }
                                    });
                                }

                                break;
                        }
                    }
                });
            }
        });

        // Single-tap action, delayed 200 ms so a second tap can cancel it and toggle playback
        // instead.
        CountDownTimer timerClick = new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When locked, a tap only shows or hides the unlock button, and showing it starts
                // the auto-hide timer.
                if (isLock) {
                    if (btn_locked.getVisibility() == View.GONE) {
                        btn_locked.setVisibility(View.VISIBLE);
                        timer_close_control.start();
                    } else {
                        btn_locked.setVisibility(View.GONE);
                    }
                    return;
                }

                if (control_layout.getVisibility() == View.GONE) {
                    control_layout.setVisibility(View.VISIBLE);
                    // Battery level is read each time the control bar appears, so it is only as
                    // fresh as the last show.
                    int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    better.setProgress(level);
                    better_tv.setText(level + "%");
                    timer_close_control.start();
                } else {
                    control_layout.setVisibility(View.GONE);
                }
            }
        };

        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // End of a drag: a seek drag is committed by seeking to currentDuration and
                // resuming, and the brightness and volume overlays get their hide timers
                // restarted.
                if (isOnScroll) {
                    isOnScroll = false;
                    if (isFasting) {
                        aliPlayer.seekTo(currentDuration);
                        aliPlayer.start();
                        timer_close_fast.cancel();
                        timer_close_fast.start();
                        isFasting = false;
                    }
                    if (light_view.getVisibility() == View.VISIBLE) {
                        timer_close_light.cancel();
                        timer_close_light.start();
                    }
                    if (volume_view.getVisibility() == View.VISIBLE) {
                        timer_close_volume.cancel();
                        timer_close_volume.start();
                    }

                    return;
                }

                // Ends a long-press speed-up by going back to the chosen speed.
                if (isLongFast) {
                    aliPlayer.setSpeed(currentSpeed);
                    isLongFast = false;
                    long_fast_view.setVisibility(View.GONE);
                    return;
                }
                // A tap more than 400 ms after the stored time starts the single-tap timer; a tap
                // within 400 ms is a double tap. For taps at 0 and 300 ms, 300 ≤ 400, so playback
                // toggles and the controls don't. The stored time changes only on single taps, so
                // a third tap at 600 ms counts as a new single tap.
                long Current = System.currentTimeMillis();
                if (Current - mPressedViewTime > 400) {
                    timerClick.start();
                    mPressedViewTime = Current;
                } else {
                    if (isLock) return;
                    timerClick.cancel();
                    timer_close_control.cancel();
                    timer_close_control.start();
                    // Any state other than started or paused, for example after an error stop,
                    // prepares the current source again.
                    if (playState == PLAY_STATE_CODE.STARTED) {
                        aliPlayer.pause();
                    } else if (playState == PLAY_STATE_CODE.PAUSED) {
                        aliPlayer.start();
                    } else {
                        aliPlayer.prepare();
                    }
                }
            }
        });

        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the view still handles the touch and its click listener runs.
                m_gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        btn_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLock(true);
            }
        });

        btn_locked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLock(false);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext(true);
            }
        });

        seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Dragging only updates the label; the actual seek waits for onStopTrackingTouch.
                tv_time1.setText(TimeUtils.ms2HMS((long) leftValue));

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Keeps the controls visible for the whole drag.
                isSeekbarTouch = true;
                timer_close_control.cancel();

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                isSeekbarTouch = false;
                // Seeks to the left thumb, restarts the auto-hide timer and stores the new
                // position.
                aliPlayer.seekTo((long) view.getLeftSeekBar().getProgress());
                timer_close_control.start();

                setLastDuration();
            }
        });
    }

    /**
     * Creates the player if the surface hasn't done so yet; autoplay means playback starts once
     * prepare finishes, and the loading overlay stays up until onPlayerPrepared.
     */
    public void startPlayer(String url) {
        if (aliPlayer == null) {
            initPlayer();
        }
        currentPlayUrl = url;
        setPlayState("加载中...");
        notView.setVisibility(View.GONE);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
    }

    /**
     * Runs from the prepared listener: hides the loading and not-found overlays, sets title and
     * range, then picks a start position.
     */
    private void onPlayerPrepared() {
        loading.setVisibility(View.GONE);
        notView.setVisibility(View.GONE);
        loadbg_img.setVisibility(View.GONE);

        String num = "";
        // Local files get no episode suffix and no history entry; other channels highlight the
        // current episode and record history.
        if (playerActivity.channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {

        } else {
            playerActivity.adapterSerials.selectIndex(mViewModel.currentSerialsIndex);
            num = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex).getSerials().get(mViewModel.currentSerialsIndex);
            playerActivity.addPlayHistory();
        }
        tv_title.setText(mViewModel.playerDetailInfo.getName() + " " + num);
        tv_time2.setText(TimeUtils.ms2HMS(aliPlayer.getDuration()));
        // Range runs from 0 to the duration, with a non-positive duration clamped to 0.
        seekbar.setRange(0, aliPlayer.getDuration() > 0 ? aliPlayer.getDuration() : 0);
        long startMs = mViewModel.getStartMs(context);
        // Audio-only mode returns here, so the seek done by the audio switch isn't overridden.
        if (isAudioPlay) return;
        long lastDur = mViewModel.getLastDuration(context);
        // A stored position is resumed only if it is non-zero and more than two minutes before the
        // end: for a 2,700,000 ms video the limit is 2,580,000, so 2,600,000 isn't resumed.
        // Otherwise the opening is skipped when that setting is on and the video is longer than
        // twice startMs, e.g. startMs 90,000 needs more than 180,000.
        if (lastDur != 0 && lastDur < aliPlayer.getDuration() - 2 * 60 * 1000) {
            aliPlayer.seekTo(lastDur);
        } else if (Setup_SP.getSwitchJump(getContext()) && aliPlayer.getDuration() > startMs * 2) {
            aliPlayer.seekTo(startMs);
            showToast(getString(R.string.skip_head));
        }
    }

    /**
     * Shows the loading overlay with the given status text.
     */
    public void setPlayState(String str) {
        state_tv.setText(str);
        if (loading.getVisibility() != View.VISIBLE) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading overlay is hidden right after setting its text, leaving only the not-found view.
     */
    public void showPlayUrlNotFound() {
        setPlayState(context.getResources().getString(R.string.notStr));
        loading.setVisibility(View.GONE);
        notView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the position first, then moves to the next episode if its index is below the current
     * channel's URL count; otherwise it restores the index and optionally shows the end toast.
     * Local channels only store the position.
     */
    private void playNext(boolean isToast) {
        setLastDuration();
        if (playerActivity.channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {
        } else {
            mViewModel.currentSerialsIndex++;
            if (mViewModel.currentSerialsIndex < mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex).getPlayUrls().size()) {
                playerActivity.preparePlay();
                return;
            }
            mViewModel.currentSerialsIndex--;
            if (isToast) {
                showToast(getString(R.string.endToastStr));
            }
        }

    }

    /**
     * Switches between landscape full screen and a 280 dp portrait panel by changing the window
     * flag, requested orientation, panel size, padding and which buttons show.
     */
    public void setFullScreen(boolean fullsScreen) {
        isFullScreen = fullsScreen;

        WindowManager.LayoutParams attr = getActivity().getWindow().getAttributes();
        ViewGroup.LayoutParams layoutParams = playerPanel.getLayoutParams();
        int px8 = DipAndPx.dip2px(context, 8F);
        int px8h = DipAndPx.dip2px(context, 8F);
        int px30 = DipAndPx.dip2px(context, 30F);
        int px10 = DipAndPx.dip2px(context, 10F);
        if (fullsScreen) {
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // 设置窗口全屏

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playerPanel.setLayoutParams(layoutParams);
            playerPanel.setPadding(0, 0, 0, 0);
            control_layout.setPadding(px30, px10, px30, px10);
            btn_lock.setVisibility(View.VISIBLE);
            btn_cam.setVisibility(View.VISIBLE);
            btn_speed.setVisibility(View.VISIBLE);
            btn_time.setVisibility(View.VISIBLE);
            btn_more.setVisibility(View.VISIBLE);
            btn_tv.setVisibility(View.VISIBLE);
            batter_view.setVisibility(View.VISIBLE);

            playerActivity.to_download.setVisibility(View.GONE);
            // Episode buttons and the detail panel change only for non-local channels.
            if (!playerActivity.channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {
                playerActivity.detail_layout.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
                btn_serials.setVisibility(View.VISIBLE);
            }
        } else {
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //  退出全屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // Windowed mode adds status-bar-height top padding so the controls sit below the
            // status bar.
            layoutParams.height = DipAndPx.dip2px(context, 280F);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playerPanel.setLayoutParams(layoutParams);

            playerPanel.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
            control_layout.setPadding(px8, px8h, px8, px8h);
            playerActivity.showDownManageBtn();
            // Extra buttons are hidden only for non-local channels; for local channels they keep
            // their full-screen visibility.
            if (!playerActivity.channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {
                playerActivity.detail_layout.setVisibility(View.VISIBLE);
                btn_lock.setVisibility(View.GONE);
                btn_cam.setVisibility(View.GONE);
                btn_speed.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
                btn_serials.setVisibility(View.GONE);
                btn_time.setVisibility(View.GONE);
                btn_more.setVisibility(View.GONE);
                btn_tv.setVisibility(View.GONE);
                batter_view.setVisibility(View.GONE);
            }

        }
        // Writes the changed attributes back so the window applies the full-screen flag.
        getActivity().getWindow().setAttributes(attr);

    }

    /**
     * Locking hides the controls, shows the unlock button and pins a landscape orientation;
     * unlocking restores the orientation that matches isFullScreen. The auto-hide timer restarts
     * in both cases.
     */
    public void setLock(boolean isLock) {
        if (isLock) {
            control_layout.setVisibility(View.GONE);
            btn_locked.setVisibility(View.VISIBLE);
            this.isLock = true;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            this.isLock = false;
            btn_locked.setVisibility(View.GONE);
            control_layout.setVisibility(View.VISIBLE);
            if (isFullScreen) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }
        timer_close_control.cancel();
        timer_close_control.start();
    }


    /**
     * Clock label tick; reposts itself every second.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btn_time.setText(TimeUtils.getCurrentTime());
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Auto-hide after 4 s: hides the unlock button when locked, otherwise the control bar.
     */
    CountDownTimer timer_close_control = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (isLock) {
                btn_locked.setVisibility(View.GONE);
            } else {
                control_layout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Hides the brightness overlay 200 ms after a drag ends.
     */
    CountDownTimer timer_close_light = new CountDownTimer(200, 200) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            light_view.setVisibility(View.GONE);
        }
    };
    /**
     * Hides the volume overlay 200 ms after a drag ends.
     */
    CountDownTimer timer_close_volume = new CountDownTimer(200, 200) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            volume_view.setVisibility(View.GONE);
        }
    };


    /**
     * Maps the 0–100 percentage to the window's 0–1 brightness, e.g. 75 becomes 0.75; this affects
     * only this window, not the system setting.
     */
    void setLight(float pro) {
        Window localWindow = getActivity().getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.screenBrightness = pro / 100;
        localWindow.setAttributes(localLayoutParams);
        light_view.setVisibility(View.VISIBLE);
        light_tv.setText((int) currentLight + "%");
    }

    void setVolume(float pro) {
        // Rounds to the stream's index scale, e.g. max 15 and 50% gives 7.5, rounded to 8; flag 0
        // shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(pro * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100), 0);
        volume_view.setVisibility(View.VISIBLE);
        volume_tv.setText((int) currentVolume + "%");
    }


    /**
     * Hides the seek overlay 50 ms after a seek drag is committed.
     */
    CountDownTimer timer_close_fast = new CountDownTimer(50, 50) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            fast_view.setVisibility(View.GONE);
        }
    };

    /**
     * Pauses and accumulates the drag offset into currentDuration, clamped to 0..duration; at
     * 10,000 ms a −15,000 offset gives 0. No seek happens here; the surface click at the end of
     * the drag performs it.
     */
    void setFast(float offsetMs) {
        isFasting = true;
        aliPlayer.pause();
        currentDuration = (long) (currentDuration + offsetMs);
        long total = aliPlayer.getDuration();
        if (currentDuration > total) {
            currentDuration = total;
        } else if (currentDuration < 0) {
            currentDuration = 0;
        }
        fast_view.setVisibility(View.VISIBLE);
        duration_tv.setText(TimeUtils.ms2HMS(currentDuration));
        duration_tv2.setText(TimeUtils.ms2HMS(total));
    }

    public void initPlayer() {
        // Safe to call twice: surfaceCreated and startPlayer both call it, and only the first
        // creates the player.
        if (aliPlayer != null) return;
        // After an error this shows the not-found view in 3 s unless a successful prepare cancels
        // it first.
        CountDownTimer timer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showPlayUrlNotFound();
                showLog("播放错误");
            }
        };
        aliPlayer = AliPlayerFactory.createAliPlayer(getContext());
        aliPlayer.setTraceId("imei");
        //设置错误监听器
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                showLog(errorInfo.getMsg());
                showToast(errorInfo.getMsg());
                // Stops playback, then arms the not-found timer.
                aliPlayer.stop();
                timer.start();
            }
        });

        //设置准备监听器
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                timer.cancel();
                onPlayerPrepared();
            }
        });

        //设置播放监听器
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // At the end of a video, the exit dialog takes priority; otherwise the next
                // episode plays only if auto-next is enabled.
                aliPlayer.stop();
                if (Dialog.isPlayedExit) {
                    Dialog.showExitDialog(getContext(), getFragmentManager());
                } else if (Setup_SP.getSwitchNext(getContext())) {
                    playNext(false);
                }
            }
        });

        // 设置视频进度
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // The position is stored even while the seekbar is being dragged; only the
                    // label and thumb updates are skipped.
                    currentDuration = infoBean.getExtraValue();
                    if (isSeekbarTouch) return;
                    tv_time1.setText(TimeUtils.ms2HMS(currentDuration));
                    float currentPosition = currentDuration;
                    seekbar.setProgress(currentPosition);
                    if (Dialog.isJumpNext) {
                        // The end-skip threshold is the maximum minus the end offset, e.g.
                        // 2,700,000 − 60,000 = 2,640,000 ms; past it the exit dialog or next
                        // episode runs.
                        float end = seekbar.getMaxProgress() - mViewModel.getEndMs(context);
                        if (currentPosition > end) {
                            if (Dialog.isPlayedExit) {
                                aliPlayer.stop();
                                Dialog.showExitDialog(getContext(), getFragmentManager());
                            } else {
                                showToast(getString(R.string.skip_end));
                                playNext(false);
                            }
                        }

                    }
                }
            }
        });

        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {

            }

            @Override
            public void onLoadingEnd() {
                loading.setVisibility(View.GONE);
            }
        });

        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Stored for the tap, long-press and play-button handlers.
                playState = newState;
                // Only STARTED hides the pause overlay and only PAUSED shows it, so other states
                // leave the overlay as it was. Every state except STARTED shows the play label.
                if (newState == PLAY_STATE_CODE.STARTED) {
                    btn_play.setText(getString(R.string.pause_ui));
                    pause_view.setVisibility(View.GONE);
                } else {
                    btn_play.setText(getString(R.string.play_ui));
                }
                if (newState == PLAY_STATE_CODE.PAUSED) {
                    pause_view.setVisibility(View.VISIBLE);
                }

            }
        });

        // Initial scale mode comes from the saved setting; the more dialog can change it later.
        aliPlayer.setScaleMode(Setup_SP.getSwitchScale(getContext()) ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }


    /**
     * surfaceCreated ensures the player exists before attaching the surface; surfaceDestroyed
     * detaches it so the player doesn't draw to a dead surface.
     */
    private void setVideoView() {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                initPlayer();
                aliPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliPlayer.setSurface(null);
            }
        });
    }

    /**
     * Reads the left thumb, which position updates keep in step with playback unless the user is
     * dragging it.
     */
    public void setLastDuration() {
        mViewModel.setLastDuration(context, (long) seekbar.getLeftSeekBar().getProgress());
    }

    @Override
    public void onDestroy() {
        // Stops the clock first, then detaches the surface, stops, resets and releases the player,
        // and clears the shared audio-only flag.
        handler.removeCallbacks(runnable);
        if (aliPlayer != null) {
            aliPlayer.setSurface(null);
            aliPlayer.stop();
            aliPlayer.reset();
            aliPlayer.release();
        }
        Dialog.isAudioPlay = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Keeps the screen on and resumes playback; any exception, including one from
        // super.onResume, is swallowed.
        try {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (aliPlayer != null) {
                aliPlayer.start();
            }
            if (!isFullScreen) {
                playerPanel.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
            } else {
                playerActivity.to_download.setVisibility(View.GONE);
            }

            super.onResume();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        // Lets the screen sleep again, pauses the player and stores the position before the
        // fragment leaves the foreground.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
        setLastDuration();
        super.onPause();
    }

}

/*
 * Builds the app's pop-up dialogs on the TDialog builder: confirmations, episode, speed and device
 * pickers, a player settings side panel, detail and download sheets, an exit countdown, a seek-bar
 * time picker and a text input. Each static method sets a layout, a fraction of the screen width
 * or height, a gravity and an animation. It binds views in an OnBindViewListener when the dialog
 * is created, then shows it. Results reach callers through callback interfaces or
 * ChannelListAdapter item listeners; two methods also return the TDialog. Static fields carry
 * state between calls: player flags read and written by the settings panel, the exit dialog's
 * countdown timer, the value shared with the seek-bar dialog, and the input dialog instance its
 * buttons dismiss.
 */
package com.xv.video.life.view;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.suke.widget.SwitchButton;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.xv.video.life.R;
import com.xv.video.life.adapter.ChannelListAdapter;
import com.xv.video.life.bean.ChannelListBean;
import com.xv.video.life.bean.PlayerDetailBean;
import com.xv.video.life.bean.SkipStartEndBean;
import com.xv.video.life.callback.CheckCallback;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.callback.LongCallback;
import com.xv.video.life.callback.ResultCallback;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.player.PlayerViewModel;
import com.xv.video.life.utils.FileUtils;
import com.xv.video.life.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * @noinspection ALL
 */
public class Dialog {

    /**
     * Holds the dialog most recently built by showInput. Its button handlers read this field when
     * clicked, not when bound, so they always dismiss the newest input dialog. No other method
     * uses it.
     */
    static TDialog tDialog;//dialog

    /**
     * Skip flag for the player. The settings panel reloads it from Setup_SP each time it binds,
     * and the jump switch writes both this field and the preference. After the panel has been
     * opened once, the field mirrors the saved value.
     */
    public static boolean isJumpNext = false; //是否跳过片头片尾
    /**
     * Kept only in this static field. The exit switch in the settings panel sets it and nothing in
     * this class saves it, so it starts false again in a new process.
     */
    public static boolean isPlayedExit = false;
    public static boolean isHide = false;   //对话框进度条隐藏显示标识
    /**
     * Memory-only flag that gives the audio switch its starting state. The switch updates it
     * before reporting the change, so a listener that reads Dialog.isAudioPlay inside checked
     * already sees the new value.
     */
    public static boolean isAudioPlay = false;//是否只播放音频

    /**
     * Countdown of the exit dialog. It lives in a field so the dialog's button handler can cancel
     * the timer started during binding. Each showExitDialog call replaces it.
     */
    static CountDownTimer timer;

    /**
     * Confirmation with the default title and the cancel and OK labels from resources, at 0.85 of
     * the screen width, closable by an outside touch. The left button calls onCancel and the right
     * button calls onOk.
     */
    public static void showDialog(Context context, FragmentManager fm, String content,
                                  final ClickCallback callback) {

        showDialog(context, fm, true, 0.85f, null, content,
                context.getString(R.string.dialog_cancel_btn), context.getString(R.string.dialog_ok_btn), callback);

    }

    /**
     * Single-button notice. An empty label falls back to "OK", and clicks go to a callback that
     * does nothing, so the dialog only informs the user.
     */
    public static void showDialog(Context context, FragmentManager fm, String content, String yesTip) {
        yesTip = yesTip.isEmpty() ? "OK" : yesTip;
        // The label is passed in the noTip slot and "" in the yesTip slot. The full overload
        // therefore hides the right button and shows only the left one with this text; tapping it
        // calls the empty onCancel and dismisses the dialog.
        showDialog(context, fm, true, 0.85f, null, content, yesTip,
                "", new ClickCallback() {
                    @Override
                    public void onOk() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }
    /**
     * The two shorter overloads and the sponsor flow all end here. A dialogScale of 0 becomes 0.85
     * of the screen width and a null headTitle becomes the default tips title. An empty noTip or
     * yesTip hides that button rather than leaving it blank. Neither label may be null, because
     * isEmpty is called on both.
     */
    public static void showDialog(Context context, FragmentManager fm, boolean isCancelable,
                                  float dialogScale, String headTitle, String content,
                                  String noTip, String yesTip, final ClickCallback callback) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_content)
                .setScreenWidthAspect(context, dialogScale == 0 ? 0.85f : dialogScale)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(isCancelable)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        if (headTitle == null) {
                            viewHolder.setText(R.id.tv_title, context.getString(R.string.dialog_tips_title));
                        } else {
                            viewHolder.setText(R.id.tv_title, headTitle);
                        }
                        viewHolder.setText(R.id.tv_content, content);

                        // The buttons are looked up directly because their visibility, and not
                        // only their text, depends on the labels.
                        Button noBtn = viewHolder.itemView.findViewById(R.id.btn_left);
                        Button yesBtn = viewHolder.itemView.findViewById(R.id.btn_right);

                        if (noTip.isEmpty()) {
                            noBtn.setVisibility(View.GONE);
                        } else {
                            noBtn.setText(noTip);
                        }

                        if (yesTip.isEmpty()) {
                            yesBtn.setVisibility(View.GONE);
                        } else {
                            yesBtn.setText(yesTip);
                        }

                    }
                })
                .addOnClickListener(R.id.btn_left, R.id.btn_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        int viewId = view.getId();

                        // Each button reports first and dismisses second, so the callback runs
                        // while this dialog is still attached to its FragmentManager.
                        if (viewId == R.id.btn_left) {
                            callback.onCancel();
                            tDialog.dismiss();
                        } else if (viewId == R.id.btn_right) {
                            callback.onOk();

                            tDialog.dismiss();
                        }

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false consumes no key, so back and every other key get the
                        // dialog's default handling.
                        return false;
                    }
                })
                .create()
                .show();


    }


    /**
     * Episode picker that slides in from the right edge at 0.32 of the screen width and full
     * height. The adapter receives position as its selected index, and item clicks go straight to
     * listener. The TDialog is returned so the caller can close it after a pick.
     */
    public static TDialog showSerialsDialog(Context context, FragmentManager fm, final List<String> titles,
                                            final int position, final ChannelListAdapter.OnItemClickListener listener) {

        return new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_serials)
                .setScreenWidthAspect(context, 0.32f)
                .setScreenHeightAspect(context, 1f)
                .setGravity(Gravity.RIGHT)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog2)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        // With no titles the dialog still shows, but with no title text and no
                        // list. This return also keeps titles.get(0) below from running on an
                        // empty list.
                        if (titles.size() == 0) return;
                        // The title joins the head string, the count and the end string; for
                        // example, 24 titles puts "24" between the two resource strings.
                        viewHolder.setText(R.id.tv_title, context.getString(R.string.select_item_head) + titles.size()
                                + context.getString(R.string.select_item_end));
                        RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.rv_serials);
                        ChannelListAdapter adapter = new ChannelListAdapter(titles, position);
                        adapter.setOnItemClickListener(listener);
                        recyclerView.setAdapter(adapter);

                        // 列数取决于前两个标题的长度
                        int spanCount = 2;
                        // Column rule: start at 2 and drop to 1 if the first title is over 7
                        // characters. A second title then decides, if present: over 7 characters
                        // gives 1 and under 4 gives 3. The second title overrides the first, so
                        // lengths 9 and 3 give 3 columns, 2 and 5 give 2, and 5 and 9 give 1.
                        if (titles.get(0).length() > 7) {
                            spanCount = 1;
                        }
                        if (titles.size() > 1) {
                            if (titles.get(1).length() > 7) {
                                spanCount = 1;
                            } else if (titles.get(1).length() < 4) {
                                spanCount = 3;
                            }
                        }

                        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
                        // The scroll that follows targets position - spanCount when position
                        // exceeds spanCount, and position itself otherwise. With 2 columns, a
                        // selected index of 10 targets 8 and a selected index of 2 targets 2.
                        recyclerView.setLayoutManager(layoutManager);


                        //滚动到选中位置
                        recyclerView.scrollToPosition(position > spanCount ? position - spanCount : position);

                    }
                }).create().show();
    }

    /**
     * Speed picker on the right edge at 0.2 of the screen width and full height. It reports the
     * clicked index through listener and, unlike showSerialsDialog, returns nothing.
     */
    public static void showSpeedDialog(Context context,
                                       FragmentManager fm,
                                       final List<Float> speedList,
                                       final int speedPos,
                                       final ChannelListAdapter.OnItemClickListener listener) {
        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_speed)
                .setScreenWidthAspect(context, 0.2f)
                .setScreenHeightAspect(context, 1f)
                .setGravity(Gravity.RIGHT)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog2)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        // An empty list leaves the layout unbound and shows an empty panel.
                        if (speedList.size() == 0) return;
                        List<String> strList = new ArrayList<>();
                        // Speeds become labels through String.valueOf, so 1.25f shows as "1.25"
                        // and 1f as "1.0". The labels keep speedList's order, so an index means
                        // the same speed in both lists.
                        for (int i = 0; i < speedList.size(); i++) {
                            strList.add(String.valueOf(speedList.get(i)));
                        }
                        RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.rv_speed);
                        ChannelListAdapter adapter = new ChannelListAdapter(strList, speedPos);
                        adapter.setOnItemClickListener(listener);
                        recyclerView.setAdapter(adapter);

                        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
                        // A single column. The scroll that follows targets speedPos - 1 when
                        // speedPos is above 1, so index 4 scrolls to 3, while index 1 or 0 is used
                        // as is.
                        recyclerView.setLayoutManager(layoutManager);

                        //滚动到选中位置
                        recyclerView.scrollToPosition(speedPos > 1 ? speedPos - 1 : speedPos);

                    }
                }).create().show();

    }


    /**
     * The scale, audio, window and next switches report through checkCallback with their tag and 1
     * or 0; the exit and skip switches only set their flags. The time labels report "start_time" or
     * "end_time" with milliseconds.
     */
    public static void showMoreDialog(final Context context, final FragmentManager fm, final PlayerViewModel model,
                                      final CheckCallback checkCallback) {

        // Settings side panel at 0.38 of the screen width. All switches and time labels are wired
        // in bindView, which runs when the dialog is created, so the saved switch states and skip
        // times read there are a snapshot for this panel.
        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_more)
                .setScreenWidthAspect(context, 0.38f)
                .setScreenHeightAspect(context, 1f)
                .setGravity(Gravity.RIGHT)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog2)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {


                        // Scale switch. setChecked runs before the listener is attached, so
                        // loading the saved state does not fire a report. On a change it reports
                        // the tag first and then saves, so a listener that reads Setup_SP during
                        // checked still sees the old value.
                        final SwitchButton scaleBtn = viewHolder.itemView.findViewById(R.id.switch_scale);
                        scaleBtn.setChecked(Setup_SP.getSwitchScale(context));

                        scaleBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                checkCallback.checked(String.valueOf(scaleBtn.getTag()), isChecked ? 1 : 0);

                                Setup_SP.setSwitchScale(context, isChecked);
                            }
                        });


                        // The audio switch starts from the static flag rather than from
                        // preferences.
                        final SwitchButton audioBtn = viewHolder.itemView.findViewById(R.id.switch_audio);
                        audioBtn.setChecked(isAudioPlay);
                        audioBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                isAudioPlay = isChecked;
                                checkCallback.checked(String.valueOf(view.getTag()), isChecked ? 1 : 0);

                            }
                        });


                        // This code gives the window switch no starting state, so it opens as the
                        // layout defines it each time. It only reports its changes; nothing here
                        // stores its value.
                        final SwitchButton windowBtn = viewHolder.itemView.findViewById(R.id.switch_window);

                        windowBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                checkCallback.checked(String.valueOf(view.getTag()), isChecked ? 1 : 0);
                            }
                        });


                        // Next switch: loaded from and saved to Setup_SP, reported before saving,
                        // in the same order as the scale switch.
                        final SwitchButton nextStartBtn = viewHolder.itemView.findViewById(R.id.switch_next);
                        nextStartBtn.setChecked(Setup_SP.getSwitchNext(context));
                        nextStartBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                checkCallback.checked(String.valueOf(view.getTag()), isChecked ? 1 : 0);
                                Setup_SP.setSwitchNext(context, isChecked);
                            }
                        });


                        // The exit switch only updates isPlayedExit and sends no callback, so the
                        // player can only learn of it by reading the flag.
                        final SwitchButton exitBtn = viewHolder.itemView.findViewById(R.id.switch_exit);
                        exitBtn.setChecked(isPlayedExit);


                        exitBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                isPlayedExit = isChecked;
                            }
                        });

                        final SwitchButton jumpBtn = viewHolder.itemView.findViewById(R.id.switch_jump);

                        final TextView start_time = viewHolder.itemView.findViewById(R.id.start_time);
                        final TextView end_time = viewHolder.itemView.findViewById(R.id.end_time);
                        // Skip times come from the view model in milliseconds and are shown
                        // through TimeUtils.ms2MS. startTime and endTime are captured once, here.
                        SkipStartEndBean sb = model.getStartEndTime(context);
                        final long startTime = sb.getStartTime();
                        final long endTime = sb.getEndTime();
                        start_time.setText(TimeUtils.ms2MS(startTime));
                        end_time.setText(TimeUtils.ms2MS(endTime));
                        // The jump flag is refreshed from preferences before the switch is set,
                        // and setChecked comes before the listener, so binding fires no change and
                        // the static field matches storage from the moment the panel binds.
                        isJumpNext = Setup_SP.getSwitchJump(context);
                        jumpBtn.setChecked(isJumpNext);

                        jumpBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                Setup_SP.setSwitchJump(context, isChecked);
                                isJumpNext = isChecked;
                            }
                        });


                        // Tapping the start time opens the seek-bar dialog seeded with startTime,
                        // the value read at bind time. A confirmed pick updates the label and
                        // reports "start_time" with the value cast to int, which fits because the
                        // seek bar tops out at 300000 ms. startTime itself is not updated, so
                        // opening the picker again in the same panel starts from the original
                        // value.
                        start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showSeekbarDialog(context, fm, startTime, new LongCallback() {
                                    @Override
                                    public void success(long progress) {
                                        start_time.setText(TimeUtils.ms2MS(progress));
                                        checkCallback.checked("start_time", (int) progress);
                                    }
                                });


                            }
                        });

                        // Same flow for the end time, reported as "end_time" and seeded with the
                        // endTime read at bind time.
                        end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showSeekbarDialog(context, fm, endTime, new LongCallback() {
                                    @Override
                                    public void success(long progress) {
                                        end_time.setText(TimeUtils.ms2MS(progress));
                                        checkCallback.checked("end_time", (int) progress);
                                    }
                                });

                            }
                        });


                    }
                }).create().show();
    }


    /**
     * Bottom sheet at full width and 0.45 of the screen height showing a film's details. A null
     * bean shows nothing.
     */
    public static void showFilmDetailDialog(final Context context, FragmentManager fm, final PlayerDetailBean detailBean) {

        if (detailBean == null) return;
        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_film_detail)
                .setScreenWidthAspect(context, 1f)
                .setScreenHeightAspect(context, 0.45f)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        ImageView iv = viewHolder.itemView.findViewById(R.id.iv_cover);

                        TextView typeTv = viewHolder.itemView.findViewById(R.id.type_tv);
                        // Comma-separated lists are shown space-separated, so "Action,Drama"
                        // becomes "Action Drama". Type, actor, director and desc must be non-null,
                        // because replace is called on each of them.
                        typeTv.setText(detailBean.getType().replace(",", " "));

                        TextView actorTv = viewHolder.itemView.findViewById(R.id.actor_tv);
                        // The actor and director texts come from resource templates filled by
                        // String.format, with the space-separated names as the only argument.
                        String starring = String.format(context.getString(R.string.starring), detailBean.getActor().replace(",", " "));
                        actorTv.setText(starring);

                        TextView directorTv = viewHolder.itemView.findViewById(R.id.director_tv);
                        String director = String.format(context.getString(R.string.director), detailBean.getDirector().replace(",", " "));
                        directorTv.setText(director);


                        TextView nameTv = viewHolder.itemView.findViewById(R.id.name_tv);
                        nameTv.setText(detailBean.getName());

                        TextView yearTv = viewHolder.itemView.findViewById(R.id.year_tv);
                        yearTv.setText(detailBean.getYear());

                        TextView descTv = viewHolder.itemView.findViewById(R.id.desc_tv);
                        // Description markup is reduced to plain text: <p> and </p> are removed
                        // and <br/> becomes a newline, so "<p>a<br/>b</p>" shows as a and b on two
                        // lines. Any other tags stay as written.
                        descTv.setText(detailBean.getDesc().replace("<p>", "").replace("</p>", "").replace("<br/>", "\n"));

                        // xUtils image options: center-crop scaling, a loading drawable while the
                        // image is fetched, and a fallback image if loading fails.
                        ImageOptions imageOptions = new ImageOptions.Builder()
                                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                .setLoadingDrawableId(R.drawable.loading)
                                .setFailureDrawableId(R.mipmap.null_img)
                                .build();
                        String url = detailBean.getImg();
                        // This null check comes after all the text is set, so a missing image URL
                        // still leaves the texts filled and the cover at its layout default.
                        if (url == null) return;
                        x.image().bind(iv, url, imageOptions);

                    }
                }).create().show();

    }


    /**
     * Centered device-list dialog with no animation. When isError is true it is 0.4 of the width
     * and shows only the not-found text; otherwise it is 0.75 wide and shows the searching text
     * until list has entries. It returns null when list is null, so callers must check before
     * using the result. showTip is not read here.
     */
    @SuppressLint("SetTextI18n")
    public static TDialog showDLNADialog(final Context context,
                                         FragmentManager fm,
                                         final List<String> list,
                                         final boolean isError,
                                         boolean showTip,
                                         final ChannelListAdapter.OnItemClickListener listener) {


        if (list == null) return null;
        return new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_dlna)
                .setScreenWidthAspect(context, isError ? 0.4f : 0.75f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setDialogAnimationRes(0)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {


                        TextView search_TV = viewHolder.itemView.findViewById(R.id.search_tv);
                        TextView not_TV = viewHolder.itemView.findViewById(R.id.not_tv);

                        if (isError) {
                            search_TV.setVisibility(View.GONE);
                            not_TV.setVisibility(View.VISIBLE);
                        } else {
                            search_TV.setVisibility(View.VISIBLE);
                            not_TV.setVisibility(View.GONE);
                            // An empty list leaves the searching text showing, with no adapter
                            // set.
                            if (list.size() == 0) return;
                            // With entries, the searching text is hidden and a one-column list is
                            // shown; -1 is passed as the selected position, one that no row has.
                            search_TV.setVisibility(View.GONE);
                            RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.rv_speed);
                            ChannelListAdapter adapter = new ChannelListAdapter(list, -1);
                            adapter.setOnItemClickListener(listener);
                            recyclerView.setAdapter(adapter);

                            GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
                            recyclerView.setLayoutManager(layoutManager);
                        }


                    }
                }).create().show();

    }


    /**
     * Centered exit prompt that an outside touch cannot close. A 10-second countdown starts when
     * the view binds and exits the app when it finishes, unless the right button is pressed first.
     */
    public static void showExitDialog(final Context context, FragmentManager fm) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_exit)
                .setScreenWidthAspect(context, 0.4f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder viewHolder) {

                        // 10000 ms in total with 1000 ms ticks. The label shows mls / 1000 + 1
                        // seconds, so 9990 ms left shows 10 and 990 ms shows 1; the integer
                        // division never shows 0.
                        timer = new CountDownTimer(10000, 1000) {
                            @Override
                            public void onTick(long mls) {
                                viewHolder.setText(R.id.tv_content, (mls / 1000 + 1) + context.getString(R.string.s_exit_app));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown finishes, the whole process exits through
                                // exitAPP.
                                exitAPP(context);
                            }
                        }.start();
                    }
                })
                .addOnClickListener(R.id.btn_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        int viewId = view.getId();

                        // Cancelling before dismissing stops the pending onFinish. Dismissing
                        // alone would leave the timer running, and it would still call exitAPP.
                        if (viewId == R.id.btn_right) {
                            timer.cancel();
                            tDialog.dismiss();
                        }

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }

    /**
     * Finishes and removes each of this app's tasks through ActivityManager, then ends the process
     * with System.exit(0), which also resets every static field in this class.
     */
    static void exitAPP(Context context) {

        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();

        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }

        appTaskList.get(0).finishAndRemoveTask();
        System.exit(0);

    }

    /**
     * Seek value shared with the seek-bar dialog's handlers: it is reset to current on each bind,
     * updated on every seek-bar change and read by the OK button. One field serves every seek-bar
     * dialog, so the latest bind or drag sets it.
     */
    static long progress;

    /**
     * Right-side dialog for picking a time between 0 and 5 minutes. OK passes the picked
     * milliseconds to callback, and the left button closes it without calling back.
     */
    public static void showSeekbarDialog(final Context context, FragmentManager fm, final long current,
                                         final LongCallback callback) {


        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_seekar)
                .setScreenWidthAspect(context, 0.38f)
                .setGravity(Gravity.RIGHT)
                .setCancelableOutside(true)
                .setDialogAnimationRes(0)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        RangeSeekBar seekBar = viewHolder.itemView.findViewById(R.id.seekbar);
                        // The range is 0 to 300000 ms (5 * 60 * 1000). This code does not clamp
                        // current to that range before setting it.
                        seekBar.setRange(0, 5 * 60 * 1000f);

                        seekBar.setProgress(current);
                        // progress is seeded with current, so pressing OK without dragging returns
                        // the starting value.
                        progress = current;
                        final TextView tv_time = viewHolder.itemView.findViewById(R.id.tv_time);
                        tv_time.setText(TimeUtils.ms2MS(current));

                        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                            @Override
                            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                                // Only the left thumb's value is used. The float-to-long cast
                                // drops the fraction, so 90500.7 becomes 90500.
                                progress = (long) leftValue;
                                tv_time.setText(TimeUtils.ms2MS(progress));
                            }

                            @Override
                            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                            }

                            @Override
                            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                            }
                        });

                    }
                })
                .addOnClickListener(R.id.btn_left, R.id.btn_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        int viewId = view.getId();

                        if (viewId == R.id.btn_left) {
                            tDialog.dismiss();
                        } else if (viewId == R.id.btn_right) {

                            callback.success(progress);
                            tDialog.dismiss();
                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * Centered sponsor prompt that an outside touch cannot close. The left button closes it, and
     * the right button starts the save-and-open flow.
     */
    public static void showSponsorDialog(final Context context, FragmentManager fm) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_sponsor)
                .setScreenWidthAspect(context, 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.btn_left, R.id.btn_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        int viewId = view.getId();

                        if (viewId == R.id.btn_left) {
                            tDialog.dismiss();
                        } else if (viewId == R.id.btn_right) {
                            // Right button: the bundled image resource is decoded and saved to the
                            // gallery. A second confirmation, which an outside touch cannot close,
                            // then offers to launch another app; a toast reports the save and this
                            // dialog is dismissed.
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sponsor_weixin);
                            FileUtils.saveImageToGallery(context, bitmap);
                            //跳转到微信扫一扫
                            showDialog(view.getContext(), tDialog.getFragmentManager(), false, 0.85f,
                                    context.getString(R.string.title_sponsor),
                                    context.getString(R.string.select_image_qrcode),
                                    context.getString(R.string.go_wechats),
                                    context.getString(R.string.goto_wechat_qrcode), new ClickCallback() {
                                        @Override
                                        public void onOk() {
                                            // OK in the follow-up dialog launches the external
                                            // activity; cancel only closes the dialog.
                                            toWeChatScanDirect(view.getContext());
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            Toaster.show(context.getString(R.string.qrcode_is_save));
                            // The follow-up dialog was created through this dialog's fragment
                            // manager before this dismiss runs, so it stays up after the sponsor
                            // dialog closes.
                            tDialog.dismiss();
                        }

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }


    /**
     * Starts a fixed activity of another app's package, with a boolean extra and ACTION_VIEW, in a
     * new task and with FLAG_ACTIVITY_CLEAR_TOP. FLAG_ACTIVITY_NEW_TASK lets the start work from a
     * context that is not an activity. Any exception, such as ActivityNotFoundException when the
     * package is absent, is swallowed, so the caller gets no sign of failure.
     */
    public static void toWeChatScanDirect(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * Full-width bottom sheet that only shows the path from FileUtils.getDownloadDir; this code
     * gives it no click handling.
     */
    public static void showDownloadSet(final Context context, FragmentManager fm) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_downset)
                .setScreenWidthAspect(context, 1f)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        TextView path_tv = viewHolder.itemView.findViewById(R.id.path_tv);
                        path_tv.setText(FileUtils.getDownloadDir());

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }


    /**
     * Full-width, half-height bottom sheet listing a title's episodes for download, with -1 passed
     * as the selected index so no row is preselected.
     */
    public static void showDownloadSerials(Context context, FragmentManager fm, final ChannelListBean listBean,
                                           final ChannelListAdapter.OnItemClickListener listener) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_down_serials)
                .setScreenWidthAspect(context, 1f)
                .setScreenHeightAspect(context, 0.5f)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.rv_serials);
                        List<String> titles = listBean.getSerials();
                        ChannelListAdapter adapter = new ChannelListAdapter(titles, -1);
                        adapter.setOnItemClickListener(listener);
                        recyclerView.setAdapter(adapter);


                        // Three columns, or 2 if the first title is over 7 characters, or if the
                        // second is when the first is not. Lengths 4 and 9 give 2 columns and
                        // lengths 4 and 6 give 3. titles needs at least one entry, because get(0)
                        // runs without a check.
                        int spanCount = 3;
                        if (titles.get(0).length() > 7) {
                            spanCount = 2;
                        } else {
                            if (titles.size() > 1) {
                                if (titles.get(1).length() > 7) {
                                    spanCount = 2;
                                }
                            }
                        }

                        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }


    /**
     * Same sheet as showDownloadSerials but with the share layout; each method has its own column
     * rule, so changing one leaves the other as it is.
     */
    public static void showShareSerials(Context context, FragmentManager fm, final ChannelListBean listBean,
                                        final ChannelListAdapter.OnItemClickListener listener) {

        new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_share_serials)
                .setScreenWidthAspect(context, 1f)
                .setScreenHeightAspect(context, 0.5f)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.rv_serials);
                        List<String> titles = listBean.getSerials();
                        ChannelListAdapter adapter = new ChannelListAdapter(titles, -1);
                        adapter.setOnItemClickListener(listener);
                        recyclerView.setAdapter(adapter);


                        // Same rule: 3 columns, or 2 if the first title, or else the second, is
                        // over 7 characters.
                        int spanCount = 3;
                        if (titles.get(0).length() > 7) {
                            spanCount = 2;
                        } else {
                            if (titles.size() > 1) {
                                if (titles.get(1).length() > 7) {
                                    spanCount = 2;
                                }
                            }
                        }

                        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }


    /**
     * Centered text-input dialog whose buttons get their own listeners in bindView instead of
     * TDialog's addOnClickListener. The instance is stored in the static tDialog so those
     * listeners can dismiss it.
     */
    public static void showInput(final Context context, FragmentManager fm, boolean isCancelable,
                                 String headTitle, final ResultCallback resultCallback) {

        tDialog = new TDialog.Builder(fm)
                .setLayoutRes(R.layout.dialog_input)
                .setScreenWidthAspect(context, 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(isCancelable)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        // A null headTitle falls back to the default input title.
                        String title = headTitle == null ? context.getString(R.string.input_code_title) : headTitle;
                        viewHolder.setText(R.id.tv_title, title);

                        final EditText editText = viewHolder.itemView.findViewById(R.id.et_input);

                        Button sureBtn = viewHolder.itemView.findViewById(R.id.btn_right);
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String code = editText.getText().toString();
                                // Empty input keeps the dialog open and shows a toast. Any other
                                // text, even only spaces, goes to success, and then the dialog
                                // closes.
                                if (code.equals("")) {
                                    Toaster.show(context.getString(R.string.input_code_exit));
                                    return;
                                }
                                resultCallback.success(code);
                                tDialog.dismiss();
                            }
                        });

                        Button cancelBtn = viewHolder.itemView.findViewById(R.id.btn_left);
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel reports fail before closing, so each close through a
                                // button produces exactly one callback.
                                resultCallback.fail();
                                tDialog.dismiss();
                            }
                        });

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();


    }


}

package com.xv.video.life.page;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The steps the search and player tests share, taken through the views a user taps. */
final class Screens {
    private Screens() {
    }

    /** Launches the app and opens search from the home tab's search box. */
    static Activity openSearch() {
        AppHost.launch().findViewById(R.id.search).performClick();
        return AppHost.follow();
    }

    /** Types the key and taps the search button (which takes one tap in 0.8 s). */
    static void search(Activity search, String key) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        search.findViewById(R.id.bt_search).performClick();
        AppHost.follow();
    }

    /** The names of a grid or row's items (cards, channels, sources, episodes), in order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_name);
            names.add(((TextView) name).getText().toString());
        }
        return names;
    }

    /** Flips a switch as a tap on it does, and lets its animation end. */
    static void flip(View view) {
        ((SwitchButton) view).toggle();
        AppHost.follow();
    }

    /** Shows a channel's results, taps the named card and returns the player it opens. */
    static PlayerActivity play(Activity search, String channel, String name) {
        AppHost.tap(search, channel);
        AppHost.follow();
        AppHost.tap(search, name);
        return (PlayerActivity) AppHost.follow();
    }
}

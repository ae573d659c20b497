// Stand-in for the Youxiao SSP ad SDK, written from this app's callers: an ad service that has no
// ads. Every request ends in its failure callback, on the main thread.
package com.youxiao.ssp.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.listener.AdLoadAdapter;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;

public class AdClient {
    private static final int NO_AD = -1;
    private static final String NO_AD_MESSAGE = "no ad service";

    private final Handler main = new Handler(Looper.getMainLooper());

    public AdClient(Activity activity) {
    }

    /** Ends in onError, so the splash screen moves on. */
    public void requestSplashAd(ViewGroup container, String slotId, AdLoadAdapter listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    /** Ends in loadRewardAdFail. */
    public void requestRewardAd(String slotId, RewardVideoAdAdapter listener) {
        main.post(() -> listener.loadRewardAdFail(NO_AD_MESSAGE));
    }

    /** Ends in onError. */
    public void requestInteractionAd(String slotId, AdLoadAdapter listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }
}

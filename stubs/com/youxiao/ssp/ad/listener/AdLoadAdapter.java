// Stand-in for the Youxiao SSP ad SDK, written from this app's callers: splash and interstitial ad events.
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

public class AdLoadAdapter {

    public void onAdShow(SSPAd ad) {
    }

    public void onError(int code, String msg) {
    }

    public void onAdDismiss(SSPAd ad) {
    }
}

// Stand-in for the Youxiao SSP ad SDK, written from this app's callers: reward video ad events.
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

public class RewardVideoAdAdapter {

    public void loadRewardAdSuc(SSPAd ad) {
    }

    public void playRewardVideoCompleted(int cpmPrice) {
    }

    public void onReward(int errorCode) {
    }

    public void loadRewardAdFail(String message) {
    }

    public void loadRewardVideoFail(int errorCode, int retry) {
    }
}

// Stand-in for the Youxiao SSP ad SDK, written from this app's callers: an ad (the stand-in never has one).
package com.youxiao.ssp.ad.bean;

public class SSPAd {
}

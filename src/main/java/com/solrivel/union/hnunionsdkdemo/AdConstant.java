/*
 * Ad placement ids for each ad format, with numbered variants so several slots of one format can
 * be loaded separately; the values are passed to the SDK's loadAd calls.
 */
package com.solrivel.union.hnunionsdkdemo;

/**
 * 广告参数
 */

public class AdConstant {
    // 开屏广告id
    public static final String SPLASH_ID = "1000005788";

    // 横幅广告id
    public static final String BANNER_ID = "1000005102";
    public static final String BANNER_ID2 = "";
 
    // 插屏广告id
    public static final String INTERSTITIAL_ID = "1000005791";
    public static final String INTERSTITIAL_ID2 = "1000005792";
    public static final String INTERSTITIAL_ID3 = "1000005117";
    /**
     * Fourth interstitial id, loaded by JavaToJs.yujiazai only when the first three interstitial
     * slots already report ready.
     */
    public static final String INTERSTITIAL_ID4 = "";

    // 原生广告id
    public static final String FEED_ID = "1000005786";
    public static final String FEED_ID2 = "1000005104";
    public static final String FEED_ID3 = "";
     
    // 信息流广告id
    public static final String INFEED_ID = "";
 
    // 全屏广告id
    public static final String FULLVIDEO_ID = "1000005785";

    // 激励视频广告id
    public static final String REWARDVIDEO_ID = "1000005790";
    public static final String REWARDVIDEO_ID2 = "1000005118";
}

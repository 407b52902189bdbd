/*
 * Hosts the game page in a JavaScript-enabled WebView loaded from the app's assets, with a
 * JavaToJs object registered under that name for the page to call, and owns every ad slot the page
 * can trigger. Static fields expose the live activity, its WebView and the isFull flag to code
 * outside the instance. Banner and feed slots load their IDs at creation and are only toggled
 * afterwards. Video slots load right before each show. Interstitials are created without an ID and
 * are public so they can be loaded from outside this class.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;

import com.hn.union.hnu.pub.HNAd;

public class GameMainActivity extends Activity {
    public static GameMainActivity mGameMainActivity;
    public static WebView webview;
    public static boolean isFull;

    public HNAd interstitialAd, interstitialAd2, interstitialAd3, interstitialAd4;
    private HNAd bannerAd, bannerAd2, feedAd, feedAd2, fullVideoAd, rewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the WebView and slots exist so static callers reach this instance; a later
        // onCreate overwrites it.
        mGameMainActivity = this;
        webview = new WebView(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new JavaToJs(), "JavaToJs");
        webview.loadUrl("file:///android_asset/index.html");
        setContentView(webview);

        bannerAd = slot(Gravity.BOTTOM, AdConstant.BANNER_ID);
        bannerAd2 = slot(Gravity.TOP, AdConstant.BANNER_ID2);
        feedAd = slot(Gravity.LEFT, AdConstant.FEED_ID);
        feedAd2 = slot(Gravity.RIGHT, AdConstant.FEED_ID2);
        interstitialAd = new HNAd(this, Gravity.FILL, null);
        interstitialAd2 = new HNAd(this, Gravity.FILL, null);
        interstitialAd3 = new HNAd(this, Gravity.FILL, null);
        interstitialAd4 = new HNAd(this, Gravity.FILL, null);
        // The close callback clears isFull, undoing what showFullVideoAd set.
        fullVideoAd = new HNAd(this, Gravity.FILL, () -> isFull = false);
        rewardVideoAd = new HNAd(this, Gravity.FILL, null);
    }

    private HNAd slot(int gravity, String id) {
        HNAd ad = new HNAd(this, gravity, null);
        ad.loadAd(id);
        return ad;
    }

    public void setBannerShow(boolean show) {
        bannerAd.show(show);
    }

    public void setBannerShow2(boolean show) {
        bannerAd2.show(show);
    }

    public void setFeedShow1(boolean show) {
        feedAd.show(show);
    }

    public void setFeedShow2(boolean show) {
        feedAd2.show(show);
    }

    public void showInterstitialAd() {
        interstitialAd.show(true);
    }

    public void showInterstitialAd2() {
        interstitialAd2.show(true);
    }

    public void showInterstitialAd3() {
        interstitialAd3.show(true);
    }

    public void showInterstitialAd4() {
        interstitialAd4.show(true);
    }

    public void showFullVideoAd() {
        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        // isFull records whether the full video was ready just before show, and stays true until
        // the close callback runs.
        isFull = fullVideoAd.isReady();
        fullVideoAd.show(true);
    }

    public void showRewardVideoAd() {
        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        rewardVideoAd.show(true);
    }

    /**
     * Shares rewardVideoAd with showRewardVideoAd, so loading ID2 replaces whichever reward ID was
     * loaded before.
     */
    public void showRewardVideoAd2() {
        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID2);
        rewardVideoAd.show(true);
    }

    public void onExit() {
        finish();
    }
}

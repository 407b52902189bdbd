/*
 * Bridges the game's web page and the native ad code. The page calls onMessage with an
 * '&'-separated command, which is dispatched to methods on the static GameMainActivity instance.
 * Results go back to the page by loading javascript: URLs into the shared static webview.
 * GameMainActivity.mGameMainActivity and webview must be set before any message arrives.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;

public class JavaToJs {

    @JavascriptInterface
    public void onMessage(String message) {
        Log.d("[AdManager]", message);
        // For example, "banner&2&1" splits to ["banner","2","1"] and shows the second banner,
        // while any third field other than "1" hides it. Banner and feed commands need three
        // fields and inter and reward need two, or indexing throws ArrayIndexOutOfBoundsException;
        // unknown kinds do nothing.
        String split[]=message.split("&");
        if (split[0].equals("banner")){
            if (split[1].equals("1")){
                GameMainActivity.mGameMainActivity.setBannerShow("1".equals(split[2]));
            }else if (split[1].equals("2")){
                GameMainActivity.mGameMainActivity.setBannerShow2("1".equals(split[2]));
            }

        }else if (split[0].equals("inter")){
            // Interstitial requests are dropped while GameMainActivity.isFull is set.
            if (GameMainActivity.isFull){
                return;
            }
            if (split[1].equals("1")){
                GameMainActivity.mGameMainActivity.showInterstitialAd();
            }else if (split[1].equals("2")){
                GameMainActivity.mGameMainActivity.showInterstitialAd2();
            }else if (split[1].equals("3")){
                GameMainActivity.mGameMainActivity.showInterstitialAd3();
            }else if (split[1].equals("4")){
                GameMainActivity.mGameMainActivity.showInterstitialAd4();
            }

        }else if (split[0].equals("full")){
            GameMainActivity.mGameMainActivity.showFullVideoAd();
        }else if (split[0].equals("reward")){
            // Slot "1" picks the first reward video; any other value picks the second.
            if (split[1].equals("1")){
                GameMainActivity.mGameMainActivity.showRewardVideoAd();
            }else {
                GameMainActivity.mGameMainActivity.showRewardVideoAd2();
            }

        }else if (split[0].equals("feed")){
            if (split[1].equals("1")){
                GameMainActivity.mGameMainActivity.setFeedShow1("1".equals(split[2]));
            }else if (split[1].equals("2")){
                GameMainActivity.mGameMainActivity.setFeedShow2("1".equals(split[2]));
            }
        }else if (split[0].equals("config")){
            requestCustomData();
        }else if (split[0].equals("yujiazai")){
            yujiazai();
        }else if (split[0].equals("exit")){
            GameMainActivity.mGameMainActivity.onExit();
        }
    }


    @JavascriptInterface
    public void send(int type){
        // JavascriptInterface methods run on a background thread and loadUrl must run on the
        // WebView's thread, so the call is posted; the page's onMessage receives the number as a
        // literal.
        GameMainActivity.webview.post(() -> GameMainActivity.webview.loadUrl("javascript:onMessage(" + type + ")"));
    }


    public void requestCustomData() {
        Log.d("AdManager", "requestCustomData");
        HNCUnionSDK.requestCustomData(GameMainActivity.mGameMainActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("[AdManager]", result);
                // The result is spliced in unquoted, so it must itself be a valid JavaScript
                // expression such as a JSON object; failure reaches the same Listener.
                GameMainActivity.webview.loadUrl("javascript:Listener(" + result + ")");
            }

            @Override
            public void onFail(String result) {
                Log.d("[AdManager]", result);
                GameMainActivity.webview.loadUrl("javascript:Listener(" + result + ")");
            }
        });
    }

    public void yujiazai(){
        // Loads only the first interstitial slot that is not ready, so each call fills at most one
        // slot; with slots 1 and 2 ready, only slot 3 loads.
        if (!GameMainActivity.mGameMainActivity.interstitialAd.isReady()) {
            GameMainActivity.mGameMainActivity.interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
        }else if (!GameMainActivity.mGameMainActivity.interstitialAd2.isReady()){
            GameMainActivity.mGameMainActivity.interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
        }else if (!GameMainActivity.mGameMainActivity.interstitialAd3.isReady()){
            GameMainActivity.mGameMainActivity.interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
        }else if (!GameMainActivity.mGameMainActivity.interstitialAd4.isReady()){
            GameMainActivity.mGameMainActivity.interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
        }
    }
}

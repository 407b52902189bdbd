/*
 * Robolectric tests drive GameMainActivity through the JavaToJs bridge taken from its shadow
 * WebView, feeding strings or numbers and then draining the main looper. Results are read as the
 * WebView's last loaded URL or as visible ad placeholders found by their text. isFull is static
 * and outlives each test, so tests that set it also clear it.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * JUnit builds a fresh test object per test, so each test starts with a new activity and
     * bridge.
     */
    private final GameMainActivity activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
    private final JavaToJs bridge = (JavaToJs) shadowOf(GameMainActivity.webview).getJavascriptInterface("JavaToJs");

    private String say(String... messages) {
        for (String message : messages) {
            if (message.matches("\\d+")) {
                bridge.send(Integer.parseInt(message));
            } else {
                bridge.onMessage(message);
            }
        }
        // Runs the work the bridge posted to the main thread, so the returned URL reflects it.
        ShadowLooper.idleMainLooper();
        return shadowOf(GameMainActivity.webview).getLastLoadedUrl();
    }

    private ArrayList<View> shown(String text) {
        ArrayList<View> views = new ArrayList<>();
        // ViewGroup skips children that are not VISIBLE here, so only shown placeholders count.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @Test
    public void run() {
        assertTrue(GameMainActivity.webview.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", say());
        ShadowLog.stream = System.out;
        // With no messages property, "".split(" ") gives one empty string, which does not match
        // \d+ and so goes to onMessage.
        for (String message : System.getProperty("messages", "").split(" ")) {
            System.out.println(message + " -> " + say(message));
        }
    }

    @Test
    public void bannersAndFeedsShowAndHide() {
        say("banner&1&1", "feed&1&1", "feed&2&1", "feed&1&0", "banner&2&1");
        assertEquals(1, shown(AdConstant.BANNER_ID).size());
        say("banner&1&0");
        assertEquals(1, shown("Ad").size());
        assertEquals(1, shown(AdConstant.FEED_ID2).size());
    }

    @Test
    public void interstitialsPreloadInOrderAndShowUnlessFull() {
        say("inter&1", "yujiazai", "yujiazai");
        // isFull is static, so it is reset right after to keep later steps and tests unaffected.
        GameMainActivity.isFull = true;
        say("inter&1");
        GameMainActivity.isFull = false;
        assertEquals(0, shown("Ad").size());
        say("inter&2");
        assertEquals(1, shown(AdConstant.INTERSTITIAL_ID2).size());
        assertFalse(activity.interstitialAd3.isReady());
        say("yujiazai", "yujiazai", "yujiazai");
        activity.interstitialAd4.loadAd("4");
        say("yujiazai");
        assertTrue(activity.interstitialAd4.isReady());
    }

    @Test
    public void videosShowTheirSlotAndIsFullUntilClosed() {
        say("full");
        assertTrue(GameMainActivity.isFull);
        shown(AdConstant.FULLVIDEO_ID).get(0).performClick();
        assertFalse(GameMainActivity.isFull);
        say("reward&1");
        assertEquals(1, shown(AdConstant.REWARDVIDEO_ID).size());
        say("reward&5");
        assertEquals(1, shown(AdConstant.REWARDVIDEO_ID2).size());
    }

    @Test
    public void configAnswersOnSuccessAndFailure() {
        System.setProperty("hn.customData", "{\"a\":1}");
        assertEquals("javascript:Listener({\"a\":1})", say("config"));
        // Cleared so the property does not leak into other tests in the same JVM.
        System.clearProperty("hn.customData");
        assertTrue(say("config").startsWith("javascript:Listener({\"error\""));
    }

    @Test
    public void sendAndExit() {
        // The send runs on a background thread; the non-idle looper shows its effect was posted to
        // the main thread, and the next say drains it.
        java.util.concurrent.CompletableFuture.runAsync(() -> bridge.send(3)).join();
        assertFalse(ShadowLooper.shadowMainLooper().isIdle());
        assertEquals("javascript:onMessage(3)", say("exit"));
        assertTrue(activity.isFinishing());
    }
}

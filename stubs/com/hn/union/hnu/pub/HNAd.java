/*
 * Each ad is a hidden TextView; loadAd readies it, show toggles it, full-screen ones need
 * reloading after showing, and a tap runs onClose.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

// Stand-in for the HN union ad SDK's ads: placeholders closed by a tap.
public class HNAd {
    private final TextView view;
    private final boolean fullScreen;
    private boolean ready;

    public HNAd(Activity activity, int gravity, Runnable onClose) {
        fullScreen = gravity == Gravity.FILL;
        view = new TextView(activity);
        view.setBackgroundColor(android.graphics.Color.DKGRAY);
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
            if (onClose != null) {
                onClose.run();
            }
        });
        int size = fullScreen ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, gravity));
    }

    public void loadAd(String id) {
        view.setText("Ad " + id);
        ready = !id.isEmpty();
        Log.d("HNAd", "load " + id);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(boolean show) {
        if (show && !ready) {
            return;
        }
        Log.d("HNAd", (show ? "show " : "hide ") + view.getText());
        ready &= !fullScreen;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

package com.hn.union.hnu.pub;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNCustomListener;

// Stand-in for the HN union ad SDK; custom data: property hn.customData.
public class HNCUnionSDK {

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        String data = System.getProperty("hn.customData");
        if (data != null) {
            listener.onSuccess(data);
        } else {
            listener.onFail("{\"error\":\"none\"}");
        }
    }
}

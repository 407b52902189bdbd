package com.hn.union.ad.sdk.platform;

// Stand-in for the HN union ad SDK.
public interface IHNCustomListener {
    void onSuccess(String result);

    void onFail(String result);
}

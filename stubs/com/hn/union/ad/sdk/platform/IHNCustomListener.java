package com.hn.union.ad.sdk.platform;

// Stand-in for the HN union ad SDK: answers a custom data request.
public interface IHNCustomListener {
    void onSuccess(String result);

    void onFail(String result);
}

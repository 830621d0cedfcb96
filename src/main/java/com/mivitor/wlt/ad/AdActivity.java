package com.mivitor.wlt.ad;

import android.view.ViewGroup;

import com.mivitor.wlt.base.BaseActivity;

/** Screens with ads. The ad network is a stand-in: no ad shows, and a video ad closes at once. */
public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        adCloseCallBack();
    }

    /** Runs when the video ad closes. */
    protected void adCloseCallBack() {
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup banner, ViewGroup banner2) {
    }
}

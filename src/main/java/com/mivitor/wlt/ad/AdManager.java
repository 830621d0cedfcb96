// Stand-in for the ad network's loader (an ad service is not rebuilt): it loads and shows no ad.
package com.mivitor.wlt.ad;

import android.app.Activity;

public class AdManager {
    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void loadFullVideoAd(boolean show) {
    }
}

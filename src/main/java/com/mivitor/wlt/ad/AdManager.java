// Stand-in for the ad network's loader (an ad service is not rebuilt): it loads and shows no ad.
package com.mivitor.wlt.ad;

import android.app.Activity;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        return this;
    }

    public void loadFullVideoAd(boolean show) {
    }
}

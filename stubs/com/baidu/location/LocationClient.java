// Stand-in for the Baidu location SDK (a device, not rebuilt): it has no position to report.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }
}

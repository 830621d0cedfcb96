// Stand-in for the Baidu location SDK (a device, not rebuilt): it has no position to report.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
    }
}

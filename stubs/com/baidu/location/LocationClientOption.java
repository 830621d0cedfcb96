// Stand-in for the Baidu location SDK (a device, not rebuilt): only the members the app calls.
package com.baidu.location;

/**
 * Each setter here ignores its argument and stores nothing, unlike the Baidu SDK's option object,
 * which keeps these settings.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setOpenGps(boolean open) { }

    public void setCoorType(String type) { }

    public void setLocationMode(LocationMode mode) { }

    public void setScanSpan(int span) { }

    public void setIsNeedAltitude(boolean need) { }

    public void setIsNeedAddress(boolean need) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setLocationNotify(boolean notify) { }

    public void setEnableSimulateGps(boolean enable) { }

    public void setNeedDeviceDirect(boolean need) { }

    public void setIsNeedAptag(boolean need) { }

    public void setIsNeedAptagd(boolean need) { }

    public void setIsNeedPoiRegion(boolean need) { }

    public void setIsNeedRegular(boolean need) { }
}

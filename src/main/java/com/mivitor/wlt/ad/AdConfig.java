package com.mivitor.wlt.ad;

public class AdConfig {
    /** true skips every ad. */
    public static boolean adDisable = false;
    /** 2 preloads a full-screen video ad on the main screen. */
    public static int vacation = 1;
}

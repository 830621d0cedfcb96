/*
 * Reads and writes one boolean, "notice", in the "ad_setting" preferences file. It defaults to
 * true, so the switch reads as on until updateNotice stores false.
 */
package com.mivitor.wlt.ad;

import com.mivitor.wlt.App;
import com.mivitor.wlt.util.SpUtils;

/** The ad network's personalised-recommendation switch, kept across restarts. */
public class TTAdManagerHolder {
    private static SpUtils sp() {
        return new SpUtils(App.getContext(), "ad_setting");
    }

    public static boolean getNoticeState() {
        return sp().getValue("notice", true);
    }

    public static void updateNotice(boolean open) {
        sp().putValue("notice", open);
    }
}

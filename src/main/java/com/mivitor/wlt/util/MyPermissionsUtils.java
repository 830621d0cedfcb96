/*
 * Requests runtime permissions and runs a callback once all of them are granted. While the system
 * asks the user, the callback waits in the static pending field until BaseActivity passes on the
 * answer. Because there is only one such field, only one request can wait at a time.
 */
package com.mivitor.wlt.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionsUtils {
    public interface HavePermissionListener {
        void havePermission();
    }

    private static final int REQUEST_CODE = 0x7e1;
    private static HavePermissionListener pending;

    /** Calls listener once every permission is granted: at once, or after the system's request. */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            listener.havePermission();
            return;
        }
        // A second request made before the first is answered replaces this listener, so the
        // earlier listener is never called.
        pending = listener;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The system's answer, handed on by BaseActivity. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        HavePermissionListener listener = pending;
        // pending is cleared before the results are checked. A denial therefore drops the
        // listener, and a repeated answer cannot call it a second time.
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        // The system gives an empty grantResults when the request was interrupted; in that case
        // nothing is called.
        if (grantResults.length > 0) listener.havePermission();
    }
}

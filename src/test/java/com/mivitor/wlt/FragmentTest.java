/*
 * Robolectric tests that place each fragment in a bare FragmentActivity, then check what its
 * screen shows and which intents its clicks start. The settings fragment's labels must open
 * FeedbackActivity, or the privacy page with a type extra of 0 or 1, and the tab fragments must
 * show their titles. TestFragment's four buttons must each launch a GET_CONTENT picker for the
 * right MIME type. pick fakes the picker's reply through the activity shadow and reads the tip
 * dialog the fragment then shows.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivitor.wlt.activty.FeedbackActivity;
import com.mivitor.wlt.fragment.SettingFragment;
import com.mivitor.wlt.fragment.Tab2Frament;
import com.mivitor.wlt.fragment.Tab3Frament;
import com.mivitor.wlt.fragment.Tab4Fragment;
import com.mivitor.wlt.fragment.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentTest {
    /**
     * Builds and resumes an empty FragmentActivity, then adds the fragment under the content root
     * with commitNow. That way its views exist before the method returns; an asynchronous commit
     * would leave the text search empty until the looper ran.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void settingLinksAndTabTitles() {
        FragmentActivity host = host(new SettingFragment());
        Screens.click(host.getWindow().getDecorView(), "意见反馈");
        // getNextStartedActivity takes the oldest queued intent off the queue, so each check reads
        // only the intent its own click started.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Screens.click(host.getWindow().getDecorView(), "隐私政策");
        assertEquals(0, shadowOf(host).getNextStartedActivity().getIntExtra("type", -1));
        Screens.click(host.getWindow().getDecorView(), "用户协议");
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("type", -1));

        // Each host call builds a fresh activity, so the three tabs are checked in separate
        // windows.
        assertTrue(Screens.texts(host(new Tab2Frament()).getWindow().getDecorView()).contains("明星"));
        assertTrue(Screens.texts(host(new Tab3Frament()).getWindow().getDecorView()).contains("壁纸"));
        assertTrue(Screens.texts(host(new Tab4Fragment()).getWindow().getDecorView()).contains("语录"));
    }

    /** Taps button, answers the system picker with count items and returns the tip shown. */
    static String pick(FragmentActivity host, int button, String type, int count) {
        Screens.tap(host.findViewById(button));
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(type, request.intent.getType());
        // A single pick must not ask for multiple items; any count above 1 must set
        // EXTRA_ALLOW_MULTIPLE.
        assertEquals(count > 1, request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The reply lists m0 first, then m1 up to m(count-1); for example, count 3 gives m0, m1
        // and m2.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/m0"));
        for (int i = 1; i < count; i++) clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/m" + i)));
        Intent result = new Intent();
        result.setClipData(clip);
        // Hands the result back against the request intent, so the host routes it to the fragment
        // that asked.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        return String.join(" ", Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void testFragmentPicksMedia() {
        FragmentActivity host = host(new TestFragment());
        assertTrue(Screens.texts(host.getWindow().getDecorView()).contains("风景旅行地图"));
        // One image reports its path, which is the file URI's path "/sdcard/m0", while several
        // items report a count.
        assertEquals("/sdcard/m0", pick(host, R.id.btn_picker1, "image/*", 1));
        assertEquals("选择了3张图片", pick(host, R.id.btn_picker2, "image/*", 3));
        assertEquals("选择了2个视频", pick(host, R.id.btn_picker3, "video/*", 2));
        assertEquals("选择了4个音频", pick(host, R.id.btn_picker4, "audio/*", 4));
    }
}

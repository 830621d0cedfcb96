/*
 * Robolectric tests of the privacy consent shown on first start. Agreeing must set up the Baidu
 * map SDK, finish StartActivity and pass through LauncherActivity to MainActivity; a later start
 * must skip the dialog. Declining must finish without starting anything or setting up the SDK, and
 * the next start must ask again. The last test shows that PrivacyDialog alone stores consent but
 * does not set up the SDK; App.onCreate then does.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.baidu.mapapi.SDKInitializer;
import com.mivitor.wlt.activty.LauncherActivity;
import com.mivitor.wlt.activty.StartActivity;
import com.mivitor.wlt.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private Activity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void agreeingSetsUpTheMapAndOpensTheMainScreenAndIsNotAskedAgain() throws Exception {
        Activity start = start();
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // isInitialized holds only if initialize ran after setAgreePrivacy(true) with this same
        // application.
        assertTrue(SDKInitializer.isInitialized(app));
        assertTrue(start.isFinishing());
        Activity launcher = Screens.next(start);
        assertEquals(LauncherActivity.class, launcher.getClass());
        assertEquals(MainActivity.class, Screens.next(launcher).getClass());

        // Clears the last dialog, so a null afterwards proves that the second start showed none.
        ShadowAlertDialog.reset();
        Activity again = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextStart() {
        Activity start = start();
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(SDKInitializer.isInitialized(app));

        ShadowAlertDialog.reset();
        start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void appSetsUpTheMapItselfOnceAgreed() {
        // A plain Activity hosts the dialog, so only PrivacyDialog's own handling of the positive
        // button runs.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog.showPrivacy(any, new PrivacyDialog.OnClickBottomListener() {
            public void onPositiveClick() {
            }

            public void onNegtiveClick() {
            }
        });
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(SDKInitializer.isInitialized(app));
        // Running onCreate again lets the app see the stored consent and set up the SDK.
        app.onCreate();
        assertTrue(SDKInitializer.isInitialized(app));
        // Once consent is stored, showPrivacy returns false; the null listener does not fail on
        // that path.
        assertFalse(PrivacyDialog.showPrivacy(any, null));
    }
}

/*
 * Robolectric tests of the personal centre, the privacy and agreement pages, and feedback. The
 * recommendation switch must flip its icon, show a toast and keep its state, since a freshly built
 * MineActivity shows the same icon. The policy page must load server HTML through
 * loadDataWithBaseURL when the server answers, and the bundled asset when it does not. The
 * agreement is always the bundled asset. Feedback must refuse empty text, then on success clear
 * the field and finish.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivitor.wlt.activty.FeedbackActivity;
import com.mivitor.wlt.activty.MineActivity;
import com.mivitor.wlt.activty.PrivacyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Runs once before any test builds the app, so the weather and policy URL properties already
     * point at the local server Screens starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.useStandInServer();
    }

    /**
     * Reads the resource id the icon drawable was made from, so the states are compared as mipmap
     * ids.
     */
    static int icon(MineActivity mine) {
        return shadowOf(((ImageView) mine.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalCentreLinksAndRecommendationSwitch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.topbar_right_btn));
        MineActivity mine = Screens.next(main);
        assertEquals(R.mipmap.icon_set_notice_open, icon(mine));
        Screens.tap(mine.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_close, icon(mine));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A new MineActivity shows the closed icon, which proves the switch state is saved and not
        // held only by the first activity.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Robolectric.buildActivity(MineActivity.class).setup().get()));
        Screens.tap(mine.findViewById(R.id.qib_user_notice));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, icon(Robolectric.buildActivity(MineActivity.class).setup().get()));

        Screens.click(mine.getWindow().getDecorView(), "隐私政策");
        assertEquals(PrivacyActivity.ShowPolicy, shadowOf(mine).getNextStartedActivity().getIntExtra("type", -1));
        Screens.click(mine.getWindow().getDecorView(), "用户协议");
        assertEquals(PrivacyActivity.ShowUserAgreement, shadowOf(mine).getNextStartedActivity().getIntExtra("type", -1));
        Screens.click(mine.getWindow().getDecorView(), "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds PrivacyActivity for the given type and idles until the WebView has loaded either a
     * URL or data. After ten seconds it returns regardless, and the caller's asserts then fail.
     */
    static ShadowWebView page(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView web = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        Screens.idleUntil(() -> shadow.getLastLoadedUrl() != null || shadow.getLastLoadDataWithBaseURL() != null);
        return shadow;
    }

    @Test
    public void policyComesFromTheServerElseFromTheBundledPage() throws Exception {
        ShadowWebView fromServer = page(PrivacyActivity.ShowPolicy);
        assertTrue(fromServer.getLastLoadDataWithBaseURL().data.startsWith("<h2>隐私政策（服务器版）</h2>"));
        // Calls the client's onPageFinished by hand with null arguments, so that handler must not
        // dereference them; it must then evaluate a script starting with setNotice('.
        fromServer.getWebViewClient().onPageFinished(null, null);
        assertTrue(fromServer.getLastEvaluatedJavascript().startsWith("setNotice('"));

        // Points RxHttp at a local port with no server, so the request fails and the page must
        // fall back to the bundled asset.
        RxHttp.setDomain("http://127.0.0.1:1/m/");
        assertEquals("file:///android_asset/privacy_policy.html", page(PrivacyActivity.ShowPolicy).getLastLoadedUrl());
    }

    @Test
    public void agreementIsTheBundledPage() throws Exception {
        assertEquals("file:///android_asset/user_agreement.html", page(PrivacyActivity.ShowUserAgreement).getLastLoadedUrl());
        // Reads the bundled page as UTF-8; it must define setCompany, textModify and setNotice so
        // that scripts evaluated into it can call them.
        String html = new String(RuntimeEnvironment.getApplication().getAssets().open("user_agreement.html").readAllBytes(), "UTF-8");
        for (String function : new String[]{"setCompany(", "textModify(", "setNotice("}) {
            assertNotEquals(-1, html.indexOf("function " + function));
        }
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The top bar's right button submits; with the field still empty it must only show the
        // prompt toast.
        Screens.tap(feedback.findViewById(R.id.topbar_right_btn));
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        EditText text = feedback.findViewById(R.id.etContent);
        text.setText("希望增加更多景点");
        Screens.tap(feedback.findViewById(R.id.topbar_right_btn));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the field is emptied and the activity is finishing.
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}

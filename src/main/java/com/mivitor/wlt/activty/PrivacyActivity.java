/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra that
 * showRule puts on the launching intent. The user agreement comes from a bundled asset. The policy
 * is fetched from the server through getPolicy and falls back to the bundled policy asset when the
 * call fails or returns nothing usable. After each page finishes loading, a WebViewClient calls
 * page-side JavaScript functions to fill in the company and app names, plus a notice text on the
 * vivo channel.
 */
package com.mivitor.wlt.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mivitor.wlt.R;
import com.mivitor.wlt.base.BaseActivity;
import com.mivitor.wlt.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    /**
     * Values for the "type" extra; init treats ShowPolicy as the policy page and every other value
     * as the user agreement.
     */
    public final static int ShowPolicy = 0;
    public final static int ShowUserAgreement = 1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Packs the page choice into the "type" extra that init reads back.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to the policy page, while type 1, or any value other than 0,
        // shows the user agreement.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to reach
        // page functions.
        webView.getSettings().setJavaScriptEnabled(true);  //支持js
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Set before any load starts, so this client sees the finish of the asset pages and of
        // HTML loaded from the server alike.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each string resource is spliced into a single-quoted JavaScript literal, and the
                // page's return value is ignored by the empty callbacks.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) +"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) +"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                    }
                });

                // Only the vivo channel gets the extra personalized-recommendation notice, the
                // same channel on which MineActivity shows its toggle.
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            //此处为 js 返回的结果
                        }
                    });
                }

            }
        });
        if(type==ShowPolicy)
        {
            topBar.setTitle("隐私政策");
            getPolicy();
        }else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(v->finish());
    }

    /**
     * Shows a loading indicator, posts the app's package id as a form field and parses the reply
     * into PolicyModel. RxLife.toMain delivers the results on the main thread and ties the
     * subscription to this activity's lifecycle.
     */
    private void getPolicy() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicy")
                .add("umengid","com.mivitor.wlt")
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyModel>() {
                    @Override
                    public void onNext(@NonNull PolicyModel policyModel) {
                        hideLoading();
                        // Server content is used only when code is 200, obj is present and
                        // privContent is non-empty; each other branch loads the bundled policy
                        // asset.
                        if (policyModel.code == 200) {
                            if(policyModel.obj!=null){
                                String privContent=policyModel.obj.privContent;
                                if(!TextUtils.isEmpty(privContent)){
                                    // fromHtml decodes entities before loading. For example,
                                    // "&lt;p&gt;" becomes "<p>" and is rendered as markup, while
                                    // real tags are stripped.
                                    String h = Html.fromHtml(privContent).toString();
                                    // With a null base URL, the decoded markup loads without an
                                    // origin against which relative links could resolve.
                                    webView.loadDataWithBaseURL(null, h, "text/html", "UTF-8", null);
                                }else{
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                                }
                            }else {
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parse failure also clears the loading indicator and falls
                        // back to the bundled policy.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}

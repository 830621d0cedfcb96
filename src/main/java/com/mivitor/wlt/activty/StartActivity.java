/*
 * Startup screen that makes entry depend on the privacy prompt. Accepting records map SDK consent,
 * initializes the SDK and opens LauncherActivity, while declining only closes this screen. When
 * showPrivacy returns false because no dialog was shown, LauncherActivity opens at once.
 */
package com.mivitor.wlt.activty;

import android.content.Intent;

import com.baidu.mapapi.SDKInitializer;
import com.mivitor.wlt.App;
import com.mivitor.wlt.R;
import com.mivitor.wlt.base.BaseActivity;
import com.mivitor.wlt.view.PrivacyDialog;

//引导页
public class StartActivity extends BaseActivity {
    
    @Override
    protected void init() {
        //隐私声明
        boolean hasShow = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Consent is set before initialize, which is the order the map SDK expects.
                SDKInitializer.setAgreePrivacy(App.getContext(),true);
                SDKInitializer.initialize(App.getContext());
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        if (!hasShow) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}

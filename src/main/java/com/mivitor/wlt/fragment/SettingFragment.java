/*
 * Settings screen whose three rows open feedback or one of two rule pages when tapped. Taps arrive
 * through the generated binding, which calls viewClick with the tapped view; init does nothing.
 */
package com.mivitor.wlt.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.mivitor.wlt.R;
import com.mivitor.wlt.activty.FeedbackActivity;
import com.mivitor.wlt.activty.PrivacyActivity;
import com.mivitor.wlt.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @OnClick({R.id.feedback, R.id.policy,R.id.layoutPrivacy})
    public void viewClick(View view){
        // Any other view id falls through with no action; layoutPrivacy opens ShowPolicy while
        // policy opens ShowUserAgreement, so swapping the cases changes which text each row shows.
        switch (view.getId()){
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // 隐私协议
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy: // 法律声明及条约
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {

    }
}

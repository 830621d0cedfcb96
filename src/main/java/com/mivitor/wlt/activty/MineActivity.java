/*
 * Settings screen that opens feedback, the privacy policy and the user agreement, and flips a
 * stored personalized-recommendation flag held by TTAdManagerHolder. init sets the toggle icon
 * from that flag and shows the toggle only when the channel string resource equals "vivo";
 * viewClick then changes icon, stored flag and toast together on each tap.
 */
package com.mivitor.wlt.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdActivity;
import com.mivitor.wlt.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    /**
     * ButterKnife routes taps on all four ids here, and the switch picks the action by view id.
     */
    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Inverts the current flag: when it is on, the icon becomes the closed image and
                // false is stored, and the reverse happens when it is off.
                if(TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(activity,"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(activity,"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            // layoutPrivacy opens the policy page and policy opens the user agreement, as set by
            // the constant passed to showRule.
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(activity, PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(activity, PrivacyActivity.ShowUserAgreement);
                break;
        }
    }


    @Override
    protected void init() {
        topbar.setTitle("个人中心");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Any other channel value hides the toggle, though its icon has already been set above.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting_ui;
    }

}

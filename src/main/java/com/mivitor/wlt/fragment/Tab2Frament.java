/*
 * Tab fragment that inflates fragment_tab2, titles its QMUI top bar in init, and takes no action
 * in the ad-close hook it must override.
 */
package com.mivitor.wlt.fragment;

import butterknife.BindView;

import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament extends AdFragment{
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        topbar.setTitle("明星");
    }

    @Override
    protected void fragmentAdClose() {

    }

}

/*
 * Tab fragment that binds a RecyclerView and a QMUI top bar from fragment_tab3, titles the bar in
 * init, and overrides the ad-close hook with no action.
 */
package com.mivitor.wlt.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        topbar.setTitle("壁纸");
    }

    @Override
    protected void fragmentAdClose() {

    }
}

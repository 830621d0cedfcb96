/*
 * Tab fragment that binds a RecyclerView and a QMUI top bar from fragment_tab4, titles the bar in
 * init, and overrides the ad-close hook with no action.
 */
package com.mivitor.wlt.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 语录fragment
 */
public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void init() {
        topbar.setTitle("语录");
    }

    @Override
    protected void fragmentAdClose() {

    }

}

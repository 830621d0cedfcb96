package com.mivitor.wlt.ad;

import com.mivitor.wlt.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    /** Runs when the fragment's ad closes. */
    protected abstract void fragmentAdClose();
}

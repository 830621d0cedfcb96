/*
 * Binds Tab2Frament's topbar field to the view with id topbar, failing at construction if it is
 * missing or of another type; unbind clears it once.
 */
package com.mivitor.wlt.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;

        target.topbar = Utils. findRequiredViewAsType (source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

    @Override
    public void unbind() {
    Tab2Frament target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.topbar = null;
    }
}

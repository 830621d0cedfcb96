/*
 * Binds Tab3Frament's list and topbar fields, checking each id exists with the expected type;
 * unbind nulls both fields once.
 */
package com.mivitor.wlt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;

        // Lookups run in order, so a missing list view throws before topbar is looked up.
        target.list = Utils. findRequiredViewAsType (source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils. findRequiredViewAsType (source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

    @Override
    public void unbind() {
    Tab3Frament target = this.target;
        // Because this.target is cleared here, a repeated call hits the null check and throws.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.list = null;
    target.topbar = null;
    }
}

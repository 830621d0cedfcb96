package com.mivitor.wlt.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * The views are kept so that unbind can detach their listeners.
     */
    private View view7f0800c1;

    private View view7f080176;

    private View view7f08010a;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        View view;
    // This throws if the layout lacks the id, so every id in the click annotation must exist in
    // the layout.
    view = Utils. findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view7f0800c1 = view;
        // Debouncing ignores a second tap arriving in the same frame, so one quick double tap
        // opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
    view = Utils. findRequiredView(source, R.id.policy, "method 'viewClick'");
        view7f080176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
    view = Utils. findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view7f08010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
  }

    @Override
    public void unbind() {
    // A second call throws. target is cleared first so this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    target = null;

    // Each anonymous listener captures the fragment, so removing the listeners releases it.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    
    }
}

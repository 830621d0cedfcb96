/*
 * Connects SettingFragment to its inflated layout: the constructor finds the feedback, policy and
 * layoutPrivacy views and routes their clicks to viewClick, keeping each view so unbind can detach
 * it. Unbind may run once; calling it again throws.
 */
package com.mivitor.wlt.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    private View feedbackClickView;

    private View policyClickView;

    private View layoutPrivacyClickView;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        View view;
    // findRequiredView throws if the id is absent from source, naming the method in the message,
    // so the layout must contain all three views.
    view = Utils. findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackClickView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
    view = Utils. findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
    view = Utils. findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.viewClick(v);
            }
        });
  }

    @Override
    public void unbind() {
    if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    target = null;

    // Clearing the listeners stops the views from holding the fragment after unbind.
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    policyClickView.setOnClickListener(null);
    policyClickView = null;
    layoutPrivacyClickView.setOnClickListener(null);
    layoutPrivacyClickView = null;
    
    }
}

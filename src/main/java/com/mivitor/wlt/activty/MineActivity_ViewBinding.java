package com.mivitor.wlt.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds MineActivity's fields and click handlers. unbind() may run only once.
 */
public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View view7f0800c1;

  private View view7f08010a;

  private View view7f080176;

  private View view7f080180;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // qib_user_notice is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view7f080180 = view;
    // The debouncing listener drops a tap that arrives before the previous one has finished, so
    // rapid taps don't open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // target is cleared before anything else, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.qib_user_notice = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes.
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}

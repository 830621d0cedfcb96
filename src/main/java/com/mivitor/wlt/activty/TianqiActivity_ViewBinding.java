/*
 * Binds TianqiActivity's fields to its layout. It also sends clicks on tv_wz and tv_title to the
 * activity's shared onClick, which switches on the view id. The two clicked views are kept here so
 * that unbind can detach their listeners after nulling all sixteen bound fields. The constructor
 * must run after the content view exists. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.mivitor.wlt.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitor.wlt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class TianqiActivity_ViewBinding implements Unbinder {
  private TianqiActivity target;

  private View tvWzClickView;

  private View tvTitleClickView;

  @UiThread
  public TianqiActivity_ViewBinding(TianqiActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TianqiActivity_ViewBinding(final TianqiActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference fills the typed field and holds the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onClick'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", QMUIAlphaImageButton.class);
    tvWzClickView = view;
    // The debounced listener collapses rapid repeat taps, so a double tap does not finish the
    // activity or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or has the wrong type, so the layout must hold every one of these views.
    target.tab2bg = Utils.findRequiredViewAsType(source, R.id.tab2bg, "field 'tab2bg'", ImageView.class);
    target.tq = Utils.findRequiredViewAsType(source, R.id.tq, "field 'tq'", ImageView.class);
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
    target.tvYq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYq'", TextView.class);
    target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
    target.sd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", TextView.class);
    target.tvFk = Utils.findRequiredViewAsType(source, R.id.tv_fk, "field 'tvFk'", TextView.class);
    target.tvfk = Utils.findRequiredViewAsType(source, R.id.tvfk, "field 'tvfk'", TextView.class);
    target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
    target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
    target.ivTy = Utils.findRequiredViewAsType(source, R.id.iv_ty, "field 'ivTy'", ImageView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", RecyclerView.class);
    target.jwttq = Utils.findRequiredViewAsType(source, R.id.jwttq, "field 'jwttq'", RecyclerView.class);
    // The banner id comes from the pickmedialib module's R class, and the view is typed only as
    // ViewGroup.
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianqiActivity target = this.target;
    // Clearing target first makes a repeat unbind reach this check and throw instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWz = null;
    target.tvTitle = null;
    target.tab2bg = null;
    target.tq = null;
    target.tvQy = null;
    target.tvYq = null;
    target.tvSd = null;
    target.sd = null;
    target.tvFk = null;
    target.tvfk = null;
    target.tvTq = null;
    target.tvWd = null;
    target.ivTy = null;
    target.day5 = null;
    target.jwttq = null;
    target.bannerView = null;

    // Detaching the listeners drops their captured reference to the activity.
    tvWzClickView.setOnClickListener(null);
    tvWzClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
  }
}

/*
 * Base for fragments. onCreateView inflates getLayoutId without attaching it and binds ButterKnife
 * to that view. onViewCreated then calls init and then initKotlinWidget, so both see the bound
 * views. onDestroyView releases the binding, because the fragment object can outlive its view.
 */
package com.mivitor.wlt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void init();

    /** For Kotlin subclasses that reach their views through the fragment's view. */
    protected void initKotlinWidget() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initKotlinWidget();
    }

    /** Shows msg in a tip over the screen for a moment; view times it. */
    protected void showNormalTip(View view, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(msg).create();
        tip.show();
        // Dismissal is posted to the given view's queue rather than a separate Handler, and the
        // tip stays up for 1500 ms.
        view.postDelayed(tip::dismiss, 1500);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}

/*
 * Common base for the app's screens. onCreate sets the subclass's layout, binds its ButterKnife
 * views, and registers the screen with the default EventBus if it declares a @Subscribe method.
 * Only then does it call init, so init can use bound views and already receives events. The class
 * also keeps at most one loading dialog and passes permission answers to MyPermissionsUtils.
 * onDestroy undoes the dialog, the registration and the binding.
 */
package com.mivitor.wlt.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mivitor.wlt.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        // EventBus throws on register when a class has no @Subscribe methods, so screens that
        // listen to nothing are never registered.
        if (hasSubscriber()) EventBus.getDefault().register(this);
        init();
    }

    private boolean hasSubscriber() {
        // Walks up from the concrete class and stops before BaseActivity, so subscriber methods
        // declared in intermediate subclasses also count.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    public void showLoading(String msg) {
        // Dismisses any earlier dialog first, so at most one loading dialog is shown and
        // referenced at a time.
        hideLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg).create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) loading.dismiss();
        loading = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyPermissionsUtils.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }
}

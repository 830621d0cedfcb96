package com.mivitor.wlt.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.mivitor.wlt.R;
import com.mivitor.wlt.util.SpUtils;

/** The privacy statement at first start: agree / decline. Agreeing is stored; declining asks again next start. */
public class PrivacyDialog {
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    private static SpUtils sp(Context context) {
        return new SpUtils(context, "privacy");
    }

    public static boolean isAgreed(Context context) {
        return sp(context).getValue("agreed", false);
    }

    /** Shows the dialog while the user has not agreed; returns whether it showed. */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        if (isAgreed(activity)) return false;
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策与用户协议")
                .setMessage("欢迎使用" + activity.getString(R.string.app_name) + "。我们依据《隐私政策》和《用户协议》"
                        + "处理您的信息：地图与定位用于展示景点和天气，日记只保存在本机。请阅读并同意后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    sp(activity).putValue("agreed", true);
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegtiveClick())
                .show();
        return true;
    }
}

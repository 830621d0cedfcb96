/*
 * Collects feedback text; the top-bar submit button either warns that the field is empty or shows
 * a success toast, clears the field and closes the screen.
 */
package com.mivitor.wlt.activty

import android.text.TextUtils
import android.widget.Toast
import com.mivitor.wlt.R
import com.mivitor.wlt.base.BaseActivity
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_feedback
    }

    override fun init() {
        topBar.setTitle("给点意见")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightTextButton("提交", R.id.topbar_right_btn).setOnClickListener {
            // Only a zero-length string blocks submission, so text made only of spaces passes this
            // check.
            if (TextUtils.isEmpty(etContent.text.toString())) {
                Toast.makeText(activity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
                etContent.setText("")
                finish()
            }
        }
    }
}

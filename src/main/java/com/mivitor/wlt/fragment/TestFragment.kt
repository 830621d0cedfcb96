/*
 * Lets the user pick media through one activity-result launcher and reports the outcome as a tip
 * on the top bar. The launcher is registered in onAttach, and each of four buttons launches it
 * with a request code from 1 to 4. The result callback branches on that code to choose its
 * message, and results whose isPicker is false show nothing.
 */
package com.mivitor.wlt.fragment

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.mivitor.wlt.R
import com.mivitor.wlt.base.BaseFragment
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter
import com.quexin.pickmedialib.PickerMediaResutl
import kotlinx.android.synthetic.main.fragment_test.view.*

class TestFragment : BaseFragment() {


    private var pickerMedia: ActivityResultLauncher<PickerMediaParameter>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher must be registered before the fragment is created, which is why it happens
        // here and not inside the click handlers.
        pickerMedia = registerForActivityResult(
            PickerMediaContract()
        ) { result: PickerMediaResutl ->
            if (result.isPicker) {
                when (result.requestCode) {
                    // Code 1 requests pictures without setting a max, and only the first result's
                    // path is shown.
                    1 -> showNormalTip(
                        requireView().topBar,
                        result.resultData[0].path
                    )
                    2 -> showNormalTip(
                        requireView().topBar,
                        "选择了" + result.resultData.size.toString() + "张图片"
                    )
                    3 -> showNormalTip(
                        requireView().topBar,
                        "选择了" + result.resultData.size.toString() + "个视频"
                    )
                    4 -> showNormalTip(
                        requireView().topBar,
                        "选择了" + result.resultData.size.toString() + "个音频"
                    )
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_test

    override fun initKotlinWidget() {
        requireView().topBar.setTitle(R.string.app_name)

        requireView().btn_picker1.setOnClickListener {
            pickerMedia?.launch(PickerMediaParameter().picture().requestCode(1))
        }

        requireView().btn_picker2.setOnClickListener {
            // Codes 2 to 4 allow up to nine items, and their tips report only how many items came
            // back.
            pickerMedia?.launch(PickerMediaParameter().picture().max(9).requestCode(2))
        }

        requireView().btn_picker3.setOnClickListener {
            pickerMedia?.launch(PickerMediaParameter().video().max(9).requestCode(3))
        }

        requireView().btn_picker4.setOnClickListener {
            pickerMedia?.launch(PickerMediaParameter().audio().max(9).requestCode(4))
        }
    }

    override fun init() {

    }


}

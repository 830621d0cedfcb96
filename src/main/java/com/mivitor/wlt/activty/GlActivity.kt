/*
 * Lists LyModel records matching the intent's "type" extra and opens an item's detail only after a
 * video ad. A tap stores the row in pos and calls showVideoAd. adCloseCallBack later reads pos,
 * opens ArticleDetailActivity with that item's title and coetent, then clears pos.
 */
package com.mivitor.wlt.activty

import androidx.recyclerview.widget.LinearLayoutManager
import com.mivitor.wlt.R
import com.mivitor.wlt.ad.AdActivity
import com.mivitor.wlt.adapter.HomeAdapter1
import com.mivitor.wlt.entity.LyModel
import kotlinx.android.synthetic.main.fragment_tab3.*
import org.litepal.LitePal

class GlActivity : AdActivity() {
    /**
     * Row waiting for the ad to close; -1 means nothing is pending.
     */
    var pos = -1
    var madapter = HomeAdapter1(ArrayList())
    override fun getContentViewId(): Int {
        return R.layout.fragment_tab3
    }

    override fun init() {
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = madapter
        madapter.setOnItemClickListener { adapter, view, position ->
            pos = position
            showVideoAd()
        }
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
        getdata()
    }

    private fun getdata() {
        val stringExtra = intent.getStringExtra("type")
        topbar.setTitle("${stringExtra}旅游攻略")

        val find = LitePal.where("type = ?", stringExtra).find(LyModel::class.java)
        madapter.setNewInstance(find)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting to the top bar defers opening the detail until the current callback returns.
        topbar.post {
            if (pos != -1) {
                ArticleDetailActivity.showDetail(
                    activity,
                    madapter.getItem(pos)!!.title,
                    madapter.getItem(pos)!!.coetent
                )
            }
            // Cleared even when nothing was pending, so a later ad close without a tap opens
            // nothing.
            pos = -1
        }
    }
}

/*
 * Binds picture paths to item_pic rows and starts with no data. Glide loads each path into the
 * row's ImageView and shows the pic_selectu placeholder until the image arrives.
 */
package com.mivitor.wlt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivitor.wlt.R;

/** Picture paths as thumbnails, each with its delete mark (del). */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PicAdapter() {
        super(R.layout.item_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        Glide.with(getContext()).load(path).placeholder(R.mipmap.pic_selectu).into((ImageView) holder.getView(R.id.iv));
    }
}

/*
 * Binds guide rows (LyModel) to item_home1 layout items in a RecyclerView, starting from the list
 * passed in. Each row shows the title and the miaoshu field.
 */
package com.mivitor.wlt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivitor.wlt.R;
import com.mivitor.wlt.entity.LyModel;

import java.util.List;

/** Travel guides: title and description. */
public class HomeAdapter1 extends BaseQuickAdapter<LyModel, BaseViewHolder> {
    public HomeAdapter1(List<LyModel> data) {
        super(R.layout.item_home1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LyModel item) {
        holder.setText(R.id.title, item.title).setText(R.id.des, item.miaoshu);
    }
}

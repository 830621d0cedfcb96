/*
 * Binds hourly forecast rows (JwxsModel, built by Util.gettemmodellis) to item_weather items: the
 * hour goes in time, the weather name in wea, and the temperature with its unit in wd.
 */
package com.mivitor.wlt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivitor.wlt.R;
import com.mivitor.wlt.entity.JwxsModel;

import java.util.List;

/** The hourly forecast. */
public class Time5Adapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public Time5Adapter(List<JwxsModel> data) {
        super(R.layout.item_weather, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwxsModel item) {
        holder.setText(R.id.time, item.getTime()).setText(R.id.wea, item.getWea()).setText(R.id.wd, item.getWd());
    }
}

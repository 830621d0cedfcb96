/*
 * Binds daily forecast rows (JwtModel) to the same item_weather layout as the hourly list, with
 * different meanings per view: time gets the weekday, wea the date, and wd the two temperatures
 * joined by "~", such as "3℃~12℃".
 */
package com.mivitor.wlt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivitor.wlt.R;
import com.mivitor.wlt.entity.JwtModel;

import java.util.List;

/** The daily forecast. */
public class TimeDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {
    public TimeDayAdapter(List<JwtModel> data) {
        super(R.layout.item_weather, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwtModel item) {
        holder.setText(R.id.time, item.getTimeweek()).setText(R.id.wea, item.getTimedate())
                .setText(R.id.wd, item.getZdwd() + "~" + item.getZgwd());
    }
}

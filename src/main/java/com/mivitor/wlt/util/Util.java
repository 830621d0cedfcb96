/*
 * Helpers shared by the screens: a fixed list of map markers, conversion between a list of picture
 * paths and one comma-joined string for storage, and two builders for weather adapter rows. The
 * builders turn the weather server's forecast arrays into rows labelled with the hour or the day,
 * counted from now. Weather codes become names by lookup in the WeatherinfoBean table that App
 * fills on first start.
 */
package com.mivitor.wlt.util;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.mivitor.wlt.entity.JwtModel;
import com.mivitor.wlt.entity.JwxsModel;
import com.mivitor.wlt.entity.MarkModel;
import com.mivitor.wlt.entity.WeatherinfoBean;
import com.mivitor.wlt.entity.XmWeatherModel;

import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Util {
    /** The scenic places of the map's first tab; their names are the guides' type. */
    public static List<MarkModel> gethomeMArk() {
        List<MarkModel> list = new ArrayList<>();
        list.add(new MarkModel("黄山", new LatLng(30.1327, 118.1664)));
        list.add(new MarkModel("九寨沟", new LatLng(33.2600, 103.9186)));
        list.add(new MarkModel("张家界", new LatLng(29.3249, 110.4343)));
        list.add(new MarkModel("桂林", new LatLng(25.2736, 110.2900)));
        list.add(new MarkModel("西湖", new LatLng(30.2460, 120.1505)));
        list.add(new MarkModel("丽江", new LatLng(26.8721, 100.2299)));
        return list;
    }

    /** "a,b" -> [a, b]; empty text gives an empty list. The list can be changed. */
    public static List<String> tolist(String text) {
        List<String> list = new ArrayList<>();
        // split drops trailing empty strings, so "a,b," gives [a, b]. A path must not contain a
        // comma, or it comes back as two items.
        if (!TextUtils.isEmpty(text)) list.addAll(Arrays.asList(text.split(",")));
        return list;
    }

    public static String toString(List<String> list) {
        // An empty list joins to "", and tolist turns that back into an empty list.
        return TextUtils.join(",", list);
    }

    /** The hourly forecast, one item an hour from now. */
    public static List<JwxsModel> gettemmodellis(XmWeatherModel.Values<String> temperature, XmWeatherModel.Values<String> weather) {
        List<JwxsModel> list = new ArrayList<>();
        // Labels start at the current hour. For example, at 14:37 the first row is labelled
        // "14:00" and the next "15:00".
        Calendar time = Calendar.getInstance();
        SimpleDateFormat hour = new SimpleDateFormat("HH:00", Locale.CHINA);
        for (int i = 0; i < temperature.getValue().size(); i++) {
            // If the weather list is shorter than the temperature list, the missing hours get an
            // empty code instead of an index error.
            String code = i < weather.getValue().size() ? weather.getValue().get(i) : "";
            // The value and the unit are joined directly: "21" and "℃" give "21℃".
            list.add(new JwxsModel(hour.format(time.getTime()), weaName(code), temperature.getValue().get(i) + temperature.getUnit()));
            time.add(Calendar.HOUR_OF_DAY, 1);
        }
        return list;
    }

    /** The daily forecast from today: weather code, weekday, date, highest and lowest temperature. */
    public static List<JwtModel> gettemmodellis(XmWeatherModel.Forecast<XmWeatherModel.FromTo> daily) {
        List<JwtModel> list = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat date = new SimpleDateFormat("MM/dd", Locale.CHINA);
        // The EEEE pattern with Locale.CHINA gives full Chinese weekday names.
        SimpleDateFormat week = new SimpleDateFormat("EEEE", Locale.CHINA);
        // The number of days comes from the temperature list. The weather list must be at least as
        // long, or get(i) throws.
        List<XmWeatherModel.FromTo> temperatures = daily.getTemperature().getValue();
        String unit = daily.getTemperature().getUnit();
        for (int i = 0; i < temperatures.size(); i++) {
            XmWeatherModel.FromTo weather = daily.getWeather().getValue().get(i);
            // Only the "from" code of each day's weather span is used, and parseInt throws if it
            // isn't numeric. The first day is labelled 今天 instead of its weekday.
            list.add(new JwtModel(Integer.parseInt(weather.getFrom()), i == 0 ? "今天" : week.format(day.getTime()),
                    date.format(day.getTime()), temperatures.get(i).getFrom() + unit, temperatures.get(i).getTo() + unit));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static String weaName(String code) {
        // A code with no row in the table gives an empty name instead of null.
        WeatherinfoBean bean = LitePal.where("code = ?", code).findFirst(WeatherinfoBean.class);
        return bean == null ? "" : bean.getWea();
    }

    /** The city of a province-level name, for the municipalities: "北京市" -> "北京". */
    public static String getcity(String province) {
        // Only one trailing 市 or 省 is removed: "北京市" gives "北京", "浙江省" gives "浙江", and "杭州" stays
        // unchanged.
        return province.replaceAll("(市|省)$", "");
    }
}

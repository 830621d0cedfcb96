/*
 * Shows current conditions and hourly and daily forecasts for a location. init builds two
 * five-column grids and requests weather for the latitude and longitude passed in the Intent. On
 * success, loadResponseData fills the text views and both adapters. Tapping the title opens a
 * province and city picker. The chosen city is resolved to a city number, saved and posted as a
 * CityEvent. The CityEvent handler reloads weather by that number through loadTopData. Retrofit
 * delivers these callbacks on the main thread, so they can update views and show toasts directly.
 */
package com.mivitor.wlt.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdActivity;
import com.mivitor.wlt.adapter.Time5Adapter;
import com.mivitor.wlt.adapter.TimeDayAdapter;
import com.mivitor.wlt.api.WeatherService;
import com.mivitor.wlt.entity.CityEvent;
import com.mivitor.wlt.entity.JwtModel;
import com.mivitor.wlt.entity.JwxsModel;
import com.mivitor.wlt.entity.WeatherinfoBean;
import com.mivitor.wlt.entity.XmWeatherModel;
import com.mivitor.wlt.util.CityDbUtil;
import com.mivitor.wlt.util.Fxutil;
import com.mivitor.wlt.util.SpUtils;
import com.mivitor.wlt.util.Util;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TianqiActivity extends AdActivity {


    @BindView(R.id.tv_wz)
    QMUIAlphaImageButton tvWz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab2bg)
    ImageView tab2bg;
    @BindView(R.id.tq)
    ImageView tq;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.sd)
    TextView sd;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tvfk)
    TextView tvfk;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.iv_ty)
    ImageView ivTy;
    @BindView(R.id.day_5)
    RecyclerView day5;
    @BindView(R.id.jwttq)
    RecyclerView jwttq;
    private SpUtils spUtils;
    /**
     * Defaults used until init replaces them with saved values. They also feed loadTopData if no
     * city has been picked.
     */
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";
    private Time5Adapter hourAdapter;
    private TimeDayAdapter dayAdapter;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected void init() {
        // Province and city number come back from the same "weather_radar" store that changeCity
        // writes, so a city picked earlier survives restarts.
        spUtils = new SpUtils(activity, "weather_radar");
        province = spUtils.getValue("weather_province", province);       // 获取省份 默认北京
        cityNum = spUtils.getValue("weather_city_num", cityNum);  // 获取城市数字码 默认101010100
        // Both lists use a five-column grid, so five items fill one row.
        day5.setLayoutManager(new GridLayoutManager(activity, 5));
        jwttq.setLayoutManager(new GridLayoutManager(activity, 5));
        hourAdapter = new Time5Adapter(new ArrayList<>());       // hour weather
        dayAdapter = new TimeDayAdapter(new ArrayList<>());
        day5.setAdapter(hourAdapter);
        jwttq.setAdapter(dayAdapter); // Day weather
        // Weather is first loaded by coordinates. The saved city number is only used after a
        // CityEvent arrives.
        loadTopDataByLatLng(); //  Top Data
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.ad_container_banner_2));
    }


    private void loadTopData() {
        // The base URL can be overridden through the "weather.url" system property; otherwise the
        // built-in host is used.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("weather.url", "https://weatherapi.market.xiaomi.com"))
                .addConverterFactory(GsonConverterFactory.create()).build();
        WeatherService service = retrofit.create(WeatherService.class); // 实例化对象
        // The location is sent as "weathercn:" plus the city number, and both coordinate arguments
        // are "0". For the default city this is "weathercn:101010100".
        Call<XmWeatherModel> call = service.getWeather("0", "0", "weathercn:" + cityNum, "1", "YOUR_APP_KEY",
                "YOUR_SIGN", "false", "zh_cn");
        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                // A non-2xx HTTP status lands here; network or parse failures go to onFailure.
                // Both show the same toast.
                if (response.isSuccessful()) {
                    XmWeatherModel body = response.body();
                    loadResponseData(body);
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }
        });
    }
    private void loadTopDataByLatLng() {
        // The lat and lon extras must be present and numeric, because Double.parseDouble below
        // throws on null or malformed text before any request is made.
        String lat = getIntent().getStringExtra("lat");
        String lon = getIntent().getStringExtra("lon");
        String city = getIntent().getStringExtra("city");
        // The title shows the Intent's city extra rather than the saved city.
        tvTitle.setText(city);
        getAddressStrByLatLng(Double.parseDouble(lat),Double.parseDouble(lon));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("weather.url", "https://weatherapi.market.xiaomi.com"))
                .addConverterFactory(GsonConverterFactory.create()).build();
        WeatherService service = retrofit.create(WeatherService.class); // 实例化对象
        // Unlike loadTopData, this overload takes the coordinates directly instead of a
        // city-number location id.
        Call<XmWeatherModel> call = service.getWeather(lat, lon,"1", "YOUR_APP_KEY",
                "YOUR_SIGN", "false", "zh_cn");
        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                if (response.isSuccessful()) {
                    XmWeatherModel body = response.body();
                    loadResponseData(body);
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }
        });
    }
    private void loadcity() {
        String lat = getIntent().getStringExtra("lat");
        String lon = getIntent().getStringExtra("lon");

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://restapi.amap.com")
                .addConverterFactory(GsonConverterFactory.create()).build();
        WeatherService service = retrofit.create(WeatherService.class); // 实例化对象
        // Coordinates are joined as "lat,lon", for example "39.9,116.4". The reply is parsed as
        // XmWeatherModel and shown through the same loadResponseData path.
        Call<XmWeatherModel> call = service.getCity(lat+","+lon,"YOUR_AMAP_KEY");
        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                if (response.isSuccessful()) {
                    XmWeatherModel body = response.body();
                    loadResponseData(body);
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loadResponseData(XmWeatherModel body) {

        // The displayed temperature joins the current value with the feels-like unit. A value of
        // "23" and a unit of "℃" show "23℃".
        XmWeatherModel.CurrentModel.TemperatureModel temperature = body.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = body.getCurrent().getFeelsLike();
        String value = temperature.getValue();
        String unit = feelsLike.getUnit();

        tvWd.setText( value + unit);
        // The weather code is translated to text through the local LitePal table. findFirst
        // returns null when no row matches, so every code the service sends needs a row there.
        WeatherinfoBean weatherinfoBean = LitePal.where("code =?",body.getCurrent().getWeather()).findFirst(WeatherinfoBean.class);
        String wea = weatherinfoBean.getWea();
        tvTq.setText(wea);
        tvQy.setText(body.getCurrent().getPressure().getValue());
        XmWeatherModel.Wind wind = body.getCurrent().getWind();
        // The wind direction value is parsed as a number and turned into direction text by Fxutil.
        // Speed and its unit are appended after it.
        String getfx = new Fxutil().getfx(Double.parseDouble(wind.getDirection().getValue()));
        tvFk.setText(getfx+wind.getSpeed().getValue() +wind.getSpeed().getUnit());

        tvSd.setText(body.getCurrent().getHumidity().getValue() + "%");

        // Hourly temperature and weather lists are combined into one item list for the five-column
        // hourly grid. Daily forecasts go to the second grid.
        List<JwxsModel> jwxsModel = Util.gettemmodellis(body.getForecastHourly().getTemperature(),body.getForecastHourly().getWeather());
        List<JwtModel> jwtModel = Util.gettemmodellis(body.getForecastDaily());
        // setNewInstance replaces each adapter's whole list, so repeated loads do not stack up.
        hourAdapter.setNewInstance(jwxsModel); //  hour
        dayAdapter.setNewInstance(jwtModel);  //  through Day
    }

    @OnClick({R.id.tv_wz, R.id.tv_title})
    public void onClick(View view) {
        // tv_wz closes the screen; tv_title opens the city picker.
        switch (view.getId()) {
            case R.id.tv_wz:
                finish();
                break;
            case R.id.tv_title:
                selectCity();
                break;
        }

    }

    // 选择省市
    private void selectCity() {
        AddressPicker picker = new AddressPicker(activity);
        picker.setAddressMode(1);
        // The lambda's province and city parameters shadow the fields, so the fields are assigned
        // through this.
        picker.setOnAddressPickedListener((province, city, county) -> {
            this.province=province.getName();
            if (city!= null){
             this.city = city.getName();
            }else {
                // When no city level is returned, Util.getcity derives a city from the province
                // name.
                this.city   = Util.getcity(province.getName());
            }
            changeCity();
        });
        picker.show();
    }


    // 目的获取城市num
    private void changeCity() {
        // A city name the database cannot resolve leaves everything unchanged: nothing is saved,
        // no event is posted, and the weather is not reloaded.
        String queryName = CityDbUtil.queryCityNumByName(city);
        if (!TextUtils.isEmpty(queryName)) {
            cityNum = queryName;
            spUtils.putValue("weather_province", province);
            spUtils.putValue("weather_city_num", cityNum);
            spUtils.putValue("weather_city", city);
            // Posting rather than loading directly means every subscriber, this activity included,
            // reloads for the new city.
            EventBus.getDefault().post(new CityEvent(cityNum, city));
        }
    }


    /**
     * Runs on the main thread, so it can update the title and start the network request right
     * away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadcityCity(CityEvent event) {
        cityNum = event.getCityNum();
        city = event.getCity();
        tvTitle.setText(city);
        // Reloads by city number, replacing whatever the coordinate-based load showed.
        loadTopData();
    }

    public void getAddressStrByLatLng(Double latitude,Double longitude) {
        if (latitude < 1 && longitude < 1){

        }else {


        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tianqi;
    }
}

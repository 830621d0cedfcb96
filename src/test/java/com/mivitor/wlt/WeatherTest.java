/*
 * Robolectric tests of TianqiActivity against the local server. Before each test, Retrofit is made
 * to post its callbacks to the main looper, which loaded idles until the temperature appears. The
 * tests check that a tapped map POI opens its weather with every field filled in. They also check
 * that province and city picks reload by city code and save the choice, that a failed lookup shows
 * an error toast, and that Fxutil maps degrees to direction names.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.mivitor.wlt.activty.TianqiActivity;
import com.mivitor.wlt.util.Fxutil;
import com.mivitor.wlt.util.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.useStandInServer();
    }

    /**
     * Runs before each test, loading retrofit2.Platform while java.vm.name reads Dalvik so that
     * Retrofit callbacks land on the main looper.
     */
    @Before
    public void device() throws Exception {
        Screens.retrofitAsOnDevice();
    }

    static String text(TianqiActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * True once tv_wd shows the given temperature; false after the ten-second limit of idleUntil.
     */
    static boolean loaded(TianqiActivity a, String temperature) throws InterruptedException {
        return Screens.idleUntil(() -> text(a, R.id.tv_wd).equals(temperature));
    }

    @Test
    public void tappedSpotShowsItsWeather() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.qtv3));
        // After tapping qtv3 the map must show no markers.
        assertEquals(0, MapTest.markers(main).size());
        // Calls the POI handler directly with 西湖 at 30.25,120.15; the opened weather screen must
        // be titled with that name.
        main.onMapPoiClick(new MapPoi("西湖", new LatLng(30.25, 120.15)));
        TianqiActivity weather = Screens.next(main);
        assertTrue(loaded(weather, "11℃"));
        assertEquals("西湖", text(weather, R.id.tv_title));
        assertEquals("多云", text(weather, R.id.tv_tq));
        assertEquals("1019", text(weather, R.id.tv_qy));
        // The wind text joins the direction name, the speed and km/h.
        assertEquals("东北风7.2km/h", text(weather, R.id.tv_fk));
        assertEquals("65%", text(weather, R.id.tv_sd));
        // The day_5 list holds 10 items while jwttq holds 5, so the two lists are filled from
        // differently sized data.
        assertEquals(10, ((RecyclerView) weather.findViewById(R.id.day_5)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) weather.findViewById(R.id.jwttq)).getAdapter().getItemCount());
        assertTrue(Screens.texts(weather.findViewById(R.id.jwttq)).contains("6℃~13℃"));
    }

    @Test
    public void pickingACityReloadsByItsCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TianqiActivity.class)
                .putExtra("lat", "39.9").putExtra("lon", "116.4").putExtra("city", "北京");
        TianqiActivity weather = Robolectric.buildActivity(TianqiActivity.class, intent).setup().get();
        // The first load uses the lat and lon extras from the intent.
        assertTrue(loaded(weather, "6℃"));
        // Reads the same weather_radar preferences that the activity writes its choice into.
        SpUtils saved = new SpUtils(weather, "weather_radar");

        pick(weather, "浙江省", "温州市");
        // After 温州市 the saved code must still read 101010100, the default given here, so either
        // nothing or that value is stored.
        assertEquals("101010100", saved.getValue("weather_city_num", "101010100"));

        pick(weather, "浙江省", "杭州市");
        assertEquals("浙江省", saved.getValue("weather_province", ""));
        assertEquals("101210101", saved.getValue("weather_city_num", ""));
        assertEquals("杭州市", saved.getValue("weather_city", ""));
        assertTrue(loaded(weather, "11℃"));

        // 上海市 needs one choice only, so no city dialog is answered.
        pick(weather, "上海市", null);
        assertTrue(loaded(weather, "12℃"));

        pick(weather, "湖南省", "长沙市");
        // The 长沙市 lookup is expected to fail, and the test waits for the error toast.
        assertTrue(Screens.idleUntil(() -> "天气查询错误！".equals(ShadowToast.getTextOfLatestToast())));

        Screens.tap(weather.findViewById(R.id.tv_wz));
        assertTrue(weather.isFinishing());
    }

    private static void pick(TianqiActivity weather, String province, String city) {
        Screens.tap(weather.findViewById(R.id.tv_title));
        choose(province);
        if (city != null) choose(city);
    }

    /**
     * Clicks the latest dialog's item by its text, then runs the work the click posted.
     */
    private static void choose(String item) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        dialog.clickOnItem(java.util.Arrays.asList(dialog.getItems()).indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void windDirectionBands() {
        // The samples pin the band edges: 30 is still north but 45 is northeast, 300 is west but
        // 310 is northwest, and 330 is north again.
        Fxutil fx = new Fxutil();
        assertEquals("北风", fx.getfx(30));
        assertEquals("东北风", fx.getfx(45));
        assertEquals("东风", fx.getfx(60));
        assertEquals("东南风", fx.getfx(135));
        assertEquals("南风", fx.getfx(210));
        assertEquals("西南风", fx.getfx(225));
        assertEquals("西风", fx.getfx(300));
        assertEquals("西北风", fx.getfx(310));
        assertEquals("北风", fx.getfx(330));
    }
}

/*
 * Robolectric run that walks through the app like a first-time user. It starts whatever activity
 * the launcher intent names, accepts the privacy dialog and waits for the map. Then it opens a
 * guide list and an article, the diary editor, the weather page and the personal centre. At each
 * step it draws the window into a PNG under target/screens/ and prints the texts the window shows.
 */
package com.mivitor.wlt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): runs it in Robolectric from its launcher as a new user would, agrees in
 * the privacy dialog, reaches the map, then visits the screens. Prints what each screen shows and
 * writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Runs once for the class, before any activity is created, so the server is set up before the
     * app's first network call.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.useStandInServer();
    }

    @Test
    public void start() throws Exception {
        Screens.retrofitAsOnDevice();
        // Takes the entry activity from the package manager instead of naming a class, so the run
        // follows whatever the manifest declares as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // On a fresh install no agreement is stored, so the start shows the privacy dialog, which
        // the test picks up as the latest AlertDialog.
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        show("1-start-privacy", privacy.getWindow().getDecorView());
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the agree click before the test looks for
        // the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen is the second activity started after the launcher one.
        Activity main = Screens.next(Screens.next(start));
        // The map counts as ready once the gif_view overlay is gone.
        Screens.idleUntil(() -> main.findViewById(R.id.gif_view).getVisibility() == View.GONE);
        show("2-main-map", main);

        // Tapping the view whose text is 黄山 starts the next activity, the guide list, which is
        // then used to open one article.
        Screens.click(main.getWindow().getDecorView(), "黄山");
        Activity guides = Screens.next(main);
        show("3-guides", guides);
        Screens.click(guides.getWindow().getDecorView(), "黄山两日游路线");
        show("4-article", Screens.next(guides));

        // The selected tab decides what a map POI tap opens: after the diary tab it starts the
        // diary editor, and after the weather tab it starts the weather page.
        Screens.click(main.getWindow().getDecorView(), "旅行日记");
        ((MainActivity) main).onMapPoiClick(new MapPoi("西湖", new LatLng(30.2460, 120.1505)));
        show("5-diary", Screens.next(main));

        Screens.click(main.getWindow().getDecorView(), "天气查询");
        ((MainActivity) main).onMapPoiClick(new MapPoi("杭州", new LatLng(30.27, 120.15)));
        Activity weather = Screens.next(main);
        // The weather page fills tv_wd only after its request returns, so the screenshot waits for
        // that text to be non-empty.
        Screens.idleUntil(() -> ((android.widget.TextView) weather.findViewById(R.id.tv_wd)).length() > 0);
        show("6-weather", weather);

        main.findViewById(R.id.topbar_right_btn).performClick();
        show("7-personal-centre", Screens.next(main));
    }

    private static void show(String name, Activity activity) throws Exception {
        // Idles first, so that pending layout and posted work finish before the picture is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        show(name, activity.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use. An existing directory leaves mkdirs with nothing to
        // do, and the write still proceeds.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + name + " (" + out + ")\n   " + String.join(" | ", Screens.texts(root)));
    }
}

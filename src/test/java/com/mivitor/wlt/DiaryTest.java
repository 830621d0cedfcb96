/*
 * Robolectric tests of the travel diary and the path-list helpers. The main test follows one entry
 * through its whole life from the map. It opens the editor from a POI on the diary tab, checks the
 * empty-text rule, switches to the picture strip, grants storage access, picks and deletes
 * pictures, and saves. It then reopens the entry from its marker to edit it, and finally deletes
 * it. After each step it checks the toast, the LitePal table and the map's markers.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.mivitor.wlt.activty.RijiActivity;
import com.mivitor.wlt.entity.RijBean;
import com.mivitor.wlt.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /** Answers the system picker that activity opened with count pictures. */
    static Intent pick(Activity activity, int count) {
        // Takes the activity's latest startActivityForResult and answers it with file URIs p0 to
        // p(count-1); for example, count 3 gives p0.jpg, p1.jpg and p2.jpg. It returns the request
        // so the caller can check how the picker was opened.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent();
        // newRawUri creates the first item and the loop adds the rest, so count 1 gives only
        // p0.jpg.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/p0.jpg"));
        for (int i = 1; i < count; i++) clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/p" + i + ".jpg")));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return request.intent;
    }

    static int pictures(Activity riji) {
        // The strip's adapter holds one item besides the pictures, so one is subtracted: 3
        // pictures show as 4 items.
        return ((RecyclerView) riji.findViewById(R.id.rv)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void writeSaveOpenEditAndDeleteAnEntry() throws Exception {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.qtv2));
        main.onMapPoiClick(new MapPoi("西湖", new LatLng(30.246, 120.1505)));
        RijiActivity riji = Screens.next(main);
        EditText text = riji.findViewById(R.id.ed_content);

        // Saving with empty text must show the empty-content toast and store no row.
        Screens.tap(riji.findViewById(R.id.save));
        assertEquals("日记内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(RijBean.class));

        text.setText("断桥边的日落");
        assertTrue(Screens.texts(riji.getWindow().getDecorView()).contains("断桥边的日落"));
        // qib2 switches to pictures: the strip becomes visible and the text field becomes
        // INVISIBLE, not GONE.
        Screens.tap(riji.findViewById(R.id.qib2));
        assertEquals(View.VISIBLE, riji.findViewById(R.id.rv).getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());
        Screens.click(riji.getWindow().getDecorView(), "+ 添加图片");
        // The add-picture button first asks for MANAGE_EXTERNAL_STORAGE. The test grants it and
        // passes the answer to the activity, whose BaseActivity forwards it to MyPermissionsUtils;
        // that runs the pending action and opens the picker.
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, shadowOf(riji).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(riji.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        riji.onRequestPermissionsResult(shadowOf(riji).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The picker must be a GET_CONTENT request for images that allows choosing several.
        Intent picker = pick(riji, 3);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(3, pictures(riji));
        RecyclerView.LayoutManager strip = ((RecyclerView) riji.findViewById(R.id.rv)).getLayoutManager();
        // Waits until the RecyclerView has laid out its first row before tapping that row's del
        // mark.
        Screens.idleUntil(() -> strip.findViewByPosition(0) != null);
        // Deleting the first picture (p0) leaves p1 and p2.
        Screens.tap(strip.findViewByPosition(0).findViewById(R.id.del));
        assertEquals(2, pictures(riji));
        Screens.click(riji.getWindow().getDecorView(), "+ 添加图片");
        // With p1 and p2 kept, picking nine more ends with nine pictures, not eleven. The first
        // three saved are the kept p1 and p2, then the new p0.
        pick(riji, 9);
        assertEquals(9, pictures(riji));
        Screens.tap(riji.findViewById(R.id.qib1));
        assertEquals(View.VISIBLE, text.getVisibility());

        Screens.tap(riji.findViewById(R.id.save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save also finishes the editor.
        assertTrue(riji.isFinishing());
        RijBean saved = LitePal.order("id").find(RijBean.class).get(0);
        assertEquals("断桥边的日落", saved.content);
        // The POI's position is stored as "lat,lng" text, so 30.246 and 120.1505 give
        // "30.246,120.1505".
        assertEquals("30.246,120.1505", saved.lat);
        assertEquals(Arrays.asList("/sdcard/p1.jpg", "/sdcard/p2.jpg", "/sdcard/p0.jpg"), Util.tolist(saved.pic).subList(0, 3));
        // One saved entry must give exactly one diary marker on the main screen.
        assertEquals(1, MapTest.markers(main).size());

        // Tapping the marker reopens the entry with its text and nine pictures. Saving again
        // updates the same row, with the same id and a count still 1, instead of adding a second
        // row.
        Screens.tap(MapTest.markers(main).get(0));
        riji = Screens.next(main);
        assertEquals("断桥边的日落", ((EditText) riji.findViewById(R.id.ed_content)).getText().toString());
        assertEquals(9, pictures(riji));
        ((EditText) riji.findViewById(R.id.ed_content)).setText("改过的日记");
        Screens.tap(riji.findViewById(R.id.save));
        assertEquals(1, LitePal.count(RijBean.class));
        assertEquals("改过的日记", LitePal.find(RijBean.class, saved.id).content);

        Screens.tap(MapTest.markers(main).get(0));
        riji = Screens.next(main);
        // 删除 deletes the row and finishes the editor, and the entry's marker disappears from the
        // map.
        Screens.click(riji.getWindow().getDecorView(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(riji.isFinishing());
        assertEquals(0, LitePal.count(RijBean.class));
        assertEquals(0, MapTest.markers(main).size());
    }

    @Test
    public void picturePathsRoundTripThroughText() {
        // tolist("") must return a list that can be changed, so add works here; a fixed-size
        // Arrays.asList would throw.
        List<String> none = Util.tolist("");
        none.add("x");
        assertEquals(Arrays.asList("x"), none);
        List<String> paths = new ArrayList<>(Arrays.asList("/a/1.jpg", "/b/2.png", "content://m/3"));
        assertEquals(paths, Util.tolist(Util.toString(paths)));
        // An empty list joins to "".
        assertEquals("", Util.toString(new ArrayList<>()));
    }
}

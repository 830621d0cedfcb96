/*
 * Robolectric tests of the main map screen, run with native graphics. markers reads one view per
 * place out of the map view. The first test checks the places from Util.gethomeMArk and their
 * names in order, the starting centre and zoom, and that the gif view hides. It then opens a
 * marker's guide list in GlActivity and one guide's ArticleDetailActivity. The second test shows
 * that a place with no guides gets an empty list.
 */
package com.mivitor.wlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitor.wlt.activty.ArticleDetailActivity;
import com.mivitor.wlt.activty.GlActivity;
import com.mivitor.wlt.entity.LyModel;
import com.mivitor.wlt.entity.MarkModel;
import com.mivitor.wlt.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {
    /**
     * Returns the children of the map view's first child from index 1 on, in order; child 0 is
     * skipped, so only the views after it count as markers.
     */
    static List<View> markers(MainActivity main) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.m_mapview)).getChildAt(0);
        List<View> out = new ArrayList<>();
        for (int i = 1; i < rows.getChildCount(); i++) out.add(rows.getChildAt(i));
        return out;
    }

    @Test
    public void placesAreMarkedAndEachOpensItsOwnGuides() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.texts(main.findViewById(R.id.topbar)).contains("风景旅行地图"));
        List<MarkModel> places = Util.gethomeMArk();
        List<View> markers = markers(main);
        assertEquals(places.size(), markers.size());
        for (int i = 0; i < places.size(); i++) assertEquals(places.get(i).getName(), ((TextView) markers.get(i)).getText());
        // The map view writes its status as text, so this pins the start at centre
        // 29.57176,106.557862 and zoom 6.0.
        assertTrue(Screens.texts(main.findViewById(R.id.m_mapview)).contains("centre 29.57176,106.557862 zoom 6.0"));
        // Waits up to the ten-second limit of idleUntil for the gif view to become GONE.
        assertTrue(Screens.idleUntil(() -> main.findViewById(R.id.gif_view).getVisibility() == View.GONE));

        Screens.tap(main.findViewById(R.id.qtv1));
        // assertSame requires that tapping qtv1 keeps the very same first marker view, not a
        // rebuilt one.
        assertSame(markers.get(0), markers(main).get(0));

        // The test expects the marker at index 2 to open guides titled 张家界旅游攻略, with exactly two
        // rows of that type.
        Screens.tap(markers.get(2));
        GlActivity guides = Screens.next(main);
        assertTrue(Screens.texts(guides.getWindow().getDecorView()).contains("张家界旅游攻略"));
        List<LyModel> rows = guides.getMadapter().getData();
        assertEquals(2, rows.size());
        for (LyModel row : rows) assertEquals("张家界", row.type);

        // Clicks the second row by its title; the article must show both its title and its coetent
        // text.
        Screens.click(guides.getWindow().getDecorView(), rows.get(1).title);
        ArticleDetailActivity article = Screens.next(guides);
        List<String> texts = Screens.texts(article.getWindow().getDecorView());
        assertTrue(texts.contains(rows.get(1).title));
        assertTrue(texts.contains(rows.get(1).coetent));
    }

    @Test
    public void aPlaceWithoutGuidesShowsAnEmptyList() {
        // No guides carry the type 无名山, so the adapter must report zero items.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlActivity.class).putExtra("type", "无名山");
        GlActivity guides = Robolectric.buildActivity(GlActivity.class, intent).setup().get();
        assertEquals(0, ((RecyclerView) guides.findViewById(R.id.list)).getAdapter().getItemCount());
    }
}

// Stand-in for the Baidu map SDK (renderer and device are not rebuilt): only the members the app calls.
// Draws no tiles: a plain surface with the map status and one tappable row per marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final LinearLayout markers;
    private final TextView status;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(214, 234, 248));
        markers = new LinearLayout(context);
        markers.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(context);
        markers.addView(status);
        addView(markers);
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    void refresh() {
        markers.removeViews(1, markers.getChildCount() - 1);
        status.setText(map.center == null ? "zoom " + map.zoom
                : "centre " + map.center.latitude + "," + map.center.longitude + " zoom " + map.zoom);
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) continue;
            Marker marker = (Marker) overlay;
            TextView item = new TextView(getContext());
            item.setText(marker.getTitle());
            item.setTextColor(Color.BLACK);
            if (marker.icon != null) item.setCompoundDrawablesWithIntrinsicBounds(marker.icon.resId, 0, 0, 0);
            item.setOnClickListener(v -> map.clickMarker(marker));
            markers.addView(item);
        }
    }

    /**
     * Empty in this stub; in the Baidu SDK these two manage the map's lifecycle and are meant to
     * be called from the activity's own onResume and onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }
}

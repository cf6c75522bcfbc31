package com.telmera.vzcalerts.ui.map;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer that holds the map settings list beside the map in {@link FMMapView}.
 */
public class MapDrawerLayout extends DrawerLayout {

    public MapDrawerLayout(Context context) {
        super(context);
    }

    public MapDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

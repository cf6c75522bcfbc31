package com.briratro.presentation.mobile.android.sprite.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The map's options drawer. While the drawer is closed every touch goes to the map, so an edge
 * swipe pans the map instead of pulling the drawer.
 */
public class MapDrawerLayout extends DrawerLayout {

    public MapDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isDrawerOpen(Gravity.RIGHT) && super.onInterceptTouchEvent(event);
    }
}

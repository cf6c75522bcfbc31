/*
 * A ViewPager whose touch paging is off until setSwipingEnabled(true) is called. While it is off,
 * both touch hooks return false, so swipes are neither intercepted nor turned into page changes.
 */
package com.telmera.vzcdashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ModuleStaticViewPager extends ViewPager {
	/**
	 * Starts false, so a new pager ignores swipes.
	 */
	private boolean isSwipingEnabled = false;

	public ModuleStaticViewPager(final Context context) {
		super(context);
	}

	public ModuleStaticViewPager(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		return (isSwipingEnabled) ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		return (isSwipingEnabled) ? super.onTouchEvent(ev) : false;
	}

	public void setSwipingEnabled(final boolean isSwipingEnabled) {
		this.isSwipingEnabled = isSwipingEnabled;
	}
}

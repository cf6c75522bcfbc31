/*
 * Orders GeoPlot objects by ascending timestamp in milliseconds; both plots and their timestamps
 * must be non-null.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;

import java.util.Comparator;

public class GeoPlotComparator implements Comparator<GeoPlot>
{
    @Override
    public int compare(GeoPlot g1, GeoPlot g2)
    {
    	  // Long.compare avoids overflow; plots at 1000 and 2000 ms give a negative result, so the
    	  // first sorts earlier.
    	  return Long.compare(g1.getTimeStamp().getMillis(), g2.getTimeStamp().getMillis()); 
    }

}

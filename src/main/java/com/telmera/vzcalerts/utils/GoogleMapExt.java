package com.telmera.vzcalerts.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapExt {

    /**
     * Parse string polygon data into list of lat/lng lists
     *
     * @param polygonStr polygons separated by ';', points by '|', coordinates by ','
     * @return formatted list
     */
    public static List<List<LatLng>> parsePolygon(String polygonStr) {
        // Example: "1,2|3,4|5,6;7,8" gives one polygon of three points. The second group has one
        // point and is dropped.
        List<List<LatLng>> formatList = new ArrayList<List<LatLng>>();
        //Split different boundaries, use \\| and \\; because it's used as a regexp for the split function
        String[] toParse = polygonStr.split("\\;");
        for (String curTopStr : toParse) {
            if (curTopStr.length() > 0) {
                String[] curList = curTopStr.split("\\|");
                //Subdivide into coordinates
                List<LatLng> newList = new ArrayList<LatLng>();
                for (String curListStr : curList) {
                    if (curListStr.length() > 0) {
                        String[] coord = curListStr.split("\\,");
                        // Any point without exactly two comma-separated parts is skipped. A
                        // non-numeric part throws NumberFormatException.
                        if (coord.length == 2)
                            newList.add(new LatLng(Double.valueOf(coord[0]), Double.valueOf(coord[1])));
                    }
                }
                // Groups with fewer than three points cannot form a polygon and are left out.
                if (newList.size() > 2)
                    formatList.add(newList);
            }
        }
        return formatList;
    }

}

/*
 * Stand-in for Google's Distance Matrix web API (not the real one), which the app asks for the
 * driving distances of the nearest vehicles: GET /maps/api/distancematrix/json with "origins" and
 * "destinations" as "lat,lon" points joined by "|". It answers Google's shape, one row per origin
 * with one element per destination: the straight-line distance in metres and the time it takes at
 * the fleet's journeys' average speed (45 km/h) in seconds. No token is needed.
 */
package stubserver;

import static stubserver.FleetService.o;

import com.google.gson.JsonArray;

import java.util.Locale;

public class DistanceMatrix {

    void register(FleetServer s) {
        s.route("GET", "/maps/api/distancematrix/json", false, c -> {
            JsonArray rows = new JsonArray();
            for (String origin : c.q("origins").split("\\|")) {
                double[] from = point(origin);
                JsonArray elements = new JsonArray();
                for (String destination : c.q("destinations").split("\\|")) {
                    double[] to = point(destination);
                    double km = Fleet.distanceKm(from[0], from[1], to[0], to[1]);
                    long seconds = Math.round(km / 45.0 * 3600);
                    elements.add(o("distance", o("value", Math.round(km * 1000), "text", String.format(Locale.ROOT, "%.1f km", km)),
                            "duration", o("value", seconds, "text", Math.round(seconds / 60.0) + " mins"), "status", "OK"));
                }
                rows.add(o("elements", elements));
            }
            return o("status", "OK", "rows", rows);
        });
    }

    private static double[] point(String latLon) {
        String[] parts = latLon.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}

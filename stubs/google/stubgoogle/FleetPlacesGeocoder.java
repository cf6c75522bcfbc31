/*
 * Stand-in for Google's geocoder (android.location.Geocoder, which needs Google's servers): it
 * knows the named places of the stand-in fleet - each street and town where the fleet's vehicles
 * stand (stubserver.Fleet) - and answers a search with the places whose name holds every word
 * searched (none when none does), and a position with the nearest place. AppTestRunner installs it
 * for every screen.
 */
package stubgoogle;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import stubserver.Fleet;

@Implements(Geocoder.class)
public class FleetPlacesGeocoder {

    /** The named places, as the fleet's vehicles stand when it starts. */
    private static final List<Fleet.Vehicle> PLACES = new Fleet().vehicles;

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Fleet.Vehicle place : PLACES) {
            String placeName = place.address.toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : name.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) matches &= placeName.contains(word);
            if (matches && found.size() < maxResults) found.add(address(place));
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return PLACES.stream().sorted(Comparator.comparingDouble(place -> Fleet.distanceKm(latitude, longitude, place.lat, place.lon)))
                .limit(Math.min(1, maxResults)).map(FleetPlacesGeocoder::address).collect(Collectors.toList());
    }

    /** The place as Google's geocoder describes an address: its line, street, town, country and position. */
    private static Address address(Fleet.Vehicle place) {
        String[] streetAndTown = place.address.split(", ");
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, place.address);
        address.setThoroughfare(streetAndTown[0]);
        address.setLocality(streetAndTown[1]);
        address.setCountryName("Ireland");
        address.setCountryCode("IE");
        address.setLatitude(place.lat);
        address.setLongitude(place.lon);
        return address;
    }
}

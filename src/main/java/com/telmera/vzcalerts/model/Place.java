package com.telmera.vzcalerts.model;

import java.io.Serializable;

/**
 * Place objects are used to represent a place
 */
public class Place implements Serializable {

    /**
     * Identity field: equals and hashCode use only this.
     */
    private int placeId;
    /**
     * Kept as a raw string and parsed again on every getPlaceType call.
     */
    private String placeType;
    private String placeName;
    private int categoryId;
    private String categoryName;
    private String address;
    private String city;
    private String state;
    private String contactName;
    private String geoShape;
    private double geoShapeCenterLatitude;
    private double geoShapeCenterLongitude;
    private long modifiedDateUTCTick;
    private String note;
    private String phone;
    private String clientPlaceId;
    private int showInReports;
    /**
     * The show and visibility flags stay ints; nothing here maps them to booleans.
     */
    private int showOnMap;
    private int visible;

    /**
     * Leaves every field at its default: ids 0, strings null. Two places built this way are equal
     * because both ids are 0.
     */
    public Place() {
    }

    /**
     * Creates place object
     *
     * @param placeId                Identifier for the place
     * @param placeType              Type of place
     * @param placeName              Place name
     * @param categoryId             Identifier for this place category
     * @param categoryName           Category name
     * @param address                The physical address
     * @param city                   The physical city
     * @param state                  The physical state
     * @param contactName            The contact name for the place
     * @param geoShape               A string representing the geometry
     * @param geoShapeCenterLatitude Centre point latitude of the geofence shape
     * @param geoShapeCenterLongitude Centre point longitude of the geofence shape
     * @param modifiedDateUTCTick    Last time modified
     * @param note                   Description or notes
     * @param phone                  Phone number for the place
     * @param clientPlaceId          Internal client identifier for this place
     * @param showInReports          Show in reports flag
     * @param showOnMap              Show on the map flag
     * @param visible                Visibility flag
     */
    public Place(int placeId, String placeType, String placeName, int categoryId, String categoryName,
                 String address, String city, String state, String contactName, String geoShape,
                 double geoShapeCenterLatitude, double geoShapeCenterLongitude,
                 long modifiedDateUTCTick, String note, String phone, String clientPlaceId,
                 int showInReports, int showOnMap, int visible) {
        // Stores every argument unchecked. Coordinates and ids are not range-tested.
        this.placeId = placeId;
        this.placeType = placeType;
        this.placeName = placeName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.address = address;
        this.city = city;
        this.state = state;
        this.contactName = contactName;
        this.geoShape = geoShape;
        this.geoShapeCenterLatitude = geoShapeCenterLatitude;
        this.geoShapeCenterLongitude = geoShapeCenterLongitude;
        this.modifiedDateUTCTick = modifiedDateUTCTick;
        this.note = note;
        this.phone = phone;
        this.clientPlaceId = clientPlaceId;
        this.showInReports = showInReports;
        this.showOnMap = showOnMap;
        this.visible = visible;
    }

    /**
     * Gets the identifier for this place
     * @return identifier for this place
     */
    public int getPlaceId() {
        return placeId;
    }

    /**
     * Gets the type of place (geofence or hotspot)
     * @return Place type enum
     */
    public PlaceType getPlaceType() {
        // Never null: a null or unrecognised string gives PlaceType.UNKNOWN, and matching ignores
        // the case of the stored string.
        return PlaceType.fromStringValue(placeType);
    }

    /**
     * Gets name for this place
     * @return The place name
     */
    public String getPlaceName() {
        return placeName;
    }

    /**
     * Gets identifier for the category of this place
     * @return identifier for the category of this place
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Gets the physical address for this place
     * @return The physical address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Gets the geo shape of this place
     * @return geofence shape
     */
    public String getGeoShape() {
        return geoShape;
    }

    /**
     * Gets the latitude of the centroid of the geofence
     *
     * @return double
     */
    public double getGeoShapeCenterLatitude() {
        return geoShapeCenterLatitude;
    }

    /**
     * Gets the longitude of the centroid of the geofence
     *
     * @return double
     */
    public double getGeoShapeCenterLongitude() {
        return geoShapeCenterLongitude;
    }

    /**
     * Equality is based on each place's id field
     * @param o object to compare with
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        // Places with the same placeId are equal whatever their name, shape or other fields
        // differ. A set or map therefore keeps only one of two versions of the same place.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Place.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Place place = (Place) o;
        return placeId == place.placeId;

    }

    @Override
    public int hashCode() {
        // Matches equals: the same id always gives the same hash.
        return placeId;
    }

    @Override
    public String toString() {
        // The field visible prints under the label "visibility".
        return "Place{" +
                "placeId=" + placeId +
                ", placeType=" + placeType +
                ", placeName='" + placeName + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", contactName='" + contactName + '\'' +
                ", geoShape='" + geoShape + '\'' +
                ", geoShapeCenterLatitude=" + geoShapeCenterLatitude +
                ", geoShapeCenterLongitude=" + geoShapeCenterLongitude +
                ", modifiedDateUTCTick=" + modifiedDateUTCTick +
                ", note='" + note + '\'' +
                ", phone='" + phone + '\'' +
                ", clientPlaceId='" + clientPlaceId + '\'' +
                ", showInReports=" + showInReports +
                ", showOnMap=" + showOnMap +
                ", visibility=" + visible +
                '}';
    }
}

/*
 * Local copy of a place from the API model, with getters and setters for each field plus filtered
 * variants of some text fields. The type is kept as the PlaceType constant name and the visibility
 * as an int, and each is converted back to its enum on read. Equality and hash code depend only on
 * placeId, so edited copies of a place count as the same place in lists and hash collections.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.io.Serializable;

public class Place implements Serializable {
    private int placeId;
    /**
     * Holds a PlaceType name rather than the integer code. It is null after the no-arg
     * constructor, and getPlaceType reads null as UNKNOWN.
     */
    private String placeType;
    private String placeName;
    private int categoryId;
    private String address;
    private String city;
    private String state;
    /**
     * showOnMap and showInReports are kept as raw ints with no enum conversion.
     */
    private int showOnMap;
    private int showInReports;
    private String contactName;
    private String phone;
    private String note;
    // UTC time of modified date
    private long modifiedDateUTCTick;
    /**
     * Raw Visibility value; it defaults to 0, so a place made with the no-arg constructor reads as
     * INVISIBLE.
     */
    private int visible;
    // client place id
    private String clientPlaceId;
    // name of place category
    private String categoryName;
    // shape
    private String geoShape;

    private double geoShapeCenterLatitude;
    private double geoShapeCenterLongitude;

    /**
     * Converts the API's integer type through PlaceType.fromValue before storing its name, so an
     * unrecognised code such as 7 is stored as UNKNOWN.
     */
    public Place(com.briratro.presentation.mobile.android.sprite.model.api.Place place) {
        placeId = place.getPlaceId();
        placeType = PlaceType.fromValue(place.getPlaceType()).getStringValue();
        placeName = place.getPlaceName();
        categoryId = place.getCategoryId();
        categoryName = place.getCategoryName();
        address = place.getAddress();
        city = place.getCity();
        state = place.getState();
        contactName = place.getContactName();
        geoShape = place.getGeoShape();
        // The center coordinates and the shape string are stored exactly as the API gives them.
        geoShapeCenterLatitude = place.getGeoShapeCenterLatitude();
        geoShapeCenterLongitude = place.getGeoShapeCenterLongitude();
        modifiedDateUTCTick = place.getModifiedDateUTCTick();
        note = place.getNote();
        phone = place.getPhone();
        clientPlaceId = place.getClientPlaceId();
        showInReports = place.getShowInReports();
        showOnMap = place.getShowOnMap();
        visible = place.getVisible();
    }

    /**
     * Leaves every field at its default: ids 0, strings null, coordinates 0.0.
     */
    public Place() {
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    /**
     * Parses the stored name without regard to case, so a null or unmatched string yields UNKNOWN.
     */
    public PlaceType getPlaceType() {
        return PlaceType.fromStringValue(placeType);
    }

    /**
     * The argument must not be null, since getStringValue is called on it.
     */
    public void setPlaceType(PlaceType placeType) {
        this.placeType = placeType.getStringValue();
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getGeoShape() {
        return geoShape;
    }

    public void setGeoShape(String geoShape) {
        this.geoShape = geoShape;
    }

    public double getGeoShapeCenterLatitude() {
        return geoShapeCenterLatitude;
    }

    public void setGeoShapeCenterLatitude(double geoShapeCenterLatitude) {
        this.geoShapeCenterLatitude = geoShapeCenterLatitude;
    }

    public double getGeoShapeCenterLongitude() {
        return geoShapeCenterLongitude;
    }

    public void setGeoShapeCenterLongitude(double geoShapeCenterLongitude) {
        this.geoShapeCenterLongitude = geoShapeCenterLongitude;
    }

    public long getModifiedDateUTCTick() {
        return modifiedDateUTCTick;
    }

    public void setModifiedDateUTCTick(long modifiedDateUTCTick) {
        this.modifiedDateUTCTick = modifiedDateUTCTick;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClientPlaceId() {
        return clientPlaceId;
    }

    public void setClientPlaceId(String clientPlaceId) {
        this.clientPlaceId = clientPlaceId;
    }

    public int getShowInReports() {
        return showInReports;
    }

    public void setShowInReports(int showInReports) {
        this.showInReports = showInReports;
    }

    public int getShowOnMap() {
        return showOnMap;
    }

    public void setShowOnMap(int showOnMap) {
        this.showOnMap = showOnMap;
    }

    /**
     * Any stored value other than 0 or 1, such as 5, reads as VISIBLE through the default of
     * Visibility.fromValue.
     */
    public Place.Visibility getVisibility() {
        return Place.Visibility.fromValue(visible);
    }

    /**
     * The argument must not be null; its int value replaces the stored one.
     */
    public void setVisibility(Visibility visibility) {
        this.visible = visibility.getValue();
    }

    /**
     * Each filtered getter returns its field passed through StringUtils.filterStringProblems,
     * while the plain getters return the field as stored.
     */
    public String filteredPlaceAddress() {
        return StringUtils.filterStringProblems(address);
    }

    public String filteredContactName() {
        return StringUtils.filterStringProblems(contactName);
    }

    public String filteredClientPlaceId() {
        return StringUtils.filterStringProblems(clientPlaceId);
    }

    public String filteredPhone() {
        return StringUtils.filterStringProblems(phone);
    }

    public String filteredCategoryName() {
        return StringUtils.filterStringProblems(categoryName);
    }

    public String filteredNotes() {
        return StringUtils.filterStringProblems(note);
    }

    /**
     * Prints placeType as the stored name and visibility as its raw int.
     */
    @Override
    public String toString() {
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

    /**
     * Only placeId is compared, so two places with id 12 but different names are equal. The
     * getClass check makes an instance of a subclass unequal to a Place.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Place place = (Place) o;

        return placeId == place.placeId;

    }

    /**
     * Returns placeId itself, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return placeId;
    }

    /**
     * Maps the int held in the visible field to and from two states.
     */
    public enum Visibility {
        // set visible
        VISIBLE(1),
        // set invisible
        INVISIBLE(0);

        private int value;

        Visibility(int value) {
            this.value = value;
        }

        /**
         * Searches both constants in order; any other int falls back to VISIBLE instead of
         * failing.
         */
        public static Visibility fromValue(int value) {
            for (Visibility visibility : Visibility.values()) {
                if (visibility.getValue() == value) {
                    return visibility;
                }
            }

            // default value
            return Visibility.VISIBLE;
        }

        public int getValue() {
            return value;
        }
    }
}

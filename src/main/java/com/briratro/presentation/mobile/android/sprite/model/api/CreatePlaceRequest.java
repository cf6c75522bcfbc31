/*
 * Builds the JSON body of a place request. The constructor copies the fields of a local Place and
 * turns its type and visibility enums into integer codes, and a few setters let the caller change
 * values before sending. Group membership travels as a list of ids under "grps", which setGroups
 * keeps in step with the transient Group list.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreatePlaceRequest implements Serializable {

    public static final int PLACE_VISIBLE = 1;
    public static final int PLACE_INVISIBLE = 0;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("cntName")
    private String contactName;

    @SerializedName("shape")
    private String geoShape;

    @SerializedName("lat")
    private double geoShapeCenterLatitude;

    @SerializedName("lon")
    private double geoShapeCenterLongitude;

    @SerializedName("mfUTC")
    private long modifiedDateUTCTick;

    @SerializedName("note")
    private String note;

    @SerializedName("phone")
    private String phone;

    @SerializedName("clePlsID")
    private String clientPlaceId;

    /**
     * The report and map flags are ints rather than booleans and are sent as numbers in the JSON.
     */
    @SerializedName("sInRep")
    private int showInReports;

    @SerializedName("sOnMap")
    private int showOnMap;

    @SerializedName("plsID")
    private int placeId;

    @SerializedName("cagID")
    private int categoryId;

    @SerializedName("cagName")
    private String categoryName;

    @SerializedName("vis")
    private int visible;

    @SerializedName("plsName")
    private String placeName;

    @SerializedName("plsType")
    private int placeType;

    @SerializedName("grps")
    private List<Integer> groupIds;

    /**
     * transient keeps the Group objects out of both Java serialization and Gson output, so only
     * groupIds is sent.
     */
    private transient List<Group> groups;

    public CreatePlaceRequest(Place place) {
        this.placeId = place.getPlaceId();
        // getPlaceType and getVisibility must return non-null enums, because their codes are read
        // directly.
        this.placeType = place.getPlaceType().getValue();
        this.placeName = place.getPlaceName();
        this.categoryId = place.getCategoryId();
        this.categoryName = place.getCategoryName();
        this.address = place.getAddress();
        this.city = place.getCity();
        this.state = place.getState();
        this.contactName = place.getContactName();
        this.geoShape = place.getGeoShape();
        this.geoShapeCenterLatitude = place.getGeoShapeCenterLatitude();
        this.geoShapeCenterLongitude = place.getGeoShapeCenterLongitude();
        this.modifiedDateUTCTick = place.getModifiedDateUTCTick();
        this.note = place.getNote();
        this.phone = place.getPhone();
        this.clientPlaceId = place.getClientPlaceId();
        this.showInReports = place.getShowInReports();
        this.showOnMap = place.getShowOnMap();
        this.visible = place.getVisibility().getValue();
        // Starts with no groups, so a request built without setGroups sends an empty "grps" list
        // rather than leaving the key out.
        this.groupIds = new ArrayList<>();
    }

    public String getAddress() {
        return address;
    }

    /**
     * These setters overwrite values copied from the Place, so they take effect only if called
     * before the request is serialized.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setClientPlaceId(String clientPlaceId) {
        this.clientPlaceId = clientPlaceId;
    }

    public void setShowOnMap(int showOnMap) {
        this.showOnMap = showOnMap;
    }

    public void setShowInReports(int showInReports) {
        this.showInReports = showInReports;
    }

    public int getCategoryID() {
        return this.categoryId;
    }

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * Replaces both the Group list and the id list, so the two stay in step; groups must not be
     * null, and ids are added in list order with duplicates kept, so groups with ids 7 and 3 send
     * [7, 3].
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
        this.groupIds = new ArrayList<>();
        for (Group group : groups) {
            groupIds.add(group.getId());
        }
    }

    public void setCategoryId(int categoryId){
        this.categoryId = categoryId;
    }
}

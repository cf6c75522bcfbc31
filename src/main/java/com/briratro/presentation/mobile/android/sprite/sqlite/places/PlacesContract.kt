/*
 * Holds the table and column names of the local places SQLite database, which PlacesDbHelper uses
 * to build its schema SQL. PlaceEntry names the columns of the PLACE table. LastPlaceSyncEntry
 * names a one-column table that holds a sync time.
 */
package com.briratro.presentation.mobile.android.sprite.sqlite.places

object PlacesContract {


    /* Inner class that defines the table contents */
    object PlaceEntry {
        /**
         * PlaceId together with PlaceType forms the table's composite primary key.
         */
        const val TABLE_NAME = "PLACE"
        const val COLUMN_NAME_PLACE_ID = "PlaceId"
        const val COLUMN_NAME_PLACE_TYPE = "PlaceType"
        const val COLUMN_NAME_PLACE_NAME = "PlaceName"
        const val COLUMN_NAME_CATEGORY_ID = "CategoryId"
        const val COLUMN_NAME_CATEGORY_NAME = "CategoryName"
        const val COLUMN_NAME_ADDRESS = "Address"
        const val COLUMN_NAME_CITY = "City"
        const val COLUMN_NAME_STATE = "State"
        const val COLUMN_NAME_CONTACT_NAME = "ContactName"
        const val COLUMN_NAME_GEO_SHAPE = "GeoShape"
        const val COLUMN_NAME_GEO_SHAPE_CENTER_LATITUDE = "GeoShapeCenterLatitude"
        const val COLUMN_NAME_GEO_SHAPE_CENTER_LONGITUDE = "GeoShapeCenterLongitude"
        const val COLUMN_NAME_MODIFIED_DATE_UTC_TICK = "ModifiedDateUTCTick"
        const val COLUMN_NAME_NOTE = "Note"
        const val COLUMN_NAME_PHONE = "Phone"
        const val COLUMN_NAME_CLIENT_PLACE_ID = "ClientPlaceID"
        const val COLUMN_NAME_SHOW_IN_REPORTS = "ShowInReports"
        const val COLUMN_NAME_SHOW_ON_MAP = "ShowOnMap"
        /**
         * The value must match the column name in existing databases character for character, so
         * it stays as spelled.
         */
        const val COLUMN_NAME_VISIABLE = "Visiable"

    }


    /**
     * PlacesDbHelper seeds this table with a single row whose value is 0 when it creates the
     * database.
     */
    object LastPlaceSyncEntry {
        const val LAST_SYNC_TABLE_NAME = "LAST_PLACE_SYNC"
        const val COLUMN_NAME_SYNC_TIME = "SyncTime"
    }
}

/*
 * Opens places.db and builds its schema from PlacesContract constants. onCreate creates the PLACE
 * and LAST_PLACE_SYNC tables, then inserts one sync row with the value 0. onUpgrade drops both
 * tables and calls onCreate, so every stored place is lost and the sync time returns to 0.
 */
package com.briratro.presentation.mobile.android.sprite.sqlite.places

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class PlacesDbHelper(context: Context) :
    SQLiteOpenHelper(context, "places.db", null, DATABASE_VERSION)  {
    /**
     * Each statement is guarded separately against a null db, so with a null db nothing runs.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        if (db != null) {
            db.execSQL(SQL_CREATE_ENTRIES)
        }
        if (db != null) {
            db.execSQL(LAST_SYNC_SQL_CREATE_ENTRIES)
        }
        if (db != null) {
            // Must run after the sync table exists. That table has no unique column, so OR REPLACE
            // never replaces anything. Because onCreate runs only on a new database or after the
            // drops, this results in one row.
            db.execSQL(INITIAL_SYNC_SQL_ENTRY)
        }
    }

    /**
     * Called when DATABASE_VERSION is higher than the version stored in the existing database
     * file.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The upgrade policy is to simply discard the data and start over
        if (db != null) {
            db.execSQL(SQL_DELETE_ENTRIES)
        }
        if (db != null) {
            db.execSQL(LAST_SYNC_SQL_DELETE_ENTRIES)
        }
        // Recreates both tables and the seed row of 0 right after they are dropped.
        onCreate(db)
    }

    companion object {
        // If you change the database schema, you must increment the database version.
        private const val DATABASE_VERSION = 1

        // Define InitialSyncSQLEntry   , you can check if a view is existed using this:
        // SELECT name FROM sqlite_master WHERE type='view' AND name='my_view_name'  ,
        private const val LAST_SYNC_SQL_CREATE_ENTRIES =
            "CREATE TABLE IF NOT EXISTS " + PlacesContract.LastPlaceSyncEntry.LAST_SYNC_TABLE_NAME + " (" +
                    PlacesContract.LastPlaceSyncEntry.COLUMN_NAME_SYNC_TIME + " INTEGER)"
        /**
         * IF EXISTS lets the drop succeed even if the table was never created.
         */
        private const val LAST_SYNC_SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + PlacesContract.LastPlaceSyncEntry.LAST_SYNC_TABLE_NAME
        private const val INITIAL_SYNC_SQL_ENTRY =
            "INSERT OR REPLACE INTO " + PlacesContract.LastPlaceSyncEntry.LAST_SYNC_TABLE_NAME +
                    " (" + PlacesContract.LastPlaceSyncEntry.COLUMN_NAME_SYNC_TIME + ") " +
                    "VALUES (0);"
        /**
         * The composite key lets one PlaceId appear under different types. For example, rows (5,1)
         * and (5,2) can coexist, but a second row with (5,1) conflicts.
         */
        private const val SQL_CREATE_ENTRIES =
            "CREATE TABLE IF NOT EXISTS " + PlacesContract.PlaceEntry.TABLE_NAME + " (" +
                    PlacesContract.PlaceEntry.COLUMN_NAME_PLACE_ID + " INTEGER NOT NULL," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_PLACE_TYPE + " INTEGER NOT NULL," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_PLACE_NAME + " NVARCHAR(100)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_CATEGORY_ID + " INTEGER," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_CATEGORY_NAME + " NVARCHAR(256)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_ADDRESS + " NVARCHAR(1000)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_CITY + " NVARCHAR(256)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_STATE + " NVARCHAR(100)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_CONTACT_NAME + " NVARCHAR(100)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_GEO_SHAPE + " TEXT," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_GEO_SHAPE_CENTER_LATITUDE + " PLACE_NAME REAL," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_GEO_SHAPE_CENTER_LONGITUDE + " PLACE_NAME REAL," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_MODIFIED_DATE_UTC_TICK + " PLACE_NAME INTEGER," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_NOTE + " PLACE_NAME NVARCHAR(500)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_PHONE + " NVARCHAR(100)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_CLIENT_PLACE_ID + " NVARCHAR(64)," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_SHOW_IN_REPORTS + " INTEGER," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_SHOW_ON_MAP + " INTEGER," +
                    PlacesContract.PlaceEntry.COLUMN_NAME_VISIABLE + " INTEGER," +
                    "PRIMARY KEY(" + PlacesContract.PlaceEntry.COLUMN_NAME_PLACE_ID + "," + PlacesContract.PlaceEntry.COLUMN_NAME_PLACE_TYPE + "))"
        /**
         * Dropped in onUpgrade before onCreate recreates it.
         */
        private const val SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + PlacesContract.PlaceEntry.TABLE_NAME
    }
}

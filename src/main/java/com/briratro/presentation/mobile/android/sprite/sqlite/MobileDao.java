/*
 * Stores and reads places in a local SQLite database file named places.db, through one shared
 * instance. Each public method first opens the writable database via the helper, then runs its SQL
 * on the shared db field. Writes go through updatePlacesDb, which upserts places and stamps the
 * sync table with a tick value inside one transaction, so both parts are kept or dropped together.
 * Reads build a WHERE clause that always keeps rows with Visiable = 1, then turn each cursor row
 * into a Place. Failures are reported to AppUIShareData.trackError under a per-method event name
 * and turned into a null, false or empty result.
 */
package com.briratro.presentation.mobile.android.sprite.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.briratro.presentation.mobile.android.sprite.filesystem.FilePermission;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceChanges;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceType;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.util.ArrayList;
import java.util.List;

/**
 * The object that implements IMobileDao interface
 * 
 */
public class MobileDao implements IMobileDao {
	/**
	 * Shared instance, created on the first getInstance call and kept until invalidate clears it.
	 */
	private static IMobileDao instance;
	
	/**
	 * Offset added to the tick count in insertPlaceList; the tick value stored is this plus
	 * TICKS_CONSTANT ticks per millisecond.
	 */
	private static final long TICKS_AT_EPOCH = 621355968000000000L;
	private static final long TICKS_CONSTANT = 10000L;
	
	private static String[] SYNC_TABLE_COLUMNS = { "SyncTime" };
	/**
	 * Column order matters: insertOrReplacePlace writes and cursorToPlace reads by index, so index
	 * 18 is Visiable and indexes 10 and 11 are the center coordinates.
	 */
	private static String[] PLACE_TABLE_COLUMNS = { "PlaceId", "PlaceType", "PlaceName", "CategoryId", "CategoryName", "Address",
										"City", "State", "ContactName", "GeoShape", "GeoShapeCenterLatitude", "GeoShapeCenterLongitude",
										"ModifiedDateUTCTick", "Note", "Phone", "ClientPlaceID", "ShowInReports", "ShowOnMap", "Visiable" } ;

	private static final String TBL_PLACE = "PLACE";
	private static final String TBL_SYNC = "LAST_PLACE_SYNC";
	
	private static final int DB_VERSION = 1;
	
	private static final String EVENT_GET_SYNC_TIME_ERROR = "MobileDao_getSyncTime_error";
	private static final String EVENT_OPEN_DB_ERROR = "MobileDao_openDB_error";
	private static final String EVENT_INSERT_PLACES_ERROR = "MobileDao_insertPlaceList_error";
	private static final String EVENT_UPDATE_PLACES_ERROR = "MobileDao_updatePlaceChanges_error";
	private static final String EVENT_GET_PLACES_REGION_ERROR = "MobileDao_getPlacesInRegion_error";
	private static final String EVENT_GET_PLACES_ERROR = "MobileDao_getNPlaces_error";
	private static final String EVENT_SEARCH_PLACE_ERROR = "MobileDao_searchPlace_error";
	private static final String EVENT_CLOSE_DB_ERROR = "MobileDao_closeDB_error";
	
	private final SQLiteOpenHelper dbOpenHelper;
	/**
	 * Set again by every openDB call and cleared by closeDB or by a failed open.
	 */
	private SQLiteDatabase db;
	private Context context;
	
	/**
	 * Both callbacks are empty, so the helper only opens places.db at version 1 and builds no
	 * tables; PLACE and LAST_PLACE_SYNC must already be in the file.
	 */
	private class DBOpenHelper extends SQLiteOpenHelper{
		DBOpenHelper(Context context, String name, int version) {
			super(context, name, null, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
	
	private MobileDao(Context ctx){
		context = ctx;
		dbOpenHelper = new DBOpenHelper(ctx, "places.db", DB_VERSION);
	}
	
	/**
	 * Takes a caller-supplied helper in place of the built-in DBOpenHelper.
	 */
	private MobileDao(Context ctx, SQLiteOpenHelper openHelper){
		context = ctx;
		dbOpenHelper = openHelper;
	}
	
	/**
	 * Once an instance exists, later calls return it and ignore the passed context, even if it
	 * differs.
	 */
	public static synchronized IMobileDao getInstance(Context ctx) {

		if(instance == null) {
			instance = new MobileDao(ctx);
		}

		return instance;
	}
	
	/**
	 * The helper is used only when no instance exists yet; otherwise the earlier instance and its
	 * helper are returned.
	 */
	public static synchronized IMobileDao getInstance(Context ctx, SQLiteOpenHelper openHelper) {
		if(instance == null) {
			instance = new MobileDao(ctx, openHelper);
		}

		return instance;
	}
	
	/**
	 * Drops the reference without closing the database, so the next getInstance builds a fresh
	 * MobileDao.
	 */
	public static synchronized void invalidate() {
		instance = null;
	}
	
	private boolean openDB() {
		try {
			// Called before every operation rather than once; it returns the helper's writable
			// database each time.
			db = dbOpenHelper.getWritableDatabase();
			if (db != null) {
				return true;
			}
		} catch (Exception e) {
			AppUIShareData.getInstance().trackError(EVENT_OPEN_DB_ERROR, e.getMessage());
			db = null;
		}
		return false;
	}
	
	/**
	 * Reads only the first row of the sync table; an empty table gives null, as does a failed open
	 * or a SQLException.
	 */
	@Override
	public Long getSyncTime() {
		if (!openDB()) {
			return null;
		}
		Long syncTime = null;
		try {
			//1. Retrieve the SyncTime from SyncTable of the phone DB.
			Cursor cur = db.query(TBL_SYNC, SYNC_TABLE_COLUMNS, null, null, null, null, null);
			//2 assuming there is only one record in the table
			cur.moveToFirst();
			syncTime = (cur.isAfterLast()) ? null : cur.getLong(0); 
			//3. Close the cursor
			cur.close();
		}catch (SQLException e){
			AppUIShareData.getInstance().trackError(EVENT_GET_SYNC_TIME_ERROR, e.getMessage());
			syncTime = null;
		}
		
		return syncTime;
	}
	
	/**
	 * Stores the server's places and records the sync time that came with them.
	 */
	@Override
	public boolean updatePlaceChanges(PlaceChanges changes) {
		return updatePlacesDb(changes.getPlaces(), changes.getSyncTime(), EVENT_UPDATE_PLACES_ERROR);
	}

	@Override
	public boolean insertPlaceList(List<Place> places){
		// Converts the current time to ticks, e.g. 1 ms after the epoch gives TICKS_AT_EPOCH +
		// 10000.
		long currentTime = TICKS_AT_EPOCH + (TICKS_CONSTANT * System.currentTimeMillis());
		return updatePlacesDb(places, currentTime, EVENT_INSERT_PLACES_ERROR);
	}
	
	/**
	 * Returns false if the database can't be opened or any statement throws; errorEvent names the
	 * caller in the tracked error.
	 */
	private boolean updatePlacesDb(List<Place> places, long syncTime, String errorEvent) {
		if (!openDB()) {
			return false;
		}
		boolean dbSuccess = true;
		// Opened before the loop so the upserts and the sync update commit or roll back together.
		db.beginTransaction();
		try {
			//1. Bulk insert or update the places
			insertOrReplacePlace(places);

			//2. Update sync Table with synctime 
			updateSyncTable(syncTime);

			// Only reached when both steps succeed; without it, endTransaction rolls back all the
			// upserts and the sync update.
			db.setTransactionSuccessful();

		} catch (Exception e) {
			AppUIShareData.getInstance().trackError(errorEvent, e.getMessage());
			dbSuccess = false;

		} finally {
			// Ends the transaction only if the database is still open and a transaction is active,
			// so cleanup itself won't throw.
			if (null != db && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}
		return dbSuccess;
	}
	
	/**
	 * Runs one INSERT OR REPLACE per place, so a place whose key already exists overwrites that
	 * row; an empty list writes nothing.
	 */
	private void insertOrReplacePlace(List<Place> places) {
		for (Place p : places) {
			StringBuilder sql = new StringBuilder();
			sql.append("INSERT OR REPLACE INTO " + TBL_PLACE + " (" + PLACE_TABLE_COLUMNS[0] + ", "
					+ PLACE_TABLE_COLUMNS[1] + ", " + PLACE_TABLE_COLUMNS[2] + ", " + PLACE_TABLE_COLUMNS[3] + ", "
					+ PLACE_TABLE_COLUMNS[4] + ", " + PLACE_TABLE_COLUMNS[5] + ", " + PLACE_TABLE_COLUMNS[6] + ", "
					+ PLACE_TABLE_COLUMNS[7] + ", " + PLACE_TABLE_COLUMNS[8] + ", " + PLACE_TABLE_COLUMNS[9] + ", "
					+ PLACE_TABLE_COLUMNS[10] + ", " + PLACE_TABLE_COLUMNS[11] + ", " + PLACE_TABLE_COLUMNS[12] + ", "
					+ PLACE_TABLE_COLUMNS[13] + ", " + PLACE_TABLE_COLUMNS[14] + ", " + PLACE_TABLE_COLUMNS[15] + ", "
					+ PLACE_TABLE_COLUMNS[16] + ", " + PLACE_TABLE_COLUMNS[17] + ", " + PLACE_TABLE_COLUMNS[18] + ") VALUES ( ");
			sql.append(p.getPlaceId());
			sql.append(", ");
			sql.append(p.getPlaceType().getValue());
			sql.append(", '");
			// Null text fields are stored as empty strings, and each single quote is doubled so
			// "O'Hara" becomes 'O''Hara' inside the literal.
			sql.append((p.getPlaceName()==null) ? "" : p.getPlaceName().replace("'", "''"));// escape single quote
			sql.append("', ");
			sql.append(p.getCategoryId());
			sql.append(", '");
			sql.append((p.getCategoryName()==null) ? "" : p.getCategoryName().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getAddress()==null) ? "" : p.getAddress().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getCity()==null) ? "" : p.getCity().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getState()==null) ? "" : p.getState().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getContactName()==null) ? "" : p.getContactName().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getGeoShape()==null) ? "" : p.getGeoShape().replace("'", "''"));// escape single quote
			sql.append("', ");
			sql.append(p.getGeoShapeCenterLatitude());
			sql.append(", ");
			sql.append(p.getGeoShapeCenterLongitude());
			sql.append(", ");
			sql.append(p.getModifiedDateUTCTick());
			sql.append(", '");
			sql.append((p.getNote()==null) ? "" : p.getNote().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getPhone()==null) ? "" : p.getPhone().replace("'", "''"));// escape single quote
			sql.append("', '");
			sql.append((p.getClientPlaceId()==null) ? "" : p.getClientPlaceId().replace("'", "''"));// escape single quote
			sql.append("', ");
			sql.append(p.getShowInReports());
			sql.append(", ");
			sql.append(p.getShowOnMap());
			sql.append(", ");
			// Numeric fields and enum values are appended unquoted, in the same order as the
			// column list.
			sql.append(p.getVisibility().getValue());
			sql.append(");");
			db.execSQL(sql.toString());
		}
	}
	
	private void updateSyncTable(long syncTime) {
		StringBuilder sql = new StringBuilder();
		// Has no WHERE clause, so every row of the sync table gets the new time; if the table is
		// empty no row is changed.
		sql.append("UPDATE " + TBL_SYNC + " SET " + SYNC_TABLE_COLUMNS[0] + " = ");
		sql.append(syncTime);
		sql.append(";");
		db.execSQL(sql.toString());
	}
	
	/**
	 * Returns visible places sorted by name, filtered by keyword and optional category, or null on
	 * an open failure or SQLException.
	 */
	@Override
	public List<Place> getNPlaces(int pageSize, int pageIndex, PlaceCategory category, String keyword) {
		if (!openDB()) {
			return null;
		}
		List<Place> places = null;
		try {
			//1. Retrieve the places from PLACE table from DB.
			//Have to add a restriction to exclude the invalid visiable place.
			String strClause = keyword.replace('\'', '`');
			// Apostrophes become backticks first, then every backtick becomes two quotes, so both
			// "it's" and "it`s" turn into it''s.
			strClause = strClause.replace("`", "''");
			
			String whereClause = PLACE_TABLE_COLUMNS[18] + " = 1";
			// An empty keyword adds no name filter, so all visible places match.
			if (!strClause.equals("")) {
				whereClause = whereClause + " AND " + PLACE_TABLE_COLUMNS[2] + " LIKE '%" + strClause + "%' COLLATE NOCASE";
			}
			if (category != null) {
				// A null category means all categories.
				whereClause = whereClause + " AND " + PLACE_TABLE_COLUMNS[3] + " = " + category.getCategoryId();
			}
		
			// The limit string is "offset, count", so pageIndex is a row offset, not a page
			// number: pageIndex 20 with pageSize 10 skips 20 rows and returns up to 10.
			Cursor cur = db.query(TBL_PLACE, PLACE_TABLE_COLUMNS, whereClause, null, null, null, PLACE_TABLE_COLUMNS[2],
					pageIndex + " , " + pageSize);
			
			places = new ArrayList<Place>();
			
			//2. Populate the places
			cur.moveToFirst();
			while (!cur.isAfterLast()){
				places.add(cursorToPlace(cur));
				cur.moveToNext();
			}
			
			//3. Close the cursor
			cur.close();
		}catch (SQLException e) {
			AppUIShareData.getInstance().trackError(EVENT_GET_PLACES_ERROR, e.getMessage());
			places = null;
		}
		return places;
	}

	/**
	 * Like getNPlaces without category or paging: all visible places whose name contains the
	 * keyword, case-insensitive, sorted by name.
	 */
	@Override
	public List<Place> searchPlace(String keyword) {
		if (!openDB()) {
			return null;
		}
		List<Place> places = null;
		try {
			//1. retrieve the places from PLACE table from DB.
			String strClause = keyword.replace('\'', '`');
			strClause = strClause.replace("`", "''");
			
			String whereClause = PLACE_TABLE_COLUMNS[18] + " = 1";
			if (!strClause.equals("")) {
				whereClause = whereClause + " AND " + PLACE_TABLE_COLUMNS[2] + " LIKE '%" + strClause + "%' COLLATE NOCASE";
			}
			
			Cursor cur = db.query(TBL_PLACE, PLACE_TABLE_COLUMNS, whereClause, null, null, null, PLACE_TABLE_COLUMNS[2],
					null);
			
			places = new ArrayList<Place>();
			
			//2. Populate the places
			cur.moveToFirst();
			while (!cur.isAfterLast()){
				places.add(cursorToPlace(cur));
				cur.moveToNext();
			}
			
			//3. Close the cursor
			cur.close();
			
		}catch (SQLException e) {
			AppUIShareData.getInstance().trackError(EVENT_SEARCH_PLACE_ERROR, e.getMessage());
			places = null;
		}
		return places;
	}
	
	@Override
	public List<Place> getPlacesInRegion(double latitudeLowerLimit, double longitudeLowerLimit, double latitudeUpperLimit, 
			double longitudeUpperLimit) {
		// Created before the open check so an open failure returns an empty list, while a
		// SQLException later still gives null.
		List<Place> places = new ArrayList<Place>();
		
		if (!openDB()) {
			return places;
		}
		
		try {
			// Have to add a restriction to exclude the invalid visible place.
			String whereClause = PLACE_TABLE_COLUMNS[18] + " = 1";
			//1. retrieve the places from PLACE table from DB.
			whereClause = whereClause + " AND " + "(" + PLACE_TABLE_COLUMNS[10] + " between " + latitudeLowerLimit +
					" and " + latitudeUpperLimit + ")";
			// BETWEEN includes both bounds, and a place must fall in both the latitude and
			// longitude ranges; a lower limit above its upper limit matches nothing.
			whereClause = whereClause + " AND " + "(" + PLACE_TABLE_COLUMNS[11] + " between " + longitudeLowerLimit +
					" and " + longitudeUpperLimit + ")";

			Cursor cur = db.query(TBL_PLACE, PLACE_TABLE_COLUMNS, whereClause, null, null, null, PLACE_TABLE_COLUMNS[2],
					null);	
			
			//2. Populate the places
			cur.moveToFirst();
			while (!cur.isAfterLast()){
				places.add(cursorToPlace(cur));
				cur.moveToNext();
			}
			
			//3. Close the cursor
			cur.close();
		} catch (SQLException e) {
			AppUIShareData.getInstance().trackError(EVENT_GET_PLACES_REGION_ERROR, e.getMessage());
			places = null;
		}
		return places;
	}
	
	/**
	 * Errors are only tracked, never thrown to the caller.
	 */
	@Override
	public void closeDB() {
		try {
			if (db != null) {
				db.close();
				db = null;
			}

			// Runs even when db was already null, on the database file's path.
			FilePermission.changeFilePermission(context.getDatabasePath("places.db"));
		} catch (Exception e) {
			AppUIShareData.getInstance().trackError(EVENT_CLOSE_DB_ERROR, e.getMessage());
		}
	}
	
	/**
	 * Takes a cursor and populates a Place object
	 * @param cursor
	 * @return Place Place object
	 */
	private Place cursorToPlace(Cursor cursor){
		// Reads columns by position, so it depends on the query selecting PLACE_TABLE_COLUMNS in
		// their declared order.
		Place place = new Place();

		place.setPlaceId(cursor.getInt(0));
		place.setPlaceType(PlaceType.fromValue(cursor.getInt(1)));
		place.setPlaceName(cursor.getString(2));
		place.setCategoryId(cursor.getInt(3));
		place.setCategoryName(cursor.getString(4));
		place.setAddress(cursor.getString(5));
		place.setCity(cursor.getString(6));
		place.setState(cursor.getString(7));
		place.setContactName(cursor.getString(8));
		place.setGeoShape(cursor.getString(9));
		// The center coordinates are read with getFloat, so they come back at float precision.
		place.setGeoShapeCenterLatitude(cursor.getFloat(10));
		place.setGeoShapeCenterLongitude(cursor.getFloat(11));
		place.setModifiedDateUTCTick(cursor.getLong(12));
		place.setNote(cursor.getString(13));
		place.setPhone(cursor.getString(14));
		place.setClientPlaceId(cursor.getString(15));
		place.setShowInReports(cursor.getInt(16));
		place.setShowOnMap(cursor.getInt(17));
		place.setVisibility(Place.Visibility.fromValue(cursor.getInt(18)));

		return place;
	}
}

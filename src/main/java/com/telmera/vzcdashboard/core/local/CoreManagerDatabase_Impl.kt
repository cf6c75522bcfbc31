/*
 * Implements the Room database by hand. A RoomOpenHelper delegate creates or drops the eight
 * tables, the DAOs are built lazily around this database, and the extension functions below give
 * those DAOs Room's query, Maybe and insert behaviour over raw SQL. The DAOs read through
 * queryRows or its Maybe wrappers and write through insertRows or execute, while the Cursor
 * readers map named columns to Kotlin values. The Maybe helpers do no work until they are
 * subscribed, so the query runs on whatever thread subscribes.
 */
package com.telmera.vzcdashboard.core.local

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao_Impl
import com.telmera.vzcdashboard.core.local.dao.DriverDao
import com.telmera.vzcdashboard.core.local.dao.DriverDao_Impl
import com.telmera.vzcdashboard.core.local.dao.FeatureDao
import com.telmera.vzcdashboard.core.local.dao.FeatureDao_Impl
import com.telmera.vzcdashboard.core.local.dao.GroupDao
import com.telmera.vzcdashboard.core.local.dao.GroupDao_Impl
import com.telmera.vzcdashboard.core.local.dao.PermissionDao
import com.telmera.vzcdashboard.core.local.dao.PermissionDao_Impl
import com.telmera.vzcdashboard.core.local.dao.VehicleDao
import com.telmera.vzcdashboard.core.local.dao.VehicleDao_Impl
import io.reactivex.Maybe
import java.util.concurrent.Callable

/**
 * Room's implementation of [CoreManagerDatabase], written by hand in place of the one room-compiler generates (no
 * annotation processor runs in this build): the tables of the entities in its @Database annotation, version 1.
 */
internal class CoreManagerDatabase_Impl : CoreManagerDatabase() {

    /**
     * Each DAO is created on its first request and then reused, so repeated calls to
     * configurationDao() return the same instance.
     */
    private val configurationDao by lazy { ConfigurationDao_Impl(this) }
    private val vehicleDao by lazy { VehicleDao_Impl(this) }
    private val groupDao by lazy { GroupDao_Impl(this) }
    private val driverDao by lazy { DriverDao_Impl(this) }
    private val featureDao by lazy { FeatureDao_Impl(this) }
    private val permissionDao by lazy { PermissionDao_Impl(this) }

    override fun configurationDao(): ConfigurationDao = configurationDao
    override fun vehicleDao(): VehicleDao = vehicleDao
    override fun groupDao(): GroupDao = groupDao
    override fun driverDao(): DriverDao = driverDao
    override fun featureDao(): FeatureDao = featureDao
    override fun permissionDao(): PermissionDao = permissionDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 and IDENTITY_HASH are what RoomOpenHelper checks against an existing file; for
        // a new file it calls createAllTables.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // CREATE TABLE IF NOT EXISTS lets this run without error on a file that already holds
            // some of the tables.
            override fun createAllTables(db: SupportSQLiteDatabase) = CREATE_TABLES.forEach { db.execSQL(it) }

            // Drops tables by the names in TABLES. A table added to CREATE_TABLES must also be
            // added to TABLES, or it survives a drop and clearAllTables and the invalidation
            // tracker miss it.
            override fun dropAllTables(db: SupportSQLiteDatabase) =
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Each time the file is opened, the database is recorded for RoomDatabase and change
            // tracking is started on it.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks the tables named in TABLES; the two empty maps mean there are no shadow tables and no
     * views.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread()
        // The rows of each table are deleted inside one transaction, so a failure partway through
        // rolls back every deletion.
        runInTransaction { TABLES.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") } }
    }

    companion object {
        /**
         * Passed as both the identity hash and the legacy hash; an existing file whose stored hash
         * differs no longer matches.
         */
        private const val IDENTITY_HASH = "core-manager-database-1"
        private val TABLES = arrayOf(
            "ConfigurationDB", "VehicleDB", "DriverDB", "GroupDB", "GroupDriversDB", "GroupVehiclesDB", "PermissionDB",
            "FeatureDB"
        )
        private val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `ConfigurationDB` (`id` INTEGER NOT NULL, `dateformat` TEXT, `timeformat` TEXT, " +
                "`currency` TEXT, `speed` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `country` INTEGER NOT NULL, " +
                "`timeZone` TEXT, `useDaylightSavings` INTEGER NOT NULL, `fuelEfficiencyUnits` INTEGER NOT NULL, " +
                "`ungroupedGroupId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `VehicleDB` (`id` INTEGER NOT NULL, `label` TEXT, `drivername` TEXT, " +
                "`hasgps` INTEGER NOT NULL, `state` INTEGER NOT NULL, `vehiclenumber` TEXT, " +
                "`zaltaviaSupported` INTEGER NOT NULL, `zaltaviaNewBizSupported` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DriverDB` (`id` INTEGER NOT NULL, `drivername` TEXT, `state` INTEGER NOT NULL, " +
                "`drivernumber` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GroupDB` (`id` INTEGER NOT NULL, `name` TEXT, `display_order` INTEGER NOT NULL, " +
                "`depth` INTEGER NOT NULL, `path` TEXT, `parent_id` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GroupDriversDB` (`groupId` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`, `driverId`))",
            "CREATE TABLE IF NOT EXISTS `GroupVehiclesDB` (`groupId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`, `vehicleId`))",
            "CREATE TABLE IF NOT EXISTS `PermissionDB` (`permissionCode` TEXT NOT NULL, " +
                "`permissionType` INTEGER NOT NULL, PRIMARY KEY(`permissionCode`))",
            "CREATE TABLE IF NOT EXISTS `FeatureDB` (`featureCode` TEXT NOT NULL, `allowed` INTEGER NOT NULL, " +
                "PRIMARY KEY(`featureCode`))"
        )
    }
}

/** The rows of a query, each read by [row]; what Room's generated queries do with a cursor. */
internal fun <T> RoomDatabase.queryRows(sql: String, vararg args: Any?, row: Cursor.() -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args)).use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.row() else null }.toList()
    }

/** A deferred query of all rows, as Room returns a Maybe of a list. */
internal fun <T> RoomDatabase.maybeRows(sql: String, vararg args: Any?, row: Cursor.() -> T): Maybe<List<T>> =
    Maybe.fromCallable { queryRows(sql, *args, row = row) }

/** A deferred query of the first row: empty when there is none, as Room's Maybe of one entity. */
internal fun <T> RoomDatabase.maybeFirst(sql: String, vararg args: Any?, row: Cursor.() -> T): Maybe<T> =
    Maybe.fromCallable { queryRows(sql, *args, row = row).firstOrNull() }

/** Inserts or replaces the rows in one transaction when subscribed; emits their row ids. */
internal fun <T> RoomDatabase.insertRows(table: String, rows: List<T>, values: (T) -> ContentValues): Maybe<List<Long>> =
    Maybe.fromCallable {
        // runInTransaction commits every insert of the batch together or none at all. With
        // CONFLICT_REPLACE, a row whose primary key already exists is replaced instead of failing.
        // The row ids come back in the order of rows, with -1 for a failed insert; an empty list
        // commits nothing and emits an empty list.
        runInTransaction(Callable {
            rows.map { openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
        })
    }

/**
 * Runs one UPDATE or DELETE statement without arguments at once on the calling thread, unlike the
 * Maybe helpers, and closes the compiled statement afterwards.
 */
internal fun RoomDatabase.execute(sql: String) {
    compileStatement(sql).use { it.executeUpdateDelete() }
}

/**
 * Each reader looks up its column by name and throws IllegalArgumentException when the cursor has
 * no such column. long, int and bool do no NULL check, so nullable columns go through text or
 * longOrNull.
 */
internal fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))
internal fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
/**
 * Any nonzero stored integer reads as true, matching how contentValuesOf stores a Boolean as 1 or
 * 0.
 */
internal fun Cursor.bool(column: String) = getInt(getColumnIndexOrThrow(column)) != 0
/**
 * isNull is checked first, so SQL NULL becomes Kotlin null.
 */
internal fun Cursor.text(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.longOrNull(column: String): Long? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

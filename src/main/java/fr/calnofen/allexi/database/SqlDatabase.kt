/*
 * Keeps favorite places in one SQLite table keyed by place_id, through a single shared helper
 * returned by getInstance. addFavorite writes a row, replacing any row with the same id, and
 * placeIds reads back every stored id.
 */
package fr.calnofen.allexi.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import fr.calnofen.allexi.model.PlaceModel

/***
 * Base locale des favoris
 */
class SqlDatabase private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Making place_id the PRIMARY KEY is what lets the replace-on-conflict insert overwrite a
        // row instead of adding a duplicate.
        db.execSQL("CREATE TABLE $TABLE_FAVORITES (place_id TEXT PRIMARY KEY, name TEXT, number TEXT, street TEXT, " +
                "zip_code TEXT, city TEXT, country TEXT, latitude REAL, longitude REAL)")
    }

    /**
     * This is empty at version 1, so raising DATABASE_VERSION would leave the existing table and
     * rows unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /***
     * Identifiants des places enregistrées en favori
     */
    val placeIds: List<String>
        get() = readableDatabase.query(TABLE_FAVORITES, arrayOf("place_id"), null, null, null, null, null).use { cursor ->
            val ids = ArrayList<String>()
            // Each read of placeIds runs a new query with no ordering, and use closes the cursor
            // even if reading fails.
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
            ids
        }

    /***
     * Enregistre la place en favori sous le nom donné par l'utilisateur
     */
    fun addFavorite(place: PlaceModel) {
        val values = ContentValues().apply {
            put("place_id", place.placeId)
            put("name", place.givenName)
            put("number", place.number)
            put("street", place.street)
            put("zip_code", place.zipCode)
            put("city", place.city)
            put("country", place.countryName)
            put("latitude", place.latitude)
            put("longitude", place.longitude)
        }
        // With CONFLICT_REPLACE, saving the same place_id twice, for example under a new name,
        // leaves one row holding the latest values.
        writableDatabase.insertWithOnConflict(TABLE_FAVORITES, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        private const val DATABASE_NAME = "allexi.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_FAVORITES = "favorites"

        private var instance: SqlDatabase? = null

        /**
         * The first call needs a non-null context, or !! throws; later calls ignore the argument.
         * The application context is kept so the helper does not hold on to the caller.
         */
        @Synchronized
        fun getInstance(context: Context?): SqlDatabase =
            instance ?: SqlDatabase(context!!.applicationContext).also { instance = it }
    }
}

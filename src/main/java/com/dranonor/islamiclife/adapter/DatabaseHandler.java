/*
 * Keeps two local SQLite tables in the database prayerDB: one holds a row per day of prayer times
 * plus calendar fields, and the other holds the list of Allah's names. Each add method opens a
 * writable connection, inserts one row and closes it. Reads return either a Cursor that the caller
 * must close or a model built from the first matching row. Days are matched by exact text equality
 * on gregorianDate, and the row count tells how many days are stored.
 */
package com.dranonor.islamiclife.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dranonor.islamiclife.model.AllahNameDBModel;
import com.dranonor.islamiclife.model.PrayerTimeDBModel;

public class DatabaseHandler extends SQLiteOpenHelper {
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which empties
	 * both tables.
	 */
	private static final int DATABASE_VERSION = 8;
	private static final String DATABASE_NAME = "prayerDB";
	// table name
	private static final String PRAYER_TIMES = "prayerTimes";
	private static final String ALLAH_NAME = "AllahName";
	// common names
	private static final String NAME = "Name";
	private static final String NUMBER = "Number";
	// prayer time column names
	private static final String FAJR = "Fajr";
	private static final String SUNRISE = "Sunrise";
	private static final String DHUHR = "Dhuhr";
	private static final String ASR = "Asr";
	private static final String MAGHRIB = "Maghrib";
	private static final String ISHA = "Isha";
	private static final String READABLE = "readable";
	private static final String GREGORIAN_DATE = "gregorianDate";
	private static final String GREGORIAN_WEEK_DAY = "gregorianWeekday";
	private static final String HIJRI_DATE = "HijriDate";
	private static final String HIJRI_MONTH = "HijriMonth";
	// column names
	private static final String TRANSLITERATION = "Transliteration";
	private static final String MEANING = "Meaning";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column is TEXT and there is no key or uniqueness constraint, so adding the same
		// date twice stores two rows.
		String CREATE_PRAYER_TIMES_TABLE = "CREATE TABLE " + PRAYER_TIMES + "(" + FAJR + " TEXT," + SUNRISE + " TEXT," + DHUHR + " TEXT," + ASR + " TEXT," + MAGHRIB + " TEXT," + ISHA + " TEXT," + READABLE + " TEXT," + GREGORIAN_DATE + " TEXT," + GREGORIAN_WEEK_DAY + " TEXT," + HIJRI_DATE + " TEXT," + HIJRI_MONTH + " TEXT" + ")";
		db.execSQL(CREATE_PRAYER_TIMES_TABLE);

		String CREATE_ALLAH_NAME_TABLE = "CREATE TABLE " + ALLAH_NAME + "(" + NUMBER + " TEXT," + NAME + " TEXT," + TRANSLITERATION + " TEXT," + MEANING + " TEXT" + ")";
		db.execSQL(CREATE_ALLAH_NAME_TABLE);
	}

	/**
	 * Upgrades keep no data: both tables are dropped and recreated empty, so stored prayer times
	 * and names must be inserted again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if exist
		db.execSQL("DROP TABLE IF EXISTS " + PRAYER_TIMES);
		db.execSQL("DROP TABLE IF EXISTS " + ALLAH_NAME);
		onCreate(db);
	}

	// Adding new prayer time
	public void addPrayerTime(PrayerTimeDBModel prayerTimeDBModel) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(FAJR, prayerTimeDBModel.getFajr());
		values.put(SUNRISE, prayerTimeDBModel.getSunrise());
		values.put(DHUHR, prayerTimeDBModel.getDhuhr());
		values.put(ASR, prayerTimeDBModel.getAsr());
		values.put(MAGHRIB, prayerTimeDBModel.getMaghrib());
		values.put(ISHA, prayerTimeDBModel.getIsha());
		values.put(READABLE, prayerTimeDBModel.getReadable());
		values.put(GREGORIAN_DATE, prayerTimeDBModel.getGregorianDate());
		values.put(GREGORIAN_WEEK_DAY, prayerTimeDBModel.getGregorianWeekday());
		values.put(HIJRI_DATE, prayerTimeDBModel.getHijriDate());
		values.put(HIJRI_MONTH, prayerTimeDBModel.getHijriMonth());

		// Inserting Row
		db.insert(PRAYER_TIMES, null, values);
		db.close(); // Closing database connection
	}

	public void addAllahName(AllahNameDBModel allahNameDBModel) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(NUMBER, allahNameDBModel.getNumber());
		values.put(NAME, allahNameDBModel.getName());
		values.put(TRANSLITERATION, allahNameDBModel.getTransliteration());
		values.put(MEANING, allahNameDBModel.getMeaning());

		// Inserting Row
		db.insert(ALLAH_NAME, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Returns every column of every name row. The caller owns the Cursor and must close it, and
	 * the connection stays open so the cursor can be read.
	 */
	public Cursor getAllahName() {
		SQLiteDatabase db = this.getWritableDatabase();
		String LOAD = "SELECT  * FROM " + ALLAH_NAME;
		return db.rawQuery(LOAD, null);
	}

	/**
	 * Only the six time columns are selected, in the order Fajr, Sunrise, Dhuhr, Asr, Maghrib,
	 * Isha, so cursor indexes 0 to 5 map to those columns. The cursor has zero rows when the date
	 * is not stored.
	 */
	public Cursor getPrayerTimes(String date) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.query(PRAYER_TIMES, new String[]{FAJR, SUNRISE, DHUHR, ASR, MAGHRIB, ISHA}, GREGORIAN_DATE + "=?", new String[]{date}, null, null, null, null);
	}

	/**
	 * Empties the prayer-time table but keeps its schema, so the day counter drops to 0.
	 */
	public void deletePrayerTimeTable() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM " + PRAYER_TIMES);
		Log.e("DDD", "DOne");
	}

	/**
	 * Column indexes 0 to 10 follow the projection order below and feed the model constructor by
	 * position, so the projection and the constructor arguments must change together.
	 */
	PrayerTimeDBModel getPrayerTime(String date) {
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(PRAYER_TIMES, new String[]{FAJR, SUNRISE, DHUHR, ASR, MAGHRIB, ISHA, READABLE, GREGORIAN_DATE, GREGORIAN_WEEK_DAY, HIJRI_DATE, HIJRI_MONTH}, GREGORIAN_DATE + "=?", new String[]{date}, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();
		// build the model from the first matching row
		PrayerTimeDBModel model = new PrayerTimeDBModel(
				cursor.getString(0),
				cursor.getString(1),
				cursor.getString(2),
				cursor.getString(3),
				cursor.getString(4),
				cursor.getString(5),
				cursor.getString(6),
				cursor.getString(7),
				cursor.getString(8),
				cursor.getString(9),
				cursor.getString(10));
		cursor.close();
		return model;
	}

	/**
	 * Return how many day month data is saved
	 */
	public int getDayOfMonthCounter() {
		// Counts by selecting all rows and taking the cursor's getCount, so a table holding 30
		// days yields 30.
		String countQuery = "SELECT  * FROM " + PRAYER_TIMES;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
}

/*
 * Manages the local SQLite schema: one table with a single text column, created on first open and
 * dropped and recreated whenever the opening version rises, so an upgrade discards every stored
 * row.
 */
package com.info.pavitra.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UjjainPoliceDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "UjjainPoliceDatabase";
    public static final String TABLE_CRIMINAL_DATA ="criminalData";
    /**
     * The only column; the table declares no key, so identical texts are stored as separate rows.
     */
    public static final String KEY_CRIMINAL_RES = "criminal_table_data";
    Context context;
    public UjjainPoliceDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CRIMINAL_DATA_TABLE = "CREATE TABLE " + TABLE_CRIMINAL_DATA + "("
                + KEY_CRIMINAL_RES + " TEXT" + ")";
        db.execSQL(CREATE_CRIMINAL_DATA_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("oldVersion..",oldVersion+"newVersion"+newVersion);
        // Only a rising version resets the table; an equal or lower version leaves the table and
        // its data untouched.
        if (oldVersion < newVersion){
            // on upgrade drop older tables
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CRIMINAL_DATA);
            // create new tables
            onCreate(db);
        }
    }
}

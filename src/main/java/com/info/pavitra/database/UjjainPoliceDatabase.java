/*
 * Wraps the helper with insert, read and clear operations on the local table, each opening its own
 * connection through getWritableDB and closing it before returning. The constructor must run
 * first: it stores the context and the app's versionCode in static fields that getWritableDB
 * reads. Because of this the database version follows the app version, so a higher versionCode
 * makes the helper drop and recreate the table.
 */
package com.info.pavitra.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class UjjainPoliceDatabase {

    /**
     * Stays 0 if the package lookup in the constructor throws.
     */
    static int version = 0;

    static Context context;

    public UjjainPoliceDatabase(Context context) {
        UjjainPoliceDatabase.context = context;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static fields are shared by all instances, so this uses whichever context the most recently
     * constructed instance stored.
     */
    public static SQLiteDatabase getWritableDB(){
        UjjainPoliceDBHelper ujjainPoliceDBHelper = new UjjainPoliceDBHelper(context, UjjainPoliceDBHelper.DATABASE_NAME, null, version);
        return ujjainPoliceDBHelper.getWritableDatabase();
    }

    // Adding criminal data
    public void addCriminalData(String criminalData) {
        SQLiteDatabase db = getWritableDB();
        ContentValues values = new ContentValues();
        values.put(UjjainPoliceDBHelper.KEY_CRIMINAL_RES, criminalData);
        // Inserting Row
        db.insert(UjjainPoliceDBHelper.TABLE_CRIMINAL_DATA, null, values);
        Log.v("Reading", "ReadContact");
        db.close(); // Closing database connection
    }

    public String getCriminalData() {
        SQLiteDatabase db = getWritableDB();
        Cursor cursor = db.rawQuery("select * from " + UjjainPoliceDBHelper.TABLE_CRIMINAL_DATA, null);
        Log.e("get last cursor value ", "" + cursor.getCount());
        // Returns only the first row's text, or null when the table is empty.
        String criminalData = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(UjjainPoliceDBHelper.KEY_CRIMINAL_RES)) : null;
        cursor.close();
        db.close();
        return criminalData;
    }

    public int  deleteAllTableData(String tableName) {
        SQLiteDatabase db = getWritableDB();
        // A null where clause deletes every row of the named table; the count is the number of
        // rows removed, 0 for an empty table.
        int count = db.delete(tableName,null,null);
        Log.e("Deleted", ""+count);
        db.close(); // Closing database connection
        return count;
    }
}

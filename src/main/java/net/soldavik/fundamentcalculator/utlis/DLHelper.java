/*
 * Opens the SQLite file named in SLConstants and creates one table on first open; getInstance
 * returns one shared helper built from the application context. onUpgrade leaves existing tables
 * unchanged when DB_VERSION rises.
 */
package net.soldavik.fundamentcalculator.utlis;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DLHelper extends SQLiteOpenHelper {

    private static DLHelper mInstance;

    public static DLHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DLHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    public DLHelper(Context context) {
        super(context, SLConstants.DBNAME, null, SLConstants.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Builds "CREATE TABLE favor (id INTEGER);" with no key or constraint, so duplicate ids
        // are accepted.
        String D_TABLE = "CREATE TABLE " + SLConstants.TN_FAV + " (" +
                SLConstants.CN_ID + " INTEGER " +
                ");";

        sqLiteDatabase.execSQL(D_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}

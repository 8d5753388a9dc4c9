/*
 * Extends SQLiteOpenHelper so that each instance opens its writable database while being
 * constructed and switches it to write-ahead logging. createDB keeps one shared instance, and
 * getDbHelper hands that instance out.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CoverBaseDbHelper extends SQLiteOpenHelper {
    private static CoverBaseDbHelper dbHelper;

    public CoverBaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // Opening here runs onCreate or onUpgrade at once, and both are empty, so this class
        // creates and migrates no schema.
        this.getWritableDatabase().enableWriteAheadLogging();
    }

    public CoverBaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        this.getWritableDatabase().enableWriteAheadLogging();
    }

    public CoverBaseDbHelper(Context context, String name, int version, SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
        this.getWritableDatabase().enableWriteAheadLogging();
    }

    public static void createDB(Context context, String name, int version) {
        // Only the first call builds the helper; later calls with another name or version are
        // ignored, and getDbHelper returns null until createDB has run.
        if (dbHelper == null) {
            dbHelper = new CoverBaseDbHelper(context, name, null, version);
        }
    }

    public static CoverBaseDbHelper getDbHelper() {
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

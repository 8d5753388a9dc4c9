// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.database.DefaultDatabaseProvider.
package com.google.android.exoplayer2.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores the helper but offers no database methods.
 */
public final class DefaultDatabaseProvider implements DatabaseProvider {
    private final SQLiteOpenHelper sqliteOpenHelper;

    public DefaultDatabaseProvider(SQLiteOpenHelper sqliteOpenHelper) {
        this.sqliteOpenHelper = sqliteOpenHelper;
    }
}

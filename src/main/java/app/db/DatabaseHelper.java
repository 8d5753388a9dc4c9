/*
 * Opens the app's SQLite database and defines its five tables: ads, channels, news, per-channel
 * news and records. The constructor opens the database at once, so creation or upgrade runs during
 * construction and write-ahead logging is switched on. Any version change, up or down, discards
 * every table and rebuilds the schema through onCreate, so stored rows never survive a version
 * bump.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing this number wipes all stored data on the next open, because onUpgrade and
     * onDowngrade both rebuild from scratch. Raising it is how a schema edit in onCreate reaches
     * existing installs.
     */
    private static final int version = 53;

    public static DatabaseHelper instance;

    public DatabaseHelper(final Context context) {
        super(context, "PelneVik" + ".db", null, version);
        // getWritableDatabase runs onCreate or onUpgrade when needed, so a schema failure surfaces
        // as an exception from this constructor.
        this.getWritableDatabase().enableWriteAheadLogging();
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ad_list (_id INTEGER PRIMARY KEY,item TEXT )");
        // These column names must match the keys ChannelListSaver writes. A key with no matching
        // column would make insert fail for that row.
        db.execSQL("CREATE TABLE channel_list (_id INTEGER PRIMARY KEY,channel TEXT,type INTEGER,channel_id INTEGER,attribute INTEGER,owner INTEGER,label INTEGER,icon_normal TEXT,icon_selected TEXT,auto_position INTEGER,local_flag INTEGER,list_style INTEGER,action_url TEXT )");
        db.execSQL("CREATE TABLE news_list (_id INTEGER PRIMARY KEY," +
                "news_id INTEGER," +
                "news_title TEXT," +
                "img_url TEXT," +
                "brief TEXT," +
                "reply_count TEXT," +
                "review_count TEXT," +
                "happen_time INTEGER," +
                "source TEXT," +
                "sourceUrl TEXT," +
                "kind INTEGER," +
                "label INTEGER," +
                "flag INTEGER," +
                "video_url TEXT," +
                "video_time INTEGER," +
                "channel TEXT," +
                "type INTEGER," +
                "channel_id INTEGER," +
                "subject_name TEXT," +
                "subject_type INTEGER," +
                "subject_id INTEGER," +
                "sub_list TEXT," +
                "share_url TEXT," +
                "isSubscribed INTEGER," +
                "subject_icon TEXT," +
                "guess_list TEXT," +
                "guess_cover_list TEXT," +
                "guess_topic_list TEXT," +
                "my_list TEXT," +
                "news_flag INTEGER," +
                "share_title TEXT," +
                "day TEXT," +
                "time TEXT," +
                "position TEXT," +
                "face_label INTEGER," +
                "own_type INTEGER," +
                "qm_author TEXT," +
                "isRead INTEGER," +
                "date_update INTEGER," +
                "news_from INTEGER," +
                "event_today TEXT," +
                "rec_tag TEXT," +
                "session_id TEXT," +
                "impression_id TEXT," +
                "pos INTEGER," +
                "plista_ad TEXT," +
                "url TEXT," +
                "third_config TEXT," +
                "local_column_id INTEGER," +
                "local_background_url TEXT," +
                "local_column_name TEXT," +
                "local_column_url TEXT," +
                "audio_flag INTEGER," +
                "column_type INTEGER," +
                "audio_content TEXT," +
                "source_channel TEXT," +
                "source_type INTEGER" +
                " )");
        db.execSQL("CREATE TABLE channel_news_list (_id INTEGER PRIMARY KEY,news_id INTEGER,channel TEXT,type INTEGER,channel_id INTEGER,list_style INTEGER,data TEXT,isRead INTEGER,date_update INTEGER,news_from INTEGER )");
        db.execSQL("CREATE TABLE record_list (_id INTEGER PRIMARY KEY,t INTEGER,w INTEGER,a INTEGER,u INTEGER,p TEXT,vno TEXT,os TEXT,o TEXT )");
    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws. Routing to onUpgrade makes a database
        // opened by an older build drop and recreate its tables instead.
        onUpgrade(db, oldVersion, newVersion);
    }

    // Any version change drops all tables and recreates them
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ad_list");
        db.execSQL("DROP TABLE IF EXISTS channel_list");
        db.execSQL("DROP TABLE IF EXISTS news_list");
        db.execSQL("DROP TABLE IF EXISTS channel_news_list");
        db.execSQL("DROP TABLE IF EXISTS record_list");
        // Rebuilding through onCreate keeps an upgraded schema identical to a fresh install.
        this.onCreate(db);
    }

}

/*
 * SQLiteOpenHelper subclass. The platform calls onCreate the first time the database file is
 * opened, and onUpgrade when SqliteConfig.DB_VERSION is above the stored version.
 */
package com.aldario.np_safai.system.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database under SqliteConfig's name and version, with its tables.
 */
public class MyCitySqliteOpenHelper extends SQLiteOpenHelper {

    public MyCitySqliteOpenHelper(Context context) {
        super(context, SqliteConfig.DB_NAME, null, SqliteConfig.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs the create statements one by one in array order.
        for (String query : SqliteConfig.DB_SQL_CREATE_TABLE_QUERIES) {
            db.execSQL(query);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When IS_DB_DROP_NEEDED is false, the tables are kept and onCreate's statements run
        // against them, so stored rows survive an upgrade only on that path.
        if (SqliteConfig.IS_DB_DROP_NEEDED) {
            for (String query : SqliteConfig.DB_SQL_DROP_TABLE_QUERIES) {
                db.execSQL(query);
            }
        }
        onCreate(db);
    }
}

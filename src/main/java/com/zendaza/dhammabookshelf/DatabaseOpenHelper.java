package com.zendaza.dhammabookshelf;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Used to open and manage SQLite database. The database is deployed inside the /assets/ folder
 * of the application project.
 */
public class DatabaseOpenHelper extends SQLiteAssetHelper {

    /**
     * Name of the database file in assets. The helper copies it into app storage on first open.
     */
    private static final String DATABASE_NAME = "books.db3";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

}

/*
 * Wraps one SQLite database, opened through DatabaseOpenHelper, and runs the queries and writes
 * for a book table and a bookmark table that links to books by book id. Callers get the shared
 * object from getInstance and must call open before any query, because every query and write
 * method dereferences db. close ends the connection for all callers, since they share this one
 * object. Bookmarks are saved in two steps: FindBookid counts the rows for a book, then
 * InsertBookmark or UpdateBookmark writes the page. GetBookmarkPage reads the page back.
 */
package com.zendaza.dhammabookshelf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase db;
    /**
     * Created on the first getInstance call and then reused, so only the first caller's Context is
     * kept and later arguments are ignored.
     */
    private static DatabaseAccess instance;
    private static final String KEY_id = "_id";
    private static final String KEY_author = "b_author";
    private static final String KEY_title = "b_title";
    private static final String KEY_accno = "b_accno";
    /**
     * Names the same "_id" column as KEY_id. fetchByName uses this constant, while getAllBooks and
     * deleteBook use KEY_id.
     */
    private static final String KEY_bid = "_id";
    /**
     * Bookmark-table column that holds the book row's _id. deleteBook and all bookmark queries
     * match on it.
     */
    private static final String KEY_b_id = "b_id";
    private static final String KEY_bm_page = "bm_page";

    private static final String DATABASE_TABLE = "booklistT";
    private static final String DATABASE_BOOKMARK = "bookmarkT";
    /**
     * Used only to show Toast messages when a bookmark query fails.
     */
    private Context contex;

    /**
     * Private constructor to avoid object creation from outside classes.
     *
     * @param context the Context
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
        contex = context;
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Every call replaces db with the helper's writable database. The first open builds it
        // from the packaged asset file.
        this.db = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // db is null only if open was never called. After close, db still holds the closed handle,
        // so open must run again before the next query.
        if (db != null) {
            this.db.close();
        }
    }

    /**
     * All books, ordered by title. The caller owns the cursor and must close it.
     */
    public Cursor getAllBooks() throws SQLException {
        Cursor mCursor = db.query(DATABASE_TABLE, new String[]{KEY_id, KEY_author, KEY_title, KEY_accno}, null,
                null, null, null, KEY_title);
        return mCursor;
    }

    /**
     * Returns how many book rows have exactly this accession number, so any result above zero
     * means it is already stored.
     */
    public long FindData(String accno) {
        long cnt = 0;
        String sql = "SELECT " + KEY_accno + " FROM " + DATABASE_TABLE + " WHERE " + KEY_accno + " = ?";
        Cursor mCursor = db.rawQuery(sql, new String[]{String.valueOf(accno)});
        if (mCursor != null) {
            mCursor.moveToFirst();
            cnt = mCursor.getCount();
            mCursor.close();
        }
        return cnt;
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long InsertData(String authorname, String titlename, String accn) {
        ContentValues insertValues = new ContentValues();
        insertValues.put(KEY_author, authorname);
        insertValues.put(KEY_title, titlename);
        insertValues.put(KEY_accno, accn);
        // Insert the row into your table
        return db.insert(DATABASE_TABLE, null, insertValues);
    }

    public void deleteBook(long id) {
        db.delete(DATABASE_TABLE, KEY_id + "=" + id, null);
        // Removes the book's bookmark rows too, so no bookmark points at a missing book. An id
        // with no rows deletes nothing.
        db.delete(DATABASE_BOOKMARK, KEY_b_id + "=" + id, null);
    }

    public Cursor fetchByName(String inputText) throws SQLException {
        Cursor mCursor;
        // With no search text, every book is returned but only with its _id and author columns.
        // Otherwise rows are distinct and matched by prefix on author or title, e.g. "Dh" matches
        // any author or title that starts with "Dh".
        if (inputText == null || inputText.length() == 0) {
            mCursor = db.query(DATABASE_TABLE, new String[]{KEY_bid, KEY_author},
                    null, null, null, null, null);
        } else {
            mCursor = db.query(true, DATABASE_TABLE, new String[]{KEY_bid,
                            KEY_author,KEY_title, KEY_accno}, KEY_author + " like ? OR "+KEY_title+" like ?",
                    new String[]{inputText + "%", inputText + "%"}, null, null, null, null);
        }
        if (mCursor != null) {
            // The returned cursor already sits on its first row (if any), so a caller looping with
            // moveToNext starts at the second row.
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public void myResult(String mysql) throws SQLException {
        // Runs any statement and returns nothing. Errors reach the caller as SQLException.
        db.execSQL(mysql);
    }

    /**
     * Adds a row without checking for an existing one. Callers check FindBookid first to avoid
     * duplicate rows.
     */
    public void InsertBookmark(long b_id, int bm_page) {
        ContentValues insertValues = new ContentValues();
        insertValues.put(KEY_b_id, b_id);
        insertValues.put(KEY_bm_page, bm_page);
        // Insert the row into your table
        db.insert(DATABASE_BOOKMARK, null, insertValues);

    }

    /**
     * Changes the page in every bookmark row of this book. If the book has no row, nothing
     * changes.
     */
    public void UpdateBookmark(long b_id, int bm_page) {
        ContentValues updateValues = new ContentValues();
        updateValues.put(KEY_bm_page, bm_page);
        // Update the bookmark row of the given book with data from the ContentValues object
        db.update(DATABASE_BOOKMARK, updateValues, KEY_b_id + " = " + b_id, null);
    }

    public int FindBookid(long b_id) {
        int cnt = 0;
        try {
            String sql = "SELECT * FROM " + DATABASE_BOOKMARK + " WHERE " + KEY_b_id + " = " + b_id;
            Cursor mCursor = db.rawQuery(sql, null);
            if (mCursor != null) {
                mCursor.moveToFirst();
                cnt = mCursor.getCount();
                mCursor.close();
            }
        } catch (Exception e) {
            // On a query error a toast is shown and 0 is returned, which callers cannot tell apart
            // from "no bookmark".
            Toast.makeText(contex, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return cnt;
    }

    public int GetBookmarkPage(long b_id) {
        int pagenum = 0;
        String sql = "SELECT * FROM " + DATABASE_BOOKMARK + " WHERE " + KEY_b_id + " = " + b_id;
        Cursor mCursor = null;
        try {
            mCursor = db.rawQuery(sql, null);
            if (mCursor != null) {
                mCursor.moveToFirst();
                // With no bookmark row the cursor has no first row, so getInt throws. The catch
                // then shows a toast and 0 is returned.
                pagenum = mCursor.getInt(mCursor.getColumnIndex(KEY_bm_page));
            }
        } catch (Exception e) {
            Toast.makeText(contex, e.getMessage(), Toast.LENGTH_LONG).show();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return pagenum;
    }

}

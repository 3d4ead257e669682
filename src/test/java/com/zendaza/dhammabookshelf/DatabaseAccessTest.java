/*
 * Exercises DatabaseAccess under Robolectric. Every test opens the shared instance from the
 * application context before it runs and closes it afterwards. The tests cover counting by
 * accession number, title ordering, prefix search over author or title, deleting a book together
 * with its bookmark, and running a raw statement.
 */
package com.zendaza.dhammabookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    private DatabaseAccess db;

    @Before
    public void open() {
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Reads one named column from first row to last, then closes the cursor. An empty cursor gives
     * an empty list, because isAfterLast is already true.
     */
    private List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<String>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndex(name)));
        }
        cursor.close();
        return values;
    }

    @Test
    public void addsBooksAndListsThemByTitle() {
        // FindData counts the rows with that accession number: 0 before the insert, 1 after it.
        assertEquals(0, db.FindData("A-1"));
        assertTrue(db.InsertData("Ledi Sayadaw", "Vipassana Dipani", "A-1") > 0);
        db.InsertData("Mahasi Sayadaw", "Anatta Lakkhana", "A-2");
        assertEquals(1, db.FindData("A-1"));
        List<String> titles = column(db.getAllBooks(), "b_title");
        assertTrue(titles.contains("Anatta Lakkhana") && titles.contains("Vipassana Dipani"));
        List<String> sorted = new ArrayList<String>(titles);
        Collections.sort(sorted);
        // Matching its own sorted copy shows that getAllBooks returns rows by title, so "Anatta
        // Lakkhana" comes before "Vipassana Dipani".
        assertEquals(sorted, titles);
    }

    @Test
    public void findsByPrefixOfAuthorOrTitle() {
        db.InsertData("Buddhaghosa", "Visuddhimagga", "F-1");
        db.InsertData("Nyanatiloka", "Buddhist Dictionary", "F-2");
        db.InsertData("Narada", "The Buddha and His Teachings", "F-3");
        // "Buddh" matches F-1 by author and F-2 by title. F-3 has "Buddha" only after "The ", so a
        // prefix search leaves it out.
        assertEquals(List.of("F-1", "F-2"), column(db.fetchByName("Buddh"), "b_accno"));
        // Empty text: every row, with only _id and author.
        Cursor all = db.fetchByName("");
        assertEquals(2, all.getColumnCount());
        // The empty search returns as many rows as getAllBooks does.
        assertEquals(column(db.getAllBooks(), "_id").size(), all.getCount());
        all.close();
    }

    @Test
    public void deletesABookWithItsBookmark() {
        // The returned row id also serves as the book id of the bookmark.
        long id = db.InsertData("Ledi Sayadaw", "Paramattha Dipani", "D-1");
        db.InsertBookmark(id, 7);
        db.deleteBook(id);
        assertEquals(0, db.FindData("D-1"));
        // FindBookid counts the bookmark rows of that book. A count of 0 shows the bookmark went
        // with the book.
        assertEquals(0, db.FindBookid(id));
    }

    @Test
    public void myResultRunsTheStatement() {
        db.InsertData("Ledi Sayadaw", "Old title", "M-1");
        db.myResult("UPDATE booklistT SET b_title = 'New title' WHERE b_accno = 'M-1'");
        // Searching by the whole new title proves the UPDATE passed to myResult was carried out.
        assertEquals(List.of("New title"), column(db.fetchByName("New title"), "b_title"));
    }
}

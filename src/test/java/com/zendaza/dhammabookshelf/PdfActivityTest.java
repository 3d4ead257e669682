/*
 * Writes a three-page PDF with PDFBox into a temporary folder and opens it in PdfActivity with
 * accession number "1234". It then drives the Goto Page dialog and the bookmark menu items,
 * checking the toasts and the stored bookmark. Each test uses its own book id, so its bookmark row
 * is looked up on its own.
 */
package com.zendaza.dhammabookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The file goes into the rule's folder, which is emptied after each test. openBook copies it
     * to where the reader looks for accession "1234".
     */
    private PdfActivity openThreePages(String bid) throws Exception {
        File pdf = tmp.newFile("book.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
        return StartScreens.openBook(pdf, "1234", bid);
    }

    @Test
    public void goesToTheTypedPage() throws Exception {
        PdfActivity reader = openThreePages("1");
        StartScreens.gotoPage(reader, "2");
        // Typing 2 leads to the toast "2 of 3".
        assertEquals("2 of 3", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        StartScreens.gotoPage(reader, "");
        // Empty text shows no toast at all, so the count of toasts is unchanged.
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void addingABookmarkTwiceKeepsOneRowWithTheLastPage() throws Exception {
        PdfActivity reader = openThreePages("2");
        StartScreens.gotoPage(reader, "1");
        StartScreens.menu(reader, R.id.menu_add_bookmark);
        StartScreens.gotoPage(reader, "2");
        StartScreens.menu(reader, R.id.menu_add_bookmark);
        // The second add saves page 2 over page 1 instead of adding a row.
        assertEquals("Successfully add to bookmark page 2.", ShadowToast.getTextOfLatestToast());
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        // One bookmark row for book id 2, holding the last page saved.
        assertEquals(1, db.FindBookid(2));
        assertEquals(2, db.GetBookmarkPage(2));
        db.close();
    }

    @Test
    public void goesToTheSavedBookmark() throws Exception {
        PdfActivity reader = openThreePages("3");
        // None saved: the page stays.
        StartScreens.menu(reader, R.id.menu_goto_bookmark);
        // With no bookmark saved, the latest toast is no page report, so no jump took place.
        assertFalse(ShadowToast.getTextOfLatestToast().endsWith(" of 3"));
        StartScreens.gotoPage(reader, "2");
        StartScreens.menu(reader, R.id.menu_add_bookmark);
        StartScreens.gotoPage(reader, "1");
        StartScreens.menu(reader, R.id.menu_goto_bookmark);
        // After moving to page 1, going to the bookmark returns to the saved page 2.
        assertEquals("2 of 3", ShadowToast.getTextOfLatestToast());
    }
}

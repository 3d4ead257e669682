/*
 * Shows a book's PDF from the app's private files folder and lets the reader jump to a page, save
 * the current page as the book's bookmark, or return to it. onCreate reads the "acc" extra (the
 * file name without ".pdf") and the "bid" extra (the book id), loads the file with PDFView and
 * registers this activity so onPageChanged keeps pageNumber current. Each bookmark menu action
 * opens the shared DatabaseAccess, queries by the parsed bid, and closes it again.
 */
package com.zendaza.dhammabookshelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PdfActivity extends Activity implements OnPageChangeListener {

    PDFView mPdf;
    File folder;
    /**
     * Last page reported by PDFView. AddBookmark saves it, and it is 0 until the first callback.
     */
    int pageNumber;
    DatabaseAccess dbacc;
    GlobelSetData gb;
    String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        gb = new GlobelSetData();
        dbacc = DatabaseAccess.getInstance(getApplicationContext());
        mPdf = (PDFView) findViewById(R.id.mypdfview);

        Intent intent = getIntent();
        String acc = intent.getStringExtra("acc");
        bid = intent.getStringExtra("bid");

        File spath = getApplicationContext().getFilesDir();
        folder = new File(spath, "DhammaBooks");

        String tgPath = acc + ".pdf";
        // For acc "123" this opens files/DhammaBooks/123.pdf.
        File pdffile = new File(folder, tgPath);
        mPdf.fromFile(pdffile)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .onPageChange(this)
                .swipeHorizontal(false)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .enableAnnotationRendering(true)
                .load();

        // -1 matches neither mode in ListViewActivity, so the next list screen builds no new URL
        // unless the mode is set again.
        gb.setComeFrom(-1);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Page 0 shows no toast.
        if (page > 0) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    page + " of " + pageCount, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.book_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_goto_page:
                GotoDlg();
                break;
            case R.id.menu_add_bookmark:
                AddBookmark();
                break;
            case R.id.menu_goto_bookmark:
                Gotobookmark();
                break;
            default:
                break;
        }
        return false;
    }

    private void GotoDlg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Goto Page");

        // Set up the input
        final EditText input = new EditText(this);
        // Only numbers are accepted
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("Go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String m_Text = input.getText().toString();
                if (m_Text.length() == 0) {
                    return;
                }
                try {
                    int pnum = Integer.parseInt(m_Text);
                    // The typed number goes to jumpTo unchecked, with no range check against the
                    // page count.
                    mPdf.jumpTo(pnum);
                } catch (NumberFormatException e) {
                    // A number too long for an int also closes the dialog without moving.
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    private void AddBookmark() {
        // bid must parse as a long. A missing or non-numeric extra throws here before the database
        // is touched.
        long b_id = Long.parseLong(bid);
        dbacc.open();
        int cnt = dbacc.FindBookid(b_id);
        // 0 rows means insert and more than 0 means update. A failed count also returns 0, so that
        // case inserts.
        if (cnt == 0)
            dbacc.InsertBookmark(b_id, pageNumber);
        else if (cnt > 0) {
            dbacc.UpdateBookmark(b_id, pageNumber);
        }
        // Closing here closes the single connection shared with ListViewActivity, so any later
        // user must call open again.
        dbacc.close();
        Toast.makeText(getApplicationContext(), "Successfully add to bookmark page " + pageNumber + ".", Toast.LENGTH_SHORT).show();
    }

    private void Gotobookmark() {
        long b_id = Long.parseLong(bid);
        dbacc.open();
        int pnum = dbacc.GetBookmarkPage(b_id);
        // 0 means no bookmark or a failed read, and no jump is made then. A bookmark saved at page
        // 0 is never jumped to either.
        if (pnum > 0)
            mPdf.jumpTo(pnum);
        dbacc.close();
    }
}

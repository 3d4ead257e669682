package com.zendaza.dhammabookshelf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import webservice.DetailListService;

/**
 * Starts the screens under Robolectric as the app's calling screens start them (see README); plain
 * mvn test does not run it. The tests use its steps too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {

    @Test
    public void start() throws Exception {
        String pdf = System.getProperty("pdf");
        if (pdf != null) {
            PdfActivity reader = openBook(new File(pdf), new File(pdf).getName().replace(".pdf", ""), System.getProperty("bid"));
            System.out.println("opened " + pdf);
            for (String step : System.getProperty("steps", "").split(",")) {
                if (step.length() == 0) {
                    continue;
                }
                int shown = ShadowToast.shownToastCount();
                if (step.equals("add")) {
                    menu(reader, R.id.menu_add_bookmark);
                } else if (step.equals("bookmark")) {
                    menu(reader, R.id.menu_goto_bookmark);
                } else {
                    gotoPage(reader, step);
                }
                System.out.println(step + ": " + (ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : "(no toast)"));
            }
            return;
        }
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        HttpServer server = "off".equals(System.getProperty("server")) ? null : DetailListService.start(port, new File("stubs"));
        String aut = System.getProperty("aut");
        ListViewActivity list = showList(port, aut != null ? 1 : 2, aut != null ? aut : System.getProperty("bid"), System.getProperty("db", "library"));
        for (String row : rows(list)) {
            System.out.println(row);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        if (server != null) {
            server.stop(0);
        }
    }

    /** Sets the server, database and come-from as a calling screen does, then starts the list. */
    static ListViewActivity showList(int port, int comeFrom, String kw, String db) {
        GlobelSetData gb = new GlobelSetData();
        gb.setIP("127.0.0.1:" + port);
        gb.setDatabaseName(db);
        gb.setComeFrom(comeFrom);
        // The request runs where execute() is called, and its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ListViewActivity activity = Robolectric.buildActivity(ListViewActivity.class, new Intent().putExtra("kw", kw)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each row that the list shows: author | title | accession number | date | file size. */
    static List<String> rows(ListViewActivity activity) {
        List<String> rows = new ArrayList<String>();
        ListView lv = (ListView) activity.findViewById(R.id.detail_list);
        ListAdapter adapter = lv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            android.view.View item = adapter.getView(i, null, lv);
            String row = "";
            for (int id : new int[]{R.id.resAut, R.id.resTit, R.id.resAcc, R.id.resDate, R.id.resSize}) {
                row += (row.length() == 0 ? "" : " | ") + ((TextView) item.findViewById(id)).getText();
            }
            rows.add(row);
        }
        return rows;
    }

    /** Places the file as a download leaves it, then starts the reader with "acc" and "bid". */
    static PdfActivity openBook(File pdf, String acc, String bid) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DhammaBooks");
        folder.mkdirs();
        Files.copy(pdf.toPath(), new File(folder, acc + ".pdf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent intent = new Intent().putExtra("acc", acc).putExtra("bid", bid);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    static void menu(PdfActivity activity, int id) {
        // The menu as the screen inflates it, and the item picked from it.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goto Page from the menu, with the text typed into its dialog. */
    static void gotoPage(PdfActivity activity, String text) {
        menu(activity, R.id.menu_goto_page);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

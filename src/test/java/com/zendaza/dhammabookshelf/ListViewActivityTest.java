/*
 * Each test starts the detail-list service from folder "stubs" on a free loopback port. It opens
 * ListViewActivity through StartScreens.showList and compares the rows shown. Come-from 1 searches
 * by author through aut, and come-from 2 searches by book id through bid. When the answer lacks a
 * list or no server answers, the screen toasts the request URL and stays open.
 */
package com.zendaza.dhammabookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import webservice.DetailListService;

@RunWith(RobolectricTestRunner.class)
public class ListViewActivityTest {
    private HttpServer server;
    private int port;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port. The real port is read back so the screen's
        // requests reach this server.
        server = DetailListService.start(0, new File("stubs"));
        port = server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void listsBookDetailsByAuthor() {
        // Rows follow the catalog order. Two books with the same title differ only by accession
        // number, date and size.
        assertEquals(Arrays.asList(
                "Ledi Sayadaw | The Manuals of Dhamma | 1001 | 1965 | 2.4 MB",
                "Ledi Sayadaw | The Requisites of Enlightenment | 1002 | 1971 | 1.1 MB",
                "Ledi Sayadaw | The Manuals of Dhamma | 1005 | 1999 | 2.6 MB"),
                StartScreens.rows(StartScreens.showList(port, 1, "Ledi Sayadaw", "library")));
        // With an empty v100a the author shown is v110a.
        assertEquals(Arrays.asList("Buddhist Publication Society | The Path of Purification | 1003 | 1991 | 5.8 MB"),
                StartScreens.rows(StartScreens.showList(port, 1, "Buddhist Publication Society", "library")));
        // The author is sent encoded, so "&" stays in the name.
        assertEquals(Arrays.asList("Nyanaponika Thera & Hellmuth Hecker | Great Disciples of the Buddha | 1006 | 1997 | 3.2 MB"),
                StartScreens.rows(StartScreens.showList(port, 1, "Nyanaponika Thera & Hellmuth Hecker", "library")));
    }

    @Test
    public void listsBookDetailsByBookId() {
        // Book id "4" selects exactly one catalog line.
        assertEquals(Arrays.asList(
                "Mahasi Sayadaw | Practical Insight Meditation | 1004 | 1971 | 0.9 MB"),
                StartScreens.rows(StartScreens.showList(port, 2, "4", "library")));
    }

    @Test
    public void showsTheRequestUrlWhenThereIsNoList() {
        // An answer without the list.
        ListViewActivity activity = StartScreens.showList(port, 2, "4", "nosuchdb");
        // The unknown dbname gets an answer with reccnt 0 and no datalist. The toast shows the
        // URL, bid first and dbname after.
        assertEquals("http://127.0.0.1:" + port + "/webservice_category/detail_list.php?bid=4&dbname=nosuchdb",
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No server.
        server.stop(0);
        activity = StartScreens.showList(port, 1, "Ledi Sayadaw", "library");
        // With the server stopped the connection fails, and the toast shows the author's space as
        // %20.
        assertEquals("http://127.0.0.1:" + port + "/webservice_category/detail_list.php?aut=Ledi%20Sayadaw&dbname=library",
                ShadowToast.getTextOfLatestToast());
        // No rows are shown, whether the list has no adapter or an empty one.
        assertEquals(0, StartScreens.rows(activity).size());
    }
}

/*
 * Lists books returned by a web service for an author or a book id. onCreate opens the shared
 * database, reads the "kw" extra and builds the request URL from the shared server address,
 * database name and come-from mode. LoadSearchList then shows a progress dialog that cannot be
 * dismissed, fetches and parses the JSON in the background into the booklist field, and binds that
 * list to the ListView on the main thread. The background and main-thread steps share state only
 * through the booklist and url fields.
 */
package com.zendaza.dhammabookshelf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListViewActivity extends Activity {
    JSONParser jParser = new JSONParser();
    JSONArray data = null;

    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public static final String FLD_NAME = "/data/data/com.zendaza.dhammabookshelf/books/";

    ListView lv;
    List<HashMap<String, String>> aList;
    ResultAdapter adapter;
    private Button btndw;
    DatabaseAccess dbacc;
    private ProgressDialog mProgressDialog;
    private ProgressDialog progressMessage;
    private ArrayList<ResultList> booklist = null;
    String kw;
    /**
     * Static, so it is shared across instances. If the come-from mode is neither 1 nor 2, url
     * keeps whatever an earlier instance set, or stays null.
     */
    private static String url;
    GlobelSetData gb;
    List<String> itemList;
    String resAuthor = "";
    String resTitle = "";
    String resAccno = "";
    float flen = 0;
    int reccnt = -1;
    String msg = "";
    private final String TAG_LIST = "datalist";
    private final String TAG_COUNT = "reccnt";
    private final String TAG_SWORD = "sword";
    String myword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        dbacc = DatabaseAccess.getInstance(getApplicationContext());
        dbacc.open();

        gb = new GlobelSetData();

        Intent intent = getIntent();
        try {
            // If the extra is missing, calling toString on null throws, the catch swallows it, and
            // kw stays null.
            kw = intent.getStringExtra("kw").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 1 queries by author name and mode 2 by book id. kw is URL-encoded first, so "a b"
        // is sent as "a%20b".
        if (gb.getComeFrom() == 1) {
            url = "http://" + gb.getIP() + "/webservice_category/detail_list.php?aut=" + Uri.encode(kw) + "&dbname=" + gb.getDatabaseName();
        } else if (gb.getComeFrom() == 2) {
            url = "http://" + gb.getIP() + "/webservice_category/detail_list.php?bid=" + Uri.encode(kw) + "&dbname=" + gb.getDatabaseName();
        }

        lv = (ListView) findViewById(R.id.detail_list);
        new LoadSearchList().execute();
    }

    class LoadSearchList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressMessage = new ProgressDialog(ListViewActivity.this);
            progressMessage.setMessage("Searching ...");
            progressMessage.setIndeterminate(false);
            progressMessage.setCancelable(false);
            progressMessage.show();
        }

        @Override
        protected String doInBackground(String... args) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // The list is empty because all query data already travels in the URL's query string.
            JSONObject json = jParser.makeHttpRequest(url, "GET", params);

            try {
                // If a JSONException is thrown, the loop stops and booklist is dropped, so the
                // screen shows the request URL instead of a part of the list.
                myword = json.getString(TAG_SWORD);//get search word
                data = json.getJSONArray(TAG_LIST);//get list details from JSON Array

                // A new list on each run, so a failed parse leaves null rather than older results.
                booklist = new ArrayList<ResultList>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject c = data.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();

                    // getString either returns a string or throws, so the v110a fallback applies
                    // only when v100a is present but empty.
                    String iaut = c.getString("v100a");
                    if (iaut==null || iaut.length()==0)
                        iaut = c.getString("v110a");
                    // Every item must carry these keys. A missing one throws JSONException.
                    String itit = c.getString("v245a");
                    String iacc = c.getString("v541e");
                    String idate = c.getString("v260c");

                    String strval = c.getString("File_Size");

                    ResultList rlist = new ResultList(iaut, itit, iacc, idate, strval);
                    booklist.add(rlist);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                booklist = null;
            }

            // The return value is unused. onPostExecute reads the booklist field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            progressMessage.dismiss();
            // Update UI on the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        adapter = new ResultAdapter(ListViewActivity.this, booklist);
                        lv.setAdapter(adapter);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), url, Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
    }
}

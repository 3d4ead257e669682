package com.zendaza.dhammabookshelf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Asks the book server and returns its JSON answer. When there is no server or no JSON, the answer
 * is an empty JSONObject, so the caller's reads throw JSONException.
 */
public class JSONParser {

    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        try {
            // A space in the address is sent encoded, as Android's own connection sends it.
            String query = url.replace(" ", "%20");
            for (NameValuePair p : params) {
                query += (query.contains("?") ? "&" : "?") + p.getName() + "=" + URLEncoder.encode(p.getValue(), "UTF-8");
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(query).openConnection();
            conn.setRequestMethod(method);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
            return new JSONObject(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }
}

/*
 * Stand-in for the book server's web service /webservice_category/detail_list.php and its
 * database, which can't be had. It answers from the catalog file <dbname>.tsv in a folder
 * (stubs/ by default), on a loopback port: aut=<author> lists the books whose v100a or v110a is
 * that author, bid=<book id> lists that book. An unknown dbname answers without a list.
 * Run: java -cp target/classes webservice.DetailListService <port> [folder]
 */
package webservice;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailListService {
    private static final String[] FIELDS = {"v100a", "v110a", "v245a", "v541e", "v260c", "File_Size"};

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs"));
        System.out.println("detail_list.php on http://127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, File folder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/webservice_category/detail_list.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            byte[] body = answer(folder, query).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String answer(File folder, Map<String, String> query) throws java.io.IOException {
        String aut = query.get("aut");
        String bid = query.get("bid");
        String word = aut != null ? aut : bid;
        File catalog = new File(folder, query.get("dbname") + ".tsv");
        if (word == null || !catalog.isFile()) {
            return "{\"sword\":" + quote(word) + ",\"reccnt\":0}";
        }
        // Each line: book id, then the FIELDS in their order; the first line names the columns.
        List<String> lines = Files.readAllLines(catalog.toPath(), StandardCharsets.UTF_8);
        StringBuilder list = new StringBuilder();
        int count = 0;
        for (String line : lines.subList(1, lines.size())) {
            String[] cols = line.split("\t", -1);
            boolean match = aut != null ? aut.equals(cols[1]) || aut.equals(cols[2]) : bid.equals(cols[0]);
            if (!match) {
                continue;
            }
            list.append(count++ == 0 ? "{" : ",{");
            for (int i = 0; i < FIELDS.length; i++) {
                list.append(i == 0 ? "" : ",").append(quote(FIELDS[i])).append(':').append(quote(cols[i + 1]));
            }
            list.append('}');
        }
        return "{\"sword\":" + quote(word) + ",\"reccnt\":" + count + ",\"datalist\":[" + list + "]}";
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

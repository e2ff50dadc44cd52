// Stand-in for the agency's site, which can't be had here: serves the two pages whose answers the app reads
// (addfav.php, getmob.php) on this machine, from stubs/site.txt. Run from the project's root: java stubs/SiteStub.java 8085
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SiteStub {
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, String> mobiles = new HashMap<>();
    static final Map<String, Set<String>> favourites = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // site.txt: "user <name> <password>" and "listing <code> <owner's mobile>", a line each
        for (String line : Files.readAllLines(Path.of("stubs/site.txt"))) {
            String[] field = line.split(" ");
            (field[0].equals("user") ? passwords : mobiles).put(field[1], field[2]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/addfav.php", exchange -> {
            Map<String, String> query = query(exchange);
            String user = query.get("user");
            boolean known = passwords.containsKey(user) && passwords.get(user).equals(query.get("pass"))
                    && mobiles.containsKey(query.get("code"));
            if (known) {
                favourites.computeIfAbsent(user, name -> new HashSet<>()).add(query.get("code"));
            }
            answer(exchange, known ? "yes" : "error");
        });
        server.createContext("/getmob.php", exchange ->
                answer(exchange, mobiles.getOrDefault(query(exchange).get("code"), "error")));
        server.start();
        System.out.println("site stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static void answer(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for two servers that can't be had here; plain Java, no dependencies, on 127.0.0.1 only:
 *   java stubs/StandInServer.java <port> <userId>
 * - the payment API (Constants.RONGBAO_BASE_URL): keeps the cards bound through it in memory, lists
 *   them back by page and size, and answers user info for the user id given on the command line;
 * - the venue data API: the venues of stubs/venues.tsv, the list filtered by sportName, the detail by id.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private static final List<String[]> cards = new ArrayList<>();
    private static final List<String[]> venues = new ArrayList<>();
    private static final String[] VENUE_FIELDS = {"venueId", "signImg", "venueName", "minPrice", "sportName", "place"};

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String userId = args[1];
        for (String line : Files.readAllLines(Paths.get("stubs/venues.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) venues.add(line.split("\t", -1));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/info", ex -> {
            if (userId.equals(query(ex.getRequestURI().getRawQuery()).get("userId"))) {
                send(ex, 200, "{\"userId\":" + json(userId) + "}");
            } else {
                send(ex, 404, "{\"message\":\"unknown user\"}");
            }
        });
        server.createContext("/card/bind", ex -> {
            Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String cardNo = form.getOrDefault("cardNo", ""), bankCode = form.getOrDefault("bankCode", "");
            if (!"POST".equals(ex.getRequestMethod()) || cardNo.isEmpty() || bankCode.isEmpty()) {
                send(ex, 400, "{\"message\":\"cardNo and bankCode are required\"}");
                return;
            }
            synchronized (cards) {
                cards.add(new String[]{cardNo, bankCode});
            }
            send(ex, 200, "{}");
        });
        server.createContext("/card/list", ex -> {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            int page = number(q.get("page"), 1), size = number(q.get("size"), 10);
            StringBuilder list = new StringBuilder();
            synchronized (cards) {
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(cards.size(), page * size); i++) {
                    list.append(list.length() > 0 ? "," : "").append("{\"cardNo\":").append(json(cards.get(i)[0]))
                            .append(",\"bankCode\":").append(json(cards.get(i)[1])).append('}');
                }
            }
            send(ex, 200, "{\"list\":[" + list + "]}");
        });
        server.createContext("/venue/list", ex -> {
            String sport = query(ex.getRequestURI().getRawQuery()).getOrDefault("sportName", "");
            StringBuilder body = new StringBuilder();
            for (String[] venue : venues) {
                if (sport.isEmpty() || sport.equals(venue[4])) body.append(body.length() > 0 ? "," : "").append(venueJson(venue));
            }
            send(ex, 200, "{\"body\":[" + body + "]}");
        });
        server.createContext("/app/venue/detail", ex -> {
            String id = query(ex.getRequestURI().getRawQuery()).get("id");
            for (String[] venue : venues) {
                if (venue[0].equals(id)) {
                    send(ex, 200, "{\"body\":" + venueJson(venue) + "}");
                    return;
                }
            }
            send(ex, 404, "{\"message\":\"no such venue\"}");
        });
        server.start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    private static String venueJson(String[] venue) {
        StringBuilder json = new StringBuilder("{\"venueId\":").append(Integer.parseInt(venue[0]));
        for (int i = 1; i < VENUE_FIELDS.length; i++) json.append(",\"").append(VENUE_FIELDS[i]).append("\":").append(json(venue[i]));
        return json.append('}').toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String json(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stand-in for the company's API servers: a small HTTP server on 127.0.0.1 that does the work of
// each endpoint the app calls (attendance, profile, SMS verification, news, salary slips) from
// seed.json, plus the SMS gateway's side and a licence server that always refuses.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public static final String BASE_PATH = "/absent_system/web/index.php/";
    public static final String GOS_PATH = "/gaul/";
    public static final String LICENSE_PATH = "/license/";

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonArray news;
    /** Today's attendance of each user: check_in, check_out, reason. */
    private final Map<String, JsonObject> days = new HashMap<>();
    /** SMS that reached the gateway: text to sender. */
    private final Map<String, String> sms = new HashMap<>();
    /** Positions sent for a code: [longitude, latitude]. */
    private final Map<String, String[]> locations = new HashMap<>();
    private HttpServer http;

    public ApiServer(JsonObject seed) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("username").getAsString(), u.getAsJsonObject());
        }
        news = seed.getAsJsonArray("news");
    }

    public static JsonObject seed() {
        InputStream in = ApiServer.class.getResourceAsStream("/apiserver/seed.json");
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and points the app's base-URL settings at it. */
    public ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        String root = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("absen.base_url", root + BASE_PATH);
        System.setProperty("absen.base_url_gos", root + GOS_PATH);
        System.setProperty("absen.base_url_abadi", root + LICENSE_PATH);
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS gateway receives a message. */
    public synchronized void receiveSms(String sender, String text) {
        sms.put(text, sender);
    }

    public synchronized String[] location(String code) {
        return locations.get(code);
    }

    /** Today's attendance: 0 nothing yet, 2 checked in, 1 checked in and out, 3 reason given. */
    public synchronized int statusOf(String username) {
        JsonObject day = days.getOrDefault(dayKey(username), new JsonObject());
        return day.has("reason") ? 3 : day.has("check_out") ? 1 : day.has("check_in") ? 2 : 0;
    }

    private static String dayKey(String username) {
        return username + "|" + LocalDate.now();
    }

    public synchronized JsonObject user(String username) {
        return users.get(username);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject answer;
        if (path.startsWith(BASE_PATH)) {
            answer = api(path.substring(BASE_PATH.length()), p);
        } else if (path.equals(GOS_PATH + "admin/api/news")) {
            answer = news(p.get("id"));
        } else if (path.equals(GOS_PATH + "admin/api/esalary/")) {
            JsonObject user = users.get(p.get("id"));
            if (user != null) {
                send(ex, 200, "application/pdf", salarySlip(user, p.get("month"), p.get("year")));
                return;
            }
            send(ex, 404, "application/json", gson.toJson(reply(404, "User not found", null)).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.equals(LICENSE_PATH + "check2")) {
            answer = reply(403, "License is not active", null);
            answer.addProperty("code", "403");
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject api(String endpoint, Map<String, String> p) {
        if (endpoint.equals("verification/sms")) {
            String sender = sms.get("absent" + p.get("uid"));
            if (sender == null) return reply(0, "SMS not received yet", null);
            JsonObject data = new JsonObject();
            data.addProperty("number", sender);
            return reply(200, "Verified", data);
        }
        if (endpoint.equals("admin/sendlocation")) {
            locations.put(p.get("code"), new String[]{p.get("longitude"), p.get("latitude")});
            return reply(200, "Location received", null);
        }
        JsonObject user = users.get(p.get("username"));
        if (user == null) return reply(404, "User not found", null);
        JsonObject day = days.computeIfAbsent(dayKey(user.get("username").getAsString()), k -> new JsonObject());
        switch (endpoint) {
            case "pegawai/login":
                if (!user.get("password_md5").getAsString().equals(p.get("password"))) {
                    return reply(401, "Wrong username or password", null);
                }
                return reply(200, "Login success", view(user));
            case "pegawai/getdatauser":
                return reply(200, "Success", view(user));
            case "pegawai/editprofile":
                if (empty(p.get("address")) || empty(p.get("phone")) || empty(p.get("email"))) {
                    return reply(400, "Address, phone and email must be filled", null);
                }
                user.addProperty("address", p.get("address"));
                user.addProperty("phone_1", p.get("phone"));
                user.addProperty("phone_2", p.get("phone2"));
                user.addProperty("email", p.get("email"));
                return reply(200, "Profile changed", view(user));
            case "absen/getstatus":
                JsonObject status = new JsonObject();
                status.addProperty("statusAbsent", statusOf(user.get("username").getAsString()));
                return reply(200, "Success", status);
            case "absen/doreason":
                if (day.size() > 0) return reply(400, "Your attendance today is already recorded", null);
                day.addProperty("reason", p.get("reason"));
                return reply(200, "Reason recorded", view(user));
            case "absen/doabsent":
                if (day.has("reason") || day.has("check_out")) {
                    return reply(400, "Your attendance today is already recorded", null);
                }
                JsonObject office = user.getAsJsonObject("office");
                double meters = distance(office.get("lat").getAsDouble(), office.get("long").getAsDouble(),
                        Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("long")));
                if (meters > office.get("radius").getAsDouble()) return reply(400, "You are out of range!", null);
                String field = day.has("check_in") ? "check_out" : "check_in";
                day.addProperty(field, LocalTime.now().withNano(0).toString());
                return reply(200, field.equals("check_in") ? "Checked in" : "Checked out", view(user));
            default:
                return reply(404, "Unknown endpoint", null);
        }
    }

    private JsonObject news(String id) {
        if (id == null) return reply(200, "Success", news);
        for (JsonElement n : news) {
            if (n.getAsJsonObject().get("news_id").getAsString().equals(id)) {
                JsonArray one = new JsonArray();
                one.add(n);
                return reply(200, "Success", one);
            }
        }
        return reply(404, "News not found", null);
    }

    /** The user as the app reads it: no password or office, with today's date. */
    private JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password_md5");
        v.remove("office");
        v.addProperty("current_date", LocalDate.now().toString());
        v.addProperty("today_absent", user.has("shift"));
        return v;
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Great-circle distance in meters. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A one-page PDF naming the user, the month and the year. */
    private static byte[] salarySlip(JsonObject user, String month, String year) {
        String text = "BT /F1 16 Tf 40 150 Td (Salary slip) Tj /F1 12 Tf 0 -30 Td (" + pdfText(user.get("fullname").getAsString())
                + ") Tj 0 -20 Td (" + pdfText(user.get("position").getAsString()) + ") Tj 0 -20 Td (Period: "
                + pdfText(month) + "/" + pdfText(year) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        return String.valueOf(s).replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

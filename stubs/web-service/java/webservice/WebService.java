/*
 * Stand-in for the council's web service, which can't be reached from here. It answers every call
 * that the app makes, routed on the last segment of the path, over http on port 80 and https on
 * port 443 of this machine; the hosts file beside it sends the app's host names here. Wards, areas,
 * complaint types and banners are the seed data in data/; complaints, images and feedback are what
 * the app sent, kept in memory while the JVM runs. pom.xml keeps this package out of Robolectric's
 * class loader (org.robolectric.packagesToNotAcquire), so one server serves every test of a run.
 */
package webservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebService {

    static final String DATA = "stubs/web-service/data";
    static final String IMAGE_URL = "http://api.example/web_service/";

    static JsonObject seed;
    public static final List<JsonObject> complaints = new ArrayList<>();
    public static final List<JsonObject> feedback = new ArrayList<>();
    public static final Map<String, byte[]> images = new LinkedHashMap<>();

    static HttpServer http;
    static HttpsServer https;

    /**
     * Starts both servers, once per JVM; the tests and the start call it before the app runs.
     */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        if (seed == null) {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA, "seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", WebService::handle);
        http.start();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream("target/webservice/keystore.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", WebService::handle);
        https.start();
    }

    /**
     * Takes the service off the network, as when the council's server is down; start() brings it
     * back with what it kept.
     */
    public static synchronized void stop() {
        http.stop(0);
        https.stop(0);
        http = null;
        https = null;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] image = image(route);
        if (image != null) {
            send(exchange, 200, "image/png", image);
            return;
        }
        JsonObject answer;
        synchronized (WebService.class) {
            if (route.equals("add_complaint_image")) {
                answer = addComplaintImage(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                answer = answer(route, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
            }
        }
        send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                new Gson().toJson(answer == null ? fail("Unknown call " + route) : answer).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] image(String name) throws IOException {
        if (images.containsKey(name)) {
            return images.get(name);
        }
        Path file = Paths.get(DATA, "images", name);
        return name.endsWith(".png") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject answer(String route, JsonObject request) {
        switch (route) {
            case "bannerList":
                return with(ok("Banners"), "BannerList", seed.get("banners"));
            case "complaintTypeList":
                return listOf(seed.getAsJsonObject("complaintTypes"), text(request, "complaint_category_id"),
                        "complaintType", "No complaint type in this department");
            case "wardList":
                return with(ok("Wards"), "Ward", seed.get("wards"));
            case "areaList":
                return listOf(seed.getAsJsonObject("areas"), text(request, "ward_id"), "area", "No area in this ward");
            case "add_complaint":
                return addComplaint(request);
            case "statusList":
                return statusList(text(request, "uId"));
            case "recomplaint":
                return recomplaint(text(request, "uId"), text(request, "cId"));
            case "feedback":
                return addFeedback(request);
            case "feedbackList":
                return feedbackList(text(request, "uId"));
            default:
                return null;
        }
    }

    static JsonObject listOf(JsonObject lists, String key, String name, String none) {
        JsonElement list = lists.get(key);
        return list == null ? fail(none) : with(ok(name), name, list);
    }

    static JsonObject addComplaintImage(String contentType, byte[] body) {
        byte[] image = multipartPart(contentType, body, "complaint_image");
        if (image == null || image.length == 0) {
            return with(fail("No image"), "response", "No image was sent in complaint_image");
        }
        String name = "complaint_" + (images.size() + 1) + ".png";
        images.put(name, image);
        return with(ok("Image uploaded"), "image_name", name);
    }

    /**
     * The bytes of the named part of a multipart/form-data body, or null.
     */
    static byte[] multipartPart(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) {
                int from = headersEnd + 4;
                int to = next - 2; // the part ends with CRLF before the next delimiter
                byte[] part = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, part, 0, part.length);
                return part;
            }
            start = next;
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static JsonObject addComplaint(JsonObject request) {
        if (text(request, "user_id").isEmpty()) {
            return fail("No user");
        }
        JsonObject complaint = request.deepCopy();
        complaint.addProperty("id", String.valueOf(complaints.size() + 1));
        complaint.addProperty("work_status", "Pending");
        complaint.addProperty("reply", "");
        complaint.addProperty("recomplaints", 0);
        complaints.add(complaint);
        return ok("आपकी शिकायत दर्ज कर ली गई है। शिकायत संख्या " + complaint.get("id").getAsString());
    }

    static JsonObject statusList(String userId) {
        JsonArray rows = new JsonArray();
        for (JsonObject complaint : complaints) {
            if (!text(complaint, "user_id").equals(userId)) {
                continue;
            }
            String category = text(complaint, "complaint_category_id");
            String ward = text(complaint, "ward_id");
            JsonObject row = new JsonObject();
            row.addProperty("id", text(complaint, "id"));
            row.addProperty("complaint_category", text(seed.getAsJsonObject("categories"), category));
            row.addProperty("complaint_type", name(seed.getAsJsonObject("complaintTypes").get(category),
                    text(complaint, "complaint_type_id")));
            row.addProperty("ward_name", name(seed.get("wards"), ward));
            row.addProperty("area_name", name(seed.getAsJsonObject("areas").get(ward), text(complaint, "area_id")));
            row.addProperty("details", text(complaint, "details"));
            row.addProperty("landmark", text(complaint, "landmark"));
            row.addProperty("work_status", text(complaint, "work_status"));
            row.addProperty("date_time", text(complaint, "TimeDate"));
            row.addProperty("reply", text(complaint, "reply"));
            row.addProperty("complaint_image", IMAGE_URL + text(complaint, "complaint_image"));
            rows.add(row);
        }
        return rows.size() == 0 ? fail("No complaint yet") : with(ok("Complaints"), "statusList", rows);
    }

    static JsonObject recomplaint(String userId, String complaintId) {
        for (JsonObject complaint : complaints) {
            if (text(complaint, "id").equals(complaintId) && text(complaint, "user_id").equals(userId)) {
                complaint.addProperty("recomplaints", complaint.get("recomplaints").getAsInt() + 1);
                complaint.addProperty("recomplaint_date", new SimpleDateFormat("dd.MMM.yyyy  hh:mm aaa").format(new Date()));
                return ok("आपकी पुनः शिकायत दर्ज कर ली गई है।");
            }
        }
        return fail("No such complaint");
    }

    static JsonObject addFeedback(JsonObject request) {
        if (text(request, "user_id").isEmpty() || text(request, "feedback").isEmpty()) {
            return fail("Feedback needs a user and a text");
        }
        JsonObject entry = request.deepCopy();
        entry.addProperty("reply", "");
        feedback.add(entry);
        return with(ok("Feedback saved"), "User", request);
    }

    /**
     * The council answers a user's feedback; the reply shows in that user's feedbackList.
     */
    public static synchronized void reply(String userId, String text, String reply) {
        for (JsonObject entry : feedback) {
            if (text(entry, "user_id").equals(userId) && text(entry, "feedback").equals(text)) {
                entry.addProperty("reply", reply);
            }
        }
    }

    static JsonObject feedbackList(String userId) {
        JsonArray rows = new JsonArray();
        for (JsonObject entry : feedback) {
            if (text(entry, "user_id").equals(userId)) {
                rows.add(entry);
            }
        }
        return rows.size() == 0 ? fail("No feedback yet") : with(ok("Feedback"), "feedbackList", rows);
    }

    static String name(JsonElement list, String id) {
        if (list != null) {
            for (JsonElement item : list.getAsJsonArray()) {
                if (text(item.getAsJsonObject(), "id").equals(id)) {
                    return text(item.getAsJsonObject(), "value");
                }
            }
        }
        return "";
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ok(String message) {
        return answer("1", message);
    }

    static JsonObject fail(String message) {
        return answer("0", message);
    }

    static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject with(JsonObject answer, String key, Object value) {
        if (value instanceof JsonElement) {
            answer.add(key, (JsonElement) value);
        } else {
            answer.addProperty(key, (String) value);
        }
        return answer;
    }
}

// Stand-in server for the two servers the app talks to, which can't be had here (JDK HttpServer):
//  - the policy API: POST <base>api/getPolicy with form field umengid answers
//    {"code":200,"obj":{"privContent":...}} from the policies it stores, or code 0 for an unknown id;
//  - the weather API: GET /wtr-v3/weather/all answers the place nearest to latitude/longitude, or
//    the place of locationKey "weathercn:<code>", in the reply shape the app reads; 404 when none.
// Its data is standin-data.json beside it. Start: see README (prints the settings to use).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    private static final JsonObject data = new Gson().fromJson(new InputStreamReader(
            StandInServer.class.getResourceAsStream("standin-data.json"), StandardCharsets.UTF_8), JsonObject.class);

    public static void main(String[] args) throws IOException {
        HttpServer server = start(8080);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("stand-in server on " + base + ": -Dweather.url=" + base + " -Dpolicy.url=" + base + "/m/");
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/api/getPolicy") && "POST".equals(exchange.getRequestMethod())) {
                    policy(exchange);
                } else if (path.equals("/wtr-v3/weather/all")) {
                    weather(exchange);
                } else {
                    reply(exchange, 404, "{}");
                }
            } catch (RuntimeException e) {
                reply(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
            }
        });
        server.start();
        return server;
    }

    private static void policy(HttpExchange exchange) throws IOException {
        String umengid = form(read(exchange.getRequestBody())).get("umengid");
        JsonElement content = umengid == null ? null : data.getAsJsonObject("policies").get(umengid);
        JsonObject answer = new JsonObject();
        if (content == null) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "unknown umengid");
        } else {
            answer.addProperty("code", 200);
            answer.addProperty("msg", "ok");
            JsonObject obj = new JsonObject();
            obj.add("privContent", content);
            answer.add("obj", obj);
        }
        reply(exchange, 200, answer.toString());
    }

    private static void weather(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String key = query.get("locationKey");
        JsonObject place = null;
        if (key != null) {
            for (JsonElement p : data.getAsJsonArray("places")) {
                if (key.equals("weathercn:" + p.getAsJsonObject().get("code").getAsString())) place = p.getAsJsonObject();
            }
        } else {
            double lat = Double.parseDouble(query.get("latitude")), lon = Double.parseDouble(query.get("longitude"));
            double best = Double.MAX_VALUE;
            for (JsonElement p : data.getAsJsonArray("places")) {
                JsonObject o = p.getAsJsonObject();
                double d = Math.pow(o.get("lat").getAsDouble() - lat, 2) + Math.pow(o.get("lon").getAsDouble() - lon, 2);
                if (d < best) {
                    best = d;
                    place = o;
                }
            }
        }
        if (place == null) {
            reply(exchange, 404, "{\"status\":404}");
            return;
        }
        JsonObject current = new JsonObject();
        current.add("temperature", unit("℃", place.get("temperature")));
        current.add("feelsLike", unit("℃", place.get("feelsLike")));
        current.add("weather", place.get("weather"));
        current.add("pressure", unit("hPa", place.get("pressure")));
        current.add("humidity", unit("%", place.get("humidity")));
        JsonObject wind = new JsonObject();
        wind.add("direction", unit("°", place.get("windDirection")));
        wind.add("speed", unit("km/h", place.get("windSpeed")));
        current.add("wind", wind);
        JsonObject hourly = new JsonObject();
        hourly.add("temperature", unit("℃", place.get("hourlyTemperature")));
        hourly.add("weather", unit(null, place.get("hourlyWeather")));
        JsonArray temperatures = new JsonArray(), weathers = new JsonArray();
        for (JsonElement day : place.getAsJsonArray("daily")) {
            JsonArray d = day.getAsJsonArray();
            temperatures.add(span(d.get(0), d.get(1)));
            weathers.add(span(d.get(2), d.get(3)));
        }
        JsonObject daily = new JsonObject();
        daily.add("temperature", unit("℃", temperatures));
        daily.add("weather", unit(null, weathers));
        JsonObject answer = new JsonObject();
        answer.add("current", current);
        answer.add("forecastHourly", hourly);
        answer.add("forecastDaily", daily);
        reply(exchange, 200, answer.toString());
    }

    private static JsonObject unit(String unit, JsonElement value) {
        JsonObject o = new JsonObject();
        if (unit != null) o.addProperty("unit", unit);
        o.add("value", value);
        return o;
    }

    private static JsonObject span(JsonElement from, JsonElement to) {
        JsonObject o = new JsonObject();
        o.add("from", from);
        o.add("to", to);
        return o;
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

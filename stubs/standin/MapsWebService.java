// Stand-in for the Google Maps web service (nearby search and directions), which can't be reached
// here: a small HTTP server on this machine that computes its answers from the place data its
// caller gives it. The Places stand-in's fetchPlace reads the same data.
package standin;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapsWebService implements AutoCloseable {
    private static final double EARTH_RADIUS = 6371009.0;
    private static final double DRIVING_SPEED = 50 / 3.6;
    private static volatile MapsWebService running;

    private final JSONArray places;
    private final HttpServer server;

    /**
     * places: objects with place_id, name, vicinity, lat, lng, types and, optionally,
     * address_components (long_name, short_name, types).
     */
    public MapsWebService(JSONArray places) throws IOException {
        this.places = places;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve("/place/nearbysearch/json", this::nearbySearch);
        serve("/directions/json", this::directions);
        server.start();
        running = this;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        running = null;
    }

    /** The place of that id, as the Places SDK's fetchPlace gives it, or null. */
    public static Place fetchPlace(String placeId) {
        MapsWebService service = running;
        JSONObject data = service == null ? null : service.find(placeId);
        if (data == null) return null;
        AddressComponents components = null;
        JSONArray array = data.optJSONArray("address_components");
        if (array != null) {
            List<AddressComponent> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject c = array.optJSONObject(i);
                list.add(new AddressComponent(c.optString("long_name"), c.optString("short_name", null),
                        strings(c.optJSONArray("types"))));
            }
            components = new AddressComponents(list);
        }
        return new Place(new LatLng(data.optDouble("lat"), data.optDouble("lng")), components);
    }

    private JSONObject find(String placeId) {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (place.optString("place_id").equals(placeId)) return place;
        }
        return null;
    }

    private JSONObject nearbySearch(Map<String, String> query) throws JSONException {
        LatLng center = latLng(query.get("location"));
        JSONArray results = new JSONArray();
        // Unlike the Google Maps web services, no key parameter is checked, so a request without
        // one is answered rather than denied.
        if (center == null || query.get("radius") == null) return answer("INVALID_REQUEST", "results", results);
        double radius = Double.parseDouble(query.get("radius"));
        String type = query.get("type");
        String keyword = query.get("keyword");
        // Every match is returned in the order of the given data, with no paging, whereas the real
        // nearby search ranks by prominence and sends at most 20 results per page.
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            LatLng position = new LatLng(place.getDouble("lat"), place.getDouble("lng"));
            List<String> types = strings(place.optJSONArray("types"));
            if (distance(center, position) > radius
                    || (type != null && !types.contains(type))
                    || (keyword != null && !place.optString("name").toLowerCase(Locale.ROOT)
                            .contains(keyword.toLowerCase(Locale.ROOT)))) continue;
            results.put(new JSONObject()
                    .put("place_id", place.getString("place_id"))
                    .put("name", place.getString("name"))
                    .put("vicinity", place.optString("vicinity"))
                    .put("geometry", new JSONObject().put("location", location(position)))
                    .put("types", new JSONArray(types)));
        }
        return answer(results.length() == 0 ? "ZERO_RESULTS" : "OK", "results", results);
    }

    private JSONObject directions(Map<String, String> query) throws JSONException {
        // Only "lat,lng" text is understood; the Directions API also takes addresses and place
        // IDs, which get INVALID_REQUEST here.
        LatLng origin = latLng(query.get("origin"));
        LatLng destination = latLng(query.get("destination"));
        JSONArray routes = new JSONArray();
        if (origin == null || destination == null) return answer("INVALID_REQUEST", "routes", routes);
        // Distance is the great-circle line between the two points, and duration is that distance
        // at a fixed 50 km/h (18860 m gives 1358 s, shown as 23 min); the Directions API follows
        // roads instead.
        long meters = Math.round(distance(origin, destination));
        long seconds = Math.round(meters / DRIVING_SPEED);
        JSONObject leg = new JSONObject()
                .put("distance", new JSONObject().put("value", meters)
                        .put("text", String.format(Locale.ROOT, "%.1f km", meters / 1000.0)))
                .put("duration", new JSONObject().put("value", seconds).put("text", (seconds + 59) / 60 + " min"))
                .put("start_location", location(origin))
                .put("end_location", location(destination));
        routes.put(new JSONObject().put("legs", new JSONArray().put(leg)));
        return answer("OK", "routes", routes);
    }

    private static JSONObject answer(String status, String key, JSONArray items) throws JSONException {
        return new JSONObject().put(key, items).put("status", status);
    }

    private static JSONObject location(LatLng position) throws JSONException {
        return new JSONObject().put("lat", position.latitude).put("lng", position.longitude);
    }

    private static LatLng latLng(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 2) return null;
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    private interface Handler {
        JSONObject answer(Map<String, String> query) throws JSONException;
    }

    private void serve(String path, Handler handler) {
        server.createContext(path, exchange -> {
            byte[] body;
            int code = 200;
            try {
                body = handler.answer(query(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException | JSONException e) {
                code = 500;
                body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}

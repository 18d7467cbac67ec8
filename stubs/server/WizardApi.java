/*
 * Stand-in for the backend calls of the new-order wizard (Orders.SetOrders, the vehicle
 * dictionaries, the limits check) and for the outside address services it uses: DaData address
 * suggestions and Nominatim reverse geocoding, both answered from the seed addresses.
 */
package server;

import static server.OrdersApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the wizard's backend request types and the DaData and Nominatim routes from the
 * wizard.json seed; new orders go into the order list that OrdersApi holds.
 */
public final class WizardApi {
    private static JsonObject data;
    private static int lastNumber = 5000;

    public static void register() {
        data = StubServer.seed("wizard.json");
        StubServer.control("Orders.SetOrders", (params, template) -> setOrders(params.getAsJsonArray()));
        StubServer.control("Orders.CheckWithPeriod", (params, template) -> checkWithPeriod(params.getAsJsonObject()));
        StubServer.control("Vehicle.SubtypesGet", (params, template) -> subtypes(params.getAsJsonObject()));
        StubServer.control("Vehicle.GetClasses", (params, template) ->
                filter("classes", item -> item.get("ClassId").getAsString().equals(str(params.getAsJsonObject(), "ClassId"))));
        StubServer.control("Dictionary.GetVehicles", (params, template) -> vehicles(params.getAsJsonObject()));
        StubServer.rest("suggestions.dadata.ru", "POST", "/suggestions/api/4_1/rs/suggest/address", WizardApi::suggest);
        StubServer.rest("nominatim.openstreetmap.org", "GET", "/reverse", WizardApi::reverse);
    }

    private interface Test {
        boolean ok(JsonObject item);
    }

    private static JsonArray filter(String list, Test test) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (test.ok(e.getAsJsonObject())) result.add(e.deepCopy());
        }
        return result;
    }

    private static JsonArray subtypes(JsonObject p) {
        boolean showTrailer = !p.has("ShowTrailer") || p.get("ShowTrailer").getAsBoolean();
        return filter("subtypes", s -> s.get("CompanyId").getAsString().equals(str(p, "CompanyId"))
                && s.get("OrderType").getAsString().equals(str(p, "OrderType"))
                && (showTrailer || !s.has("IsTrailer")));
    }

    private static JsonArray vehicles(JsonObject p) {
        return filter("vehicles", v -> v.get("CompanyId").getAsString().equals(str(p, "CompanyId"))
                && (str(p, "DepartmentId") == null || v.get("DepartmentId").getAsString().equals(str(p, "DepartmentId")))
                && (str(p, "OrderType") == null || v.get("OrderType").getAsString().equals(str(p, "OrderType")))
                && (str(p, "VehicleTypeId") == null || str(p, "VehicleTypeId").equals(str(v, "VehicleTypeId"))));
    }

    /** Stores new orders (number, state "NW", as OrdersApi completes them) or replaces an edited one with the same Id. */
    private static Map<String, Object> setOrders(JsonArray orders) {
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            String id = str(order, "Id");
            synchronized (OrdersApi.ORDERS) {
                if (id != null && OrdersApi.ORDERS.removeIf(o -> id.equals(str(o, "Id")))) {
                    OrdersApi.ORDERS.add(0, order);
                    continue;
                }
                order.addProperty("Id", UUID.randomUUID().toString());
                order.addProperty("Number", String.valueOf(++lastNumber));
                order.addProperty("State", "NW");
                order.addProperty("ConsumerType", "M");
                order.addProperty("CreateDate", LocalDateTime.now().format(OrdersApi.DATE_TIME));
                order.remove("History");
                OrdersApi.complete(order);
                OrdersApi.ORDERS.add(0, order);
            }
        }
        return Map.of("code", 0);
    }

    /** Per month of the order dates: the department's limit, what its stored orders spent, the order's own cost. */
    private static Map<String, Object> checkWithPeriod(JsonObject p) {
        String department = str(p, "DepartmentId");
        JsonObject limit = null;
        for (JsonElement e : data.getAsJsonArray("limits")) {
            if (e.getAsJsonObject().get("DepartmentId").getAsString().equals(department)) limit = e.getAsJsonObject();
        }
        int rentTime = p.has("RentTime") && !p.get("RentTime").isJsonNull() ? p.get("RentTime").getAsInt() : 0;
        List<String> months = new ArrayList<>();
        if (p.has("OrderDates") && p.get("OrderDates").isJsonArray()) {
            for (JsonElement d : p.getAsJsonArray("OrderDates")) months.add(d.getAsString().substring(0, 7));
        }
        if (months.isEmpty()) months.add(new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date()));

        boolean ok = true;
        List<Map<String, Object>> byPeriod = new ArrayList<>();
        for (String month : months) {
            Map<String, Object> period = new LinkedHashMap<>();
            period.put("YearMonth", month);
            if (limit == null) {
                byPeriod.add(period);
                continue;
            }
            double pricePerHour = limit.get("PricePerHour").getAsDouble();
            int count = 0;
            int spentTime = 0;
            synchronized (OrdersApi.ORDERS) {
                for (JsonObject o : OrdersApi.ORDERS) {
                    String start = str(o, "RentStartDate");
                    if (department.equals(str(o, "CustomerDepartmentId")) && !"CN".equals(str(o, "State"))
                            && start != null && start.startsWith(month) && !str(o, "Id").equals(str(p, "ExcludeOrderId"))) {
                        count++;
                        spentTime += o.has("RentTime") && !o.get("RentTime").isJsonNull() ? o.get("RentTime").getAsInt() : 0;
                    }
                }
            }
            double spent = pricePerHour * spentTime / 60;
            double priceForOne = pricePerHour * rentTime / 60;
            period.put("Count", count);
            period.put("Limit", limit.get("Limit").getAsDouble());
            period.put("PriceForOne", priceForOne);
            period.put("Spent", spent);
            period.put("LimitTime", limit.get("LimitTime").getAsDouble());
            period.put("RentTime", rentTime);
            period.put("SpentTime", spentTime);
            ok &= spent + priceForOne <= limit.get("Limit").getAsDouble()
                    && spentTime + rentTime <= limit.get("LimitTime").getAsDouble();
            byPeriod.add(period);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ByPeriod", byPeriod);
        result.put("IsOk", ok);
        return result;
    }

    /** DaData: the seed addresses containing every word of the query. */
    private static Map<String, Object> suggest(StubServer.Request request) {
        String query = request.body.getAsJsonObject().get("query").getAsString().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> suggestions = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            boolean all = true;
            // Only the request's "query" is read, so every matching seed address comes back; real
            // DaData also honours options such as "count", which caps the suggestions at 10 by
            // default.
            for (String word : query.split("[\\s,]+")) {
                all &= a.get("value").getAsString().toLowerCase(Locale.ROOT).contains(word);
            }
            if (all) suggestions.add(Map.of("value", a.get("value").getAsString(), "data", a));
        }
        return Map.of("suggestions", suggestions);
    }

    /** Nominatim reverse: the seed address nearest to lat/lon. */
    private static Map<String, Object> reverse(StubServer.Request request) {
        double lat = Double.parseDouble(request.query.get("lat"));
        double lon = Double.parseDouble(request.query.get("lon"));
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            double dLat = a.get("geo_lat").getAsDouble() - lat;
            double dLon = (a.get("geo_lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < best) {
                best = d;
                nearest = a;
            }
        }
        // The answer has only these fields, and place_id and osm_id are made from string hashes
        // rather than taken from OpenStreetMap; real Nominatim reverse also returns fields such as
        // licence, address and boundingbox, and reads parameters like zoom and format, which this
        // stub ignores.
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("place_id", Math.abs(nearest.get("fias_id").getAsString().hashCode()));
        place.put("osm_type", "way");
        place.put("osm_id", 4200000000L + Math.abs(nearest.get("value").getAsString().hashCode() % 1000));
        place.put("lat", nearest.get("geo_lat").getAsString());
        place.put("lon", nearest.get("geo_lon").getAsString());
        place.put("display_name", nearest.get("value").getAsString());
        place.put("type", "house");
        return place;
    }
}

/*
 * Stand-in for the online board: Reports.VehicleByDate (the orders of a day that have a tracked
 * vehicle, from OrdersApi's orders and the vehicles of data/board.json) and the autocontrol
 * geography requests Wialon.TrackGet and Wialon.PositionGet. A vehicle drives its route of
 * board.json each day ([minute of the day, X, Y, speed] points); points later than now are not yet
 * driven.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BoardApi {

    private static JsonObject data;

    public static void register() {
        data = StubServer.seed("board.json");
        StubServer.control("Reports.VehicleByDate", (params, template) -> vehicleByDate(params.getAsJsonObject()));
        StubServer.geography("Wialon.TrackGet", (params, template) -> track(params.getAsJsonObject()));
        StubServer.geography("Wialon.PositionGet", (params, template) -> {
            List<Map<String, Object>> points = track(params.getAsJsonObject());
            if (points.isEmpty()) throw new StubServer.ApiError(3, "Нет данных о местоположении ТС");
            Map<String, Object> last = points.get(points.size() - 1);
            last.put("RegNumber", vehicle(params.getAsJsonObject()).get("VehicleNumber").getAsString());
            return last;
        });
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    private static Date parse(JsonElement value, Date otherwise) {
        if (value == null || value.isJsonNull()) return otherwise;
        try {
            return format().parse(value.getAsString());
        } catch (ParseException e) {
            throw new StubServer.ApiError(2, "Неверная дата " + value.getAsString());
        }
    }

    private static boolean allows(JsonObject params, String filter, JsonElement value) {
        JsonElement in = params.get(filter);
        return in == null || in.isJsonNull() || value != null && in.getAsJsonArray().contains(value);
    }

    private static List<JsonObject> vehicleByDate(JsonObject params) {
        Calendar day = Calendar.getInstance();
        day.setTime(parse(params.get("Date"), new Date()));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        Date from = day.getTime();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Date to = day.getTime();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : OrdersApi.ORDERS) {
            JsonObject ticket = order.has("Ticket") ? order.getAsJsonObject("Ticket") : null;
            JsonObject vehicle = byNumber(ticket != null ? ticket.get("VehicleNumber") : order.get("VehicleName"));
            if (vehicle == null || !allows(params, "CustomerCompanyIN", order.get("CustomerCompanyId"))
                    || !allows(params, "CustomerDepartmentIN", order.get("CustomerDepartmentId"))) continue;
            Date start = parse(order.get("RentStartDate"), null);
            Date end = parse(order.get("RentEndDate"), start);
            if (start == null || !start.before(to) || end.before(from)) continue;
            JsonObject row = new JsonObject();
            row.add("OrderId", order.get("OrderId"));
            row.add("OrderNumber", order.get("Number"));
            row.add("VehicleNumber", vehicle.get("VehicleNumber"));
            row.add("RentStartDate", order.get("RentStartDate"));
            row.add("RentEndDate", order.get("RentEndDate"));
            row.add("DeviceId", vehicle.get("DeviceId"));
            row.add("Token", vehicle.get("Token"));
            row.add("Ticket", ticket);
            result.add(row);
        }
        result.sort((a, b) -> a.get("RentStartDate").getAsString().compareTo(b.get("RentStartDate").getAsString()));
        return result;
    }

    private static JsonObject byNumber(JsonElement number) {
        for (JsonElement v : data.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("VehicleNumber").equals(number)) return v.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject vehicle(JsonObject params) {
        for (JsonElement v : data.getAsJsonArray("vehicles")) {
            JsonObject vehicle = v.getAsJsonObject();
            if (vehicle.get("DeviceId").equals(params.get("DeviceId"))) {
                if (!vehicle.get("Token").equals(params.get("Token"))) throw new StubServer.ApiError(1, "Неверный токен устройства");
                return vehicle;
            }
        }
        throw new StubServer.ApiError(4, "Устройство не найдено");
    }

    /** The vehicle's points from TimeFrom (default: today 00:00) to TimeTo (default and at most: now). */
    private static List<Map<String, Object>> track(JsonObject params) {
        JsonArray track = data.getAsJsonObject("routes").getAsJsonArray(vehicle(params).get("Route").getAsString());
        Date now = new Date();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Date from = parse(params.get("TimeFrom"), day.getTime());
        Date to = parse(params.get("TimeTo"), now);
        if (to.after(now)) to = now;
        day.setTime(from);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = format();
        List<Map<String, Object>> points = new ArrayList<>();
        for (; !day.getTime().after(to); day.add(Calendar.DAY_OF_MONTH, 1)) {
            for (JsonElement p : track) {
                JsonArray point = p.getAsJsonArray();
                Date at = new Date(day.getTimeInMillis() + point.get(0).getAsLong() * 60000);
                if (at.before(from) || at.after(to)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("FromTime", format.format(at));
                row.put("ToTime", format.format(at));
                row.put("Speed", point.get(3).getAsInt());
                row.put("X", point.get(1).getAsDouble());
                row.put("Y", point.get(2).getAsDouble());
                row.put("Z", 0.0);
                points.add(row);
            }
        }
        return points;
    }
}

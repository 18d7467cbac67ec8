/*
 * Stand-in for the backend's order requests: Orders.GetOrders (the list filtered by an
 * OrderListRequest, newest first, paged), Orders.GetOrdersCount (the count for the same filter),
 * Orders.GetOrdersByIds (orders by id, with their history on request) and Orders.CancelOrder.
 * The orders come from data/orders.json, moved so that its "baseDate" is today; the names are
 * joined from data/login.json. ORDERS is the one state other areas read and add to.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OrdersApi {

    /** Every order the server knows, as the app receives them (PascalCase keys). */
    public static final List<JsonObject> ORDERS = new CopyOnWriteArrayList<>();

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static JsonObject data;
    private static JsonObject login;

    public static void register() {
        data = StubServer.seed("orders.json");
        login = StubServer.seed("login.json");
        long shift = ChronoUnit.DAYS.between(LocalDate.parse(data.get("baseDate").getAsString()), LocalDate.now());
        ORDERS.clear();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            shiftDates(order, shift);
            complete(order);
            ORDERS.add(order);
        }
        StubServer.control("Orders.GetOrders", (params, template) -> page(params.getAsJsonObject()));
        StubServer.control("Orders.GetOrdersCount", (params, template) ->
                Map.of("Count", filter(params.getAsJsonObject()).size()));
        StubServer.control("Orders.GetOrdersByIds", (params, template) -> byIds(params.getAsJsonObject()));
        StubServer.control("Orders.CancelOrder", (params, template) -> cancel(params.getAsJsonObject()));
    }

    /** The order with this Id or OrderId, or null. */
    public static JsonObject find(String id) {
        for (JsonObject order : ORDERS) {
            if (id.equals(str(order, "Id")) || id.equals(str(order, "OrderId"))) return order;
        }
        return null;
    }

    /**
     * Fills what the server derives: OrderId, customer company, the names of states, priority,
     * departments, vehicle type and author, ticket state names, the creation history record.
     */
    public static void complete(JsonObject order) {
        if (!order.has("OrderId")) order.add("OrderId", order.get("Id"));
        order.addProperty("StateName", name("states", str(order, "State")));
        if (order.has("PriorityId")) order.addProperty("Priority", name("priorities", str(order, "PriorityId")));
        for (String side : new String[]{"Customer", "Carrier"}) {
            JsonObject[] found = department(str(order, side + "DepartmentId"));
            if (found == null) continue;
            order.add(side + "CompanyId", found[0].get("Id"));
            order.add(side + "CompanyName", found[0].get("LegalName"));
            order.add(side + "DepartmentName", found[1].get("Name"));
            if (side.equals("Carrier") && found[1].has("MotorCadeName")) {
                if (!order.has("ExtParameters")) order.add("ExtParameters", new JsonObject());
                order.getAsJsonObject("ExtParameters").add("MotorCadeName", found[1].get("MotorCadeName"));
            }
        }
        for (JsonElement type : login.getAsJsonArray("vehicleTypes")) {
            if (type.getAsJsonObject().get("Id").getAsString().equals(str(order, "VehicleTypeId"))) {
                order.add("VehicleTypeName", type.getAsJsonObject().get("Name"));
            }
        }
        JsonObject author = LoginApi.user(str(order, "CreateUserId"));
        if (author != null) order.add("CreateUserName", author.get("UserName"));
        if (order.has("Ticket")) {
            JsonObject ticket = order.getAsJsonObject("Ticket");
            ticket.addProperty("StateName", name("ticketStates", str(ticket, "State")));
        }
        JsonArray history = order.has("History") ? order.getAsJsonArray("History") : new JsonArray();
        JsonObject created = new JsonObject();
        created.add("Date", order.get("CreateDate"));
        created.addProperty("State", "NW");
        created.add("ConsumerType", order.get("ConsumerType"));
        created.add("UserName", order.get("CreateUserName"));
        JsonArray all = new JsonArray();
        all.add(created);
        all.addAll(history);
        for (JsonElement record : all) {
            record.getAsJsonObject().addProperty("StateName", name("states", str(record.getAsJsonObject(), "State")));
        }
        order.add("History", all);
    }

    /** The orders the request's filter lets through, newest first. */
    public static List<JsonObject> filter(JsonObject request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : ORDERS) {
            JsonObject ticket = order.has("Ticket") ? order.getAsJsonObject("Ticket") : null;
            String ticketOrWay = str(request, "TicketOrWayNumber");
            if (within(order, "CreateDate", request, "CreateDateFrom", "CreateDateTo")
                    && within(order, "RentStartDate", request, "DateFrom", "DateTo")
                    && same(request, "UserId", str(order, "CreateUserId"))
                    && same(request, "Number", str(order, "Number"))
                    && same(request, "ConsumerType", str(order, "ConsumerType"))
                    && same(request, "State", str(order, "State"))
                    && same(request, "OrderType", str(order, "OrderType"))
                    && same(request, "PriorityId", str(order, "PriorityId"))
                    && same(request, "CustomerCompanyId", str(order, "CustomerCompanyId"))
                    && same(request, "CustomerDepartmentId", str(order, "CustomerDepartmentId"))
                    && same(request, "CarrierDepartmentId", str(order, "CarrierDepartmentId"))
                    && (str(request, "VehicleNumber") == null || str(order, "VehicleName") != null
                        && str(order, "VehicleName").toUpperCase().contains(str(request, "VehicleNumber").toUpperCase()))
                    && (str(request, "TicketState") == null
                        || ticket != null && str(request, "TicketState").equals(str(ticket, "State")))
                    && (ticketOrWay == null || ticket != null
                        && (ticketOrWay.equals(str(ticket, "Number")) || ticketOrWay.equals(str(ticket, "WayDocNumber"))))) {
                result.add(order);
            }
        }
        result.sort(Comparator.comparing((JsonObject o) -> str(o, "CreateDate")).reversed());
        return result;
    }

    private static List<JsonObject> page(JsonObject request) {
        List<JsonObject> all = filter(request);
        int size = request.has("PageSize") ? request.get("PageSize").getAsInt() : 10;
        int from = (request.has("Page") ? request.get("Page").getAsInt() : 0) * size;
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            result.add(withoutHistory(order));
        }
        return result;
    }

    private static List<JsonObject> byIds(JsonObject request) {
        boolean history = request.has("ShowHistory") && request.get("ShowHistory").getAsBoolean();
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement id : request.getAsJsonArray("Id")) {
            JsonObject order = find(id.getAsString());
            if (order != null) result.add(history ? order : withoutHistory(order));
        }
        return result;
    }

    private static Map<String, Object> cancel(JsonObject request) {
        JsonObject order = find(str(request, "OrderId"));
        if (order == null) throw new StubServer.ApiError(1, "Заявка не найдена");
        if (!"NW".equals(str(order, "State"))) {
            throw new StubServer.ApiError(2, "Отменить можно только заявку в статусе «Создана»");
        }
        String reason = name("cancelReasons", str(request, "CancelOrderId"));
        if (reason == null) throw new StubServer.ApiError(3, "Неизвестная причина отмены");
        JsonObject user = LoginApi.user(str(request, "UserId"));
        order.addProperty("State", "CN");
        order.addProperty("StateName", name("states", "CN"));
        JsonObject record = new JsonObject();
        record.addProperty("Date", LocalDateTime.now().format(DATE_TIME));
        record.addProperty("State", "CN");
        record.addProperty("StateName", name("states", "CN"));
        record.addProperty("ConsumerType", "M");
        record.addProperty("CancelReasonName", reason);
        record.add("UserName", user == null ? null : user.get("UserName"));
        record.add("Comment", request.get("Comment"));
        order.getAsJsonArray("History").add(record);
        return Map.of("code", 0);
    }

    private static JsonObject withoutHistory(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("History");
        return copy;
    }

    private static void shiftDates(JsonObject object, long days) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                shiftDates(value.getAsJsonObject(), days);
            } else if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonObject()) shiftDates(item.getAsJsonObject(), days);
                }
            } else if (entry.getKey().endsWith("Date") && value.isJsonPrimitive()) {
                entry.setValue(new com.google.gson.JsonPrimitive(
                        LocalDateTime.parse(value.getAsString(), DATE_TIME).plusDays(days).format(DATE_TIME)));
            }
        }
    }

    /** {company, department} of a department id, or null. */
    private static JsonObject[] department(String id) {
        if (id == null) return null;
        for (JsonElement company : login.getAsJsonArray("companies")) {
            for (JsonElement dep : company.getAsJsonObject().getAsJsonArray("Departments")) {
                if (id.equals(str(dep.getAsJsonObject(), "Id"))) {
                    return new JsonObject[]{company.getAsJsonObject(), dep.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static String name(String table, String key) {
        JsonObject names = data.getAsJsonObject(table);
        return key == null || !names.has(key) ? null : names.get(key).getAsString();
    }

    private static boolean within(JsonObject order, String field, JsonObject request, String from, String to) {
        String value = str(order, field);
        String min = str(request, from);
        String max = str(request, to);
        if (min == null && max == null) return true;
        return value != null && (min == null || value.compareTo(min) >= 0) && (max == null || value.compareTo(max) <= 0);
    }

    private static boolean same(JsonObject request, String field, String value) {
        String wanted = str(request, field);
        return wanted == null || wanted.equals(value);
    }

    static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

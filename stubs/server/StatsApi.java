/*
 * Stand-in for the backend's statistics reports (Reports.OrdersPerformanceRate2, Reports.Limits,
 * Reports.GrpCancelationReasons), answered without the envelope. Each is computed for the
 * requested department (or company) and period from the stored orders of OrdersApi, the monthly
 * limits and the carriers' cancellations of data/stats.json.
 */
package server;

import static server.OrdersApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatsApi {

    private static final String DEFAULT_CUSTOMER_REASON = "Отказ заказчика от заявки";
    private static JsonObject data;

    public static void register() {
        data = StubServer.seed("stats.json");
        StubServer.report("Reports.OrdersPerformanceRate2", (params, template) -> performanceRate(params.getAsJsonObject()));
        StubServer.report("Reports.Limits", (params, template) -> limits(params.getAsJsonObject()));
        StubServer.report("Reports.GrpCancelationReasons", (params, template) -> cancelReasons(params.getAsJsonObject()));
    }

    /** The departments asked for; [null] or none means every customer company of the user. */
    private static List<String> departments(JsonObject params) {
        List<String> ids = new ArrayList<>();
        JsonElement in = params.get("CustomerDepartmentIN");
        if (in != null && in.isJsonArray()) {
            for (JsonElement id : in.getAsJsonArray()) if (!id.isJsonNull()) ids.add(id.getAsString());
        }
        if (ids.isEmpty()) {
            JsonObject user = LoginApi.user(str(params, "UserId"));
            if (user == null) throw new StubServer.ApiError(404, "Пользователь не найден");
            for (JsonElement c : user.getAsJsonArray("Companies")) ids.add(c.getAsString());
        }
        return ids;
    }

    /** An id stands for a department, or for a whole company (its id is its head department's). */
    private static boolean matches(List<String> ids, String departmentId, String companyId) {
        return ids.contains(departmentId) || ids.contains(companyId);
    }

    private static boolean inPeriod(String date, String from, String to) {
        if (date == null) return false;
        String d = date.length() > 19 ? date.substring(0, 19) : date;
        return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
    }

    private static String orderDate(JsonObject order) {
        String rentStart = str(order, "RentStartDate");
        return rentStart != null ? rentStart : str(order, "CreateDate");
    }

    private static List<JsonObject> orders(JsonObject params, String from, String to) {
        List<String> ids = departments(params);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : OrdersApi.ORDERS) {
            if (matches(ids, str(order, "CustomerDepartmentId"), str(order, "CustomerCompanyId"))
                    && inPeriod(orderDate(order), from, to)) {
                result.add(order);
            }
        }
        return result;
    }

    private static Map<String, Object> row(String title, Object amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Title", title);
        row.put("Amount", amount);
        return row;
    }

    private static Map<String, Object> report(JsonObject params) {
        Map<String, Object> report = new LinkedHashMap<>();
        List<String> ids = departments(params);
        report.put("Id", ids.size() == 1 ? ids.get(0) : null);
        report.put("Name", null);
        return report;
    }

    /**
     * Orders of the period by state: done (RD), cancelled by the customer (CN), and new or rejected
     * by the dispatcher (NW, RJ), which lower the rate once their start has passed. The rate is done
     * orders out of those that count (all but the customer's cancellations and the ones not yet due).
     */
    private static Object performanceRate(JsonObject params) {
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().getTime());
        int all = 0, done = 0, canceled = 0, lowering = 0, notLowering = 0;
        for (JsonObject order : orders(params, str(params, "DateFrom"), str(params, "DateTo"))) {
            all++;
            String state = str(order, "State");
            if ("RD".equals(state)) done++;
            if ("CN".equals(state)) canceled++;
            if ("NW".equals(state) || "RJ".equals(state)) {
                if (orderDate(order).compareTo(now) < 0) lowering++; else notLowering++;
            }
        }
        int counted = all - canceled - notLowering;
        List<Object> rows = new ArrayList<>();
        rows.add(row("Всего заявок", all));
        rows.add(row("Выполнено заявок", done));
        rows.add(row("Отменено заказчиком", canceled));
        rows.add(row("Снижают КВЗ(Новые и отклоненные диспетчером)", lowering));
        rows.add(row("Не снижают КВЗ(Новые и отклоненные диспетчером)", notLowering));
        rows.add(row("Коэффициент выполнения", counted == 0 ? 0 : Math.round(done * 100f / counted)));
        Map<String, Object> report = report(params);
        report.put("Orders", rows);
        return report;
    }

    /**
     * The month of DateFrom: the plan is the sum of the seed limits of the asked departments, the
     * fact the planned amounts of their orders of that month (not cancelled or rejected), in
     * thousands of roubles.
     */
    private static Object limits(JsonObject params) {
        List<String> ids = departments(params);
        String from = str(params, "DateFrom");
        String month = from == null ? null : from.substring(0, 7);
        float plan = 0f;
        for (JsonElement e : data.getAsJsonArray("limits")) {
            JsonObject limit = e.getAsJsonObject();
            if (matches(ids, str(limit, "DepartmentId"), str(limit, "CompanyId"))) plan += limit.get("PlanAmount").getAsFloat();
        }
        float fact = 0f;
        for (JsonObject order : orders(params, null, null)) {
            String state = str(order, "State");
            if (month == null || !orderDate(order).startsWith(month) || "CN".equals(state) || "RJ".equals(state)) continue;
            JsonElement amount = order.get("PlannedAmount");
            if (amount != null && !amount.isJsonNull()) fact += amount.getAsFloat() / 1000f;
        }
        Map<String, Object> report = report(params);
        report.put("PlanAmount", plan);
        report.put("FactAmount", Math.round(fact * 10f) / 10f);
        report.put("UsagePercentage", plan == 0f ? 0f : Math.round(fact / plan * 1000f) / 10f);
        return report;
    }

    /** A seed cancellation's date: day "Day" of the month "MonthsAgo" months before this one, 10:00. */
    private static String seedDate(JsonObject c) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -c.get("MonthsAgo").getAsInt());
        day.set(Calendar.DAY_OF_MONTH, c.get("Day").getAsInt());
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(day.getTime());
    }

    /**
     * Cancellations of the period grouped by reason: the customer's from the cancelled orders (their
     * cancellation record), the carrier's from the seed, in the order of the seed's performer reasons.
     */
    private static Object cancelReasons(JsonObject params) {
        String from = str(params, "DateFrom");
        String to = str(params, "DateTo");
        Map<String, Integer> performer = new LinkedHashMap<>();
        for (JsonElement title : data.getAsJsonArray("performerReasons")) performer.put(title.getAsString(), 0);
        Map<String, Integer> customer = new LinkedHashMap<>();
        for (JsonObject order : orders(params, from, to)) {
            if (!"CN".equals(str(order, "State"))) continue;
            String reason = DEFAULT_CUSTOMER_REASON;
            JsonArray history = order.has("History") && order.get("History").isJsonArray() ? order.getAsJsonArray("History") : new JsonArray();
            for (JsonElement record : history) {
                String name = str(record.getAsJsonObject(), "CancelReasonName");
                if (name != null) reason = name;
            }
            customer.merge(reason, 1, Integer::sum);
        }
        List<String> ids = departments(params);
        for (JsonElement e : data.getAsJsonArray("cancellations")) {
            JsonObject c = e.getAsJsonObject();
            if (!matches(ids, str(c, "DepartmentId"), str(c, "CompanyId")) || !inPeriod(seedDate(c), from, to)) continue;
            (c.get("CanceledByCustomer").getAsBoolean() ? customer : performer).merge(str(c, "Title"), 1, Integer::sum);
        }
        JsonArray reasons = new JsonArray();
        for (Map.Entry<String, Integer> r : customer.entrySet()) reasons.add(reason(r, true));
        for (Map.Entry<String, Integer> r : performer.entrySet()) reasons.add(reason(r, false));
        Map<String, Object> report = report(params);
        report.put("CancelReason", reasons);
        return report;
    }

    private static JsonObject reason(Map.Entry<String, Integer> r, boolean byCustomer) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", r.getKey());
        o.addProperty("Amount", r.getValue());
        o.addProperty("CanceledByCustomer", byCustomer);
        return o;
    }
}

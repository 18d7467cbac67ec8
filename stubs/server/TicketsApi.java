/*
 * Stand-in for the customer tickets and subcontract requests: Orders.EditTicket (the customer
 * confirms or declines a ticket with a rating and a comment), Orders.GetOrderDoneRequests (orders
 * whose carrier asked to sign the work done, as the user's companies see them) and
 * Orders.OrderDoneRequest (accept or decline such a request). The tickets live in OrdersApi's
 * orders; the requests of data/tickets.json are put on those orders at start.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TicketsApi {

    private static JsonObject ticketStates;

    public static void register() {
        ticketStates = StubServer.seed("orders.json").getAsJsonObject("ticketStates");
        for (JsonElement e : StubServer.seed("tickets.json").getAsJsonArray("doneRequests")) {
            JsonObject request = e.getAsJsonObject().deepCopy();
            for (JsonObject order : OrdersApi.ORDERS) {
                if (!request.get("Number").equals(order.get("Number"))) continue;
                LocalDateTime end = LocalDateTime.parse(OrdersApi.str(order, "RentEndDate"), OrdersApi.DATE_TIME);
                request.addProperty("RequestDate", end.plusMinutes(request.remove("MinutesAfterEnd").getAsLong()).format(OrdersApi.DATE_TIME));
                request.remove("Number");
                order.add("DoneRequest", request);
                break;
            }
        }
        StubServer.control("Orders.EditTicket", (params, template) -> editTicket(params.getAsJsonObject()));
        StubServer.control("Orders.GetOrderDoneRequests", (params, template) -> doneRequests(params.getAsJsonObject()));
        StubServer.control("Orders.OrderDoneRequest", (params, template) -> {
            JsonObject ticket = pendingTicket(OrdersApi.str(params.getAsJsonObject(), "OrderId"));
            setState(ticket, OrdersApi.str(params.getAsJsonObject(), "State"));
            return Map.of("code", 0, "msg", "Выбор по согласованию сохранён");
        });
    }

    /** The ticket of the order, still awaiting a decision. */
    private static JsonObject pendingTicket(String orderId) {
        JsonObject order = orderId == null ? null : OrdersApi.find(orderId);
        if (order == null || !order.has("Ticket")) throw new StubServer.ApiError(1, "Талон заявки не найден");
        JsonObject ticket = order.getAsJsonObject("Ticket");
        if (!"N".equals(OrdersApi.str(ticket, "State"))) throw new StubServer.ApiError(2, "Талон уже рассмотрен");
        return ticket;
    }

    private static void setState(JsonObject ticket, String state) {
        if (!"R".equals(state) && !"C".equals(state)) throw new StubServer.ApiError(3, "Неизвестное состояние талона");
        ticket.addProperty("State", state);
        ticket.add("StateName", ticketStates.get(state));
    }

    private static JsonObject editTicket(JsonObject params) {
        if (LoginApi.user(OrdersApi.str(params, "UserId")) == null) throw new StubServer.ApiError(4, "Пользователь не найден");
        JsonObject ticket = pendingTicket(OrdersApi.str(params, "OrderId"));
        JsonObject edit = params.getAsJsonObject("Ticket");
        setState(ticket, edit == null ? null : OrdersApi.str(edit, "State"));
        ticket.add("Rating", params.get("Rating"));
        ticket.add("Comment", edit.get("Comment"));
        return ticket;
    }

    /** Orders with a done request whose carrier is one of the user's companies; only OrderId's when given. */
    private static List<JsonObject> doneRequests(JsonObject params) {
        JsonObject user = LoginApi.user(OrdersApi.str(params, "UserId"));
        if (user == null) throw new StubServer.ApiError(4, "Пользователь не найден");
        JsonArray companies = user.getAsJsonArray("Companies");
        String orderId = OrdersApi.str(params, "OrderId");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : OrdersApi.ORDERS) {
            if (order.has("DoneRequest") && companies.contains(order.get("CarrierCompanyId"))
                    && (orderId == null || orderId.equals(OrdersApi.str(order, "OrderId")))) {
                JsonObject copy = order.deepCopy();
                copy.remove("History");
                result.add(copy);
            }
        }
        return result;
    }
}

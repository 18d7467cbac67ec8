/*
 * Stand-in for the chat service (REST on service.example/chat-nestjs) and for the two backend
 * request types the chat screens use: Orders.GetOrderNumberByIds and Membership.GetSameUsers.
 * Chats and messages start from data/chats.json and are kept in memory for the run.
 */
package server;

import static server.OrdersApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ChatsApi {
    private static final String HOST = "service.example";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final List<JsonObject> CHATS = new ArrayList<>();
    private static final List<JsonObject> MESSAGES = new ArrayList<>();
    private static JsonObject login;

    private ChatsApi() {
    }

    public static void register() {
        JsonObject seed = StubServer.seed("chats.json");
        login = StubServer.seed("login.json");
        long shift = ChronoUnit.DAYS.between(LocalDate.parse(seed.get("baseDate").getAsString()), LocalDate.now());
        seed.getAsJsonArray("chats").forEach(c -> CHATS.add(shifted(c.getAsJsonObject(), shift)));
        seed.getAsJsonArray("messages").forEach(m -> MESSAGES.add(shifted(m.getAsJsonObject(), shift)));
        StubServer.rest(HOST, "GET", "/chat-nestjs/chats", ChatsApi::getChats);
        StubServer.rest(HOST, "POST", "/chat-nestjs/chats", ChatsApi::createChat);
        StubServer.rest(HOST, "GET", "/chat-nestjs/messages/", ChatsApi::getMessages);
        StubServer.rest(HOST, "POST", "/chat-nestjs/messages", ChatsApi::postMessage);
        StubServer.rest(HOST, "PUT", "/chat-nestjs/messages/last-seen", ChatsApi::lastSeen);
        StubServer.control("Orders.GetOrderNumberByIds", ChatsApi::orderNumbers);
        StubServer.control("Membership.GetSameUsers", ChatsApi::sameUsers);
    }

    /** Seed times moved by the days from the seed's baseDate to today, as the orders are. */
    private static JsonObject shifted(JsonObject o, long days) {
        for (String key : new String[]{"createdAt", "updatedAt", "LastSeenAt"}) {
            if (str(o, key) != null) o.addProperty(key, LocalDateTime.parse(str(o, key)).plusDays(days).format(TIME));
        }
        if (o.has("users")) o.getAsJsonArray("users").forEach(u -> shifted(u.getAsJsonObject(), days));
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static synchronized JsonObject chat(String id) {
        for (JsonObject c : CHATS) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    private static JsonObject member(JsonObject chat, String userId) {
        if (!chat.has("users") || chat.get("users").isJsonNull()) return null;
        for (JsonElement u : chat.getAsJsonArray("users")) {
            if (userId != null && userId.equals(str(u.getAsJsonObject(), "Id"))) return u.getAsJsonObject();
        }
        return null;
    }

    /** GET /chats?userId= (the user's chats, with unread for that user) or /chats/{orderId} (null when none). */
    private static synchronized Object getChats(StubServer.Request req) {
        String rest = req.path.substring("/chat-nestjs/chats".length()).replaceAll("^/|/$", "");
        if (!rest.isEmpty()) return chat(rest);
        String userId = req.query.get("userId");
        JsonArray list = new JsonArray();
        for (JsonObject c : CHATS) {
            JsonObject me = member(c, userId);
            if (me == null && !userId.equals(str(c, "authorId"))) continue;
            String seen = str(me, "LastSeenAt");
            boolean unread = false;
            for (JsonObject m : MESSAGES) {
                if (c.get("id").getAsString().equals(str(m, "chatId")) && !userId.equals(str(m, "authorId"))
                        && (seen == null || str(m, "createdAt").compareTo(seen) > 0)) unread = true;
            }
            JsonObject copy = c.deepCopy();
            copy.addProperty("unread", unread);
            list.add(copy);
        }
        return list;
    }

    /** POST /chats {id = the order's id, authorId, users}: the order's chat, created when it has none. */
    private static synchronized Object createChat(StubServer.Request req) {
        JsonObject body = req.body.getAsJsonObject();
        String id = str(body, "id");
        if (id == null) throw new IllegalArgumentException("id is required");
        JsonObject existing = chat(id);
        if (existing != null) return existing;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("authorId", str(body, "authorId"));
        c.add("users", body.has("users") ? body.get("users") : new JsonArray());
        c.addProperty("createdAt", now());
        CHATS.add(c);
        return c;
    }

    /** GET /messages/{chatId}: oldest first. */
    private static synchronized Object getMessages(StubServer.Request req) {
        String chatId = req.path.substring("/chat-nestjs/messages/".length());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : MESSAGES) if (chatId.equals(str(m, "chatId"))) list.add(m);
        list.sort(Comparator.comparing(m -> str(m, "createdAt")));
        return list;
    }

    /** POST /messages {chatId, companyId, authorId, text}: stored with a new id and the server's time. */
    private static synchronized Object postMessage(StubServer.Request req) {
        JsonObject m = req.body.getAsJsonObject().deepCopy();
        JsonObject c = chat(str(m, "chatId"));
        if (c == null) throw new IllegalArgumentException("No chat " + str(m, "chatId"));
        if (str(m, "text") == null || str(m, "text").isBlank()) throw new IllegalArgumentException("Empty message");
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("createdAt", now());
        MESSAGES.add(m);
        c.addProperty("updatedAt", str(m, "createdAt"));
        return m;
    }

    /** PUT /messages/last-seen {ChatId, LastSeenAt, UserId}: the user's read mark in that chat. */
    private static synchronized Object lastSeen(StubServer.Request req) {
        JsonObject body = req.body.getAsJsonObject();
        JsonObject c = chat(str(body, "ChatId"));
        JsonObject me = c == null ? null : member(c, str(body, "UserId"));
        if (me == null) throw new IllegalArgumentException("No member " + str(body, "UserId") + " in chat " + str(body, "ChatId"));
        me.addProperty("LastSeenAt", str(body, "LastSeenAt"));
        return me;
    }

    /** {Ids}: number, date and customer company of each known order; unknown ids are left out. */
    private static Object orderNumbers(JsonElement params, String template) {
        Set<String> ids = new HashSet<>();
        params.getAsJsonObject().getAsJsonArray("Ids").forEach(id -> ids.add(id.getAsString()));
        JsonArray result = new JsonArray();
        for (JsonObject order : OrdersApi.ORDERS) {
            if (!ids.contains(str(order, "Id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", str(order, "Id"));
            o.addProperty("Number", str(order, "Number"));
            o.addProperty("Date", str(order, "CreateDate"));
            o.addProperty("CompanyId", str(order, "CustomerCompanyId"));
            result.add(o);
        }
        return result;
    }

    /**
     * {UserId, OrderId, Functions, ByCompany}: the user and the users with one of Functions in the
     * user's company (ByCompany) and in the order's customer and carrier companies.
     */
    private static Object sameUsers(JsonElement params, String template) {
        JsonObject p = params.getAsJsonObject();
        JsonObject me = null;
        for (JsonElement u : login.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserId").getAsString().equals(str(p, "UserId"))) me = u.getAsJsonObject();
        }
        if (me == null) throw new StubServer.ApiError(404, "Пользователь не найден");
        Set<String> companies = new HashSet<>();
        if (p.has("ByCompany") && p.get("ByCompany").getAsBoolean()) companies.add(str(me, "CompanyId"));
        JsonObject order = str(p, "OrderId") == null ? null : OrdersApi.find(str(p, "OrderId"));
        if (order != null) {
            companies.add(str(order, "CustomerCompanyId"));
            companies.add(str(order, "CarrierCompanyId"));
        }
        Set<String> functions = new HashSet<>();
        if (p.has("Functions") && !p.get("Functions").isJsonNull()) {
            p.getAsJsonArray("Functions").forEach(f -> functions.add(f.getAsString()));
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : login.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            boolean hasFunction = functions.isEmpty();
            for (JsonElement f : u.getAsJsonArray("Functions")) hasFunction |= functions.contains(f.getAsString());
            if (u == me || companies.contains(str(u, "CompanyId")) && hasFunction) {
                JsonObject r = new JsonObject();
                r.add("Id", u.get("UserId"));
                r.add("FullName", u.get("UserName"));
                result.add(r);
            }
        }
        return result;
    }
}

/*
 * Stand-in for the backend's login side: System.GetConfig, Membership.Auth and the five
 * Dictionary.* requests the app loads into Room after a login. Users, companies and dictionaries
 * come from data/login.json; passwords are kept as md5 hashes only.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class LoginApi {

    private static final TimeZone MOSCOW = TimeZone.getTimeZone("Europe/Moscow");
    private static JsonObject data;
    private static String androidVersion;

    public static void register() {
        data = StubServer.seed("login.json");
        androidVersion = data.getAsJsonObject("appVersion").get("Android").getAsString();
        StubServer.control("System.GetConfig", (params, template) -> config());
        StubServer.control("Membership.Auth", (params, template) -> auth(params.getAsJsonObject()));
        StubServer.control("Dictionary.GetCapacityClass", (params, template) -> data.get("capacityClasses"));
        StubServer.control("Dictionary.GetVehicleOptionTypes", (params, template) -> data.get("vehicleOptions"));
        StubServer.control("Dictionary.GetVehicleTypes", (params, template) -> data.get("vehicleTypes"));
        StubServer.control("Dictionary.GetNatureOfWork", (params, template) -> data.get("naturesOfWork"));
        StubServer.control("Dictionary.GetCompanies", (params, template) -> companies(params));
    }

    /** The app version the server announces; tests raise it to see the update offer. */
    public static void setAndroidVersion(String version) {
        androidVersion = version;
    }

    /** A seed user by id (other areas read CompanyId, DepartmentId, UserName), or null. */
    public static JsonObject user(String userId) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserId").getAsString().equals(userId)) return u.getAsJsonObject();
        }
        return null;
    }

    /** A seed company by id, or null. */
    public static JsonObject company(String companyId) {
        for (JsonElement c : data.getAsJsonArray("companies")) {
            if (c.getAsJsonObject().get("Id").getAsString().equals(companyId)) return c.getAsJsonObject();
        }
        return null;
    }

    private static List<Object> config() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ");
        format.setTimeZone(MOSCOW);
        JsonObject appVersion = data.getAsJsonObject("appVersion").deepCopy();
        appVersion.addProperty("Android", androidVersion);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("SystemTime", format.format(new Date()));
        config.put("AppVersion", appVersion);
        config.put("Functions", data.get("functions"));
        List<Object> reply = new ArrayList<>();
        reply.add(config);
        return reply;
    }

    /**
     * The client sends md5(login) and md5(md5(password) + config date + salt); the date is the
     * Moscow day of the SystemTime it got, so the day before is accepted too (a login across midnight).
     */
    private static Map<String, Object> auth(JsonObject params) {
        String salt = data.get("salt").getAsString();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(MOSCOW);
        long now = System.currentTimeMillis();
        String today = day.format(new Date(now));
        String yesterday = day.format(new Date(now - 24L * 3600 * 1000));
        String login = params.get("UserName").getAsString();
        String password = params.get("Password").getAsString();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!md5(user.get("Login").getAsString()).equals(login)) continue;
            String stored = user.get("PasswordMd5").getAsString();
            if (!md5(stored + today + salt).equals(password) && !md5(stored + yesterday + salt).equals(password)) break;
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("UserId", user.get("UserId"));
            session.put("ProjectCode", user.get("ProjectCode"));
            if (params.has("ShowProfile") && params.get("ShowProfile").getAsBoolean()) {
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("UserName", user.get("UserName"));
                profile.put("Functions", user.get("Functions"));
                session.put("UserProfile", profile);
            }
            if (params.has("TokenMobile") && !params.get("TokenMobile").isJsonNull()) {
                user.add("TokenMobile", params.get("TokenMobile"));
            }
            return session;
        }
        throw new StubServer.ApiError(401, "Неверный логин или пароль");
    }

    private static JsonArray companies(JsonElement params) {
        JsonObject user = user(params.getAsJsonObject().get("UserId").getAsString());
        if (user == null) throw new StubServer.ApiError(404, "Пользователь не найден");
        JsonArray result = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("Companies")) {
            result.add(company(id.getAsString()));
        }
        return result;
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

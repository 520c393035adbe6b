package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The back end's state, in memory: users and their sessions, the teldetras and the catalogue
 * (seeded from seed.json beside this class), and what users create (queries, chats, calls,
 * reports, wallet, cart, orders, notifications). Records other than users are JSON objects with
 * the keys the app reads, so each area can keep its own fields.
 *
 * The server handles one request at a time while holding this object's lock; code outside the
 * server (tests) should synchronize on it too.
 */
public class Store {

    /** A registered user, or a guest session's owner (guest = true, id 0). */
    public static class User {
        public int id;
        public boolean guest;
        public String email;
        public String password;
        public String first_name;
        public String last_name;
        public String gender;
        public String mobile;
        public String country_code;
        public String birth_date;
        public String birth_time;
        public String birth_place;
        public String occupation;
        public String marital_status;
        public String profile_img;
        public String refer_code;
        public String referred_by;
        public String device_type;
        public String device_token;
        /** The wallet balance, as the app shows it. */
        public String wallet = "0";
        /** Set by forgot-password; a password reset is accepted only while it is set. */
        public boolean resetPending;
        /** The location the home screen was last asked with. */
        public String location;
    }

    /** seed.json as read. */
    public final JsonObject seed;

    public final List<User> users = new ArrayList<>();
    /** token -> user (guest sessions too). */
    public final Map<String, User> sessions = new HashMap<>();

    public final JsonArray astrologers;
    public final List<JsonObject> queries = new ArrayList<>();
    public final List<JsonObject> chats = new ArrayList<>();
    public final List<JsonObject> calls = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> transactions = new ArrayList<>();
    /** user id -> cart lines. */
    public final Map<Integer, List<JsonObject>> carts = new HashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();

    private int nextId = 1;

    /** The server's base URL; "{base}" in seed texts stands for it. */
    private String baseUrl = "";

    public Store(JsonObject seed) {
        this.seed = seed;
        this.astrologers = seed.getAsJsonArray("astrologers");
    }

    /** A store seeded from seed.json (on the class path beside this class). */
    public static Store seeded() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("com/galrara/backend/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** An id not used before in this store (for any kind of record). */
    public synchronized int newId() {
        return nextId++;
    }

    /** A seed value (object or array) with "{base}" replaced by the server's URL. */
    public JsonElement seedValue(String key) {
        return withBase(seed.get(key));
    }

    /** A copy of element with "{base}" in every string replaced by the server's URL. */
    public JsonElement withBase(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return element;
        }
        if (element.isJsonPrimitive()) {
            if (element.getAsJsonPrimitive().isString()) {
                return new JsonPrimitive(element.getAsString().replace("{base}", baseUrl));
            }
            return element;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(withBase(e));
            }
            return copy;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            copy.add(e.getKey(), withBase(e.getValue()));
        }
        return copy;
    }

    /** A setting from seed.json "settings", "{base}" replaced. */
    public JsonElement setting(String key) {
        return withBase(seed.getAsJsonObject("settings").get(key));
    }

    // users and sessions

    public User userByEmail(String email) {
        for (User u : users) {
            if (!u.guest && u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (!u.guest && u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** A new token that signs in as user. */
    public String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user a token belongs to, or null. */
    public User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The "user" object of the sign-up and sign-in answers (SignUpModel.User). */
    public JsonObject userJson(User u, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("id", u.id);
        json.addProperty("token", token);
        json.addProperty("email", u.email);
        json.addProperty("first_name", u.first_name);
        json.addProperty("last_name", u.last_name);
        json.addProperty("gender", u.gender);
        json.addProperty("mobile", u.mobile);
        json.addProperty("country_code", u.country_code);
        json.addProperty("birth_date", u.birth_date);
        json.addProperty("birth_time", u.birth_time);
        json.addProperty("birth_place", u.birth_place);
        json.addProperty("occupation", u.occupation);
        json.addProperty("marital_status", u.marital_status);
        json.addProperty("profile_img", u.profile_img);
        json.addProperty("refer_code", u.refer_code);
        json.addProperty("refer_amount", setting("refer_amount").getAsString());
        json.addProperty("wallet", u.wallet);
        return json;
    }

    // teldetras

    public JsonObject astrologer(int astroId) {
        for (JsonElement e : astrologers) {
            if (e.getAsJsonObject().get("astro_id").getAsInt() == astroId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of a skill id from seed.json "skills". */
    public String skillName(int skillId) {
        for (JsonElement e : seed.getAsJsonArray("skills")) {
            if (e.getAsJsonObject().get("pk_skill_id").getAsInt() == skillId) {
                return e.getAsJsonObject().get("skills").getAsString();
            }
        }
        return "";
    }

    /** The records of list that belong to user (key "fk_user_id"). */
    public List<JsonObject> ofUser(List<JsonObject> list, User user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.has("fk_user_id") && o.get("fk_user_id").getAsInt() == user.id) {
                mine.add(o);
            }
        }
        return mine;
    }
}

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
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The back end's state, in memory: users and their sessions, the teldetras and the catalogue
 * (seeded from seed.json beside this class), and what users create (queries with their chat
 * messages, calls, reports, wallet, cart, orders, notifications, ...). Records other than users
 * are JSON objects with the keys the app reads, so each area can keep its own fields.
 *
 * The app has no part in what the other side does (the telephony provider ends a call, the
 * teldetra writes in a chat, delivers a report, comes online): completeCall, teldetraMessage,
 * completeReport and setAvailability do that, for tests (and payNextPayPalPayment pays the next
 * PayPal payment).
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
        /** Where birth_place is, as the profile form sends it. */
        public String birth_lat;
        public String birth_lng;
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
        /** Calls placed and chats asked so far (the first of each has free minutes). */
        public int callCount;
        public int chatCount;
    }

    /** seed.json as read. */
    public final JsonObject seed;

    public final List<User> users = new ArrayList<>();
    /** token -> user (guest sessions too). */
    public final Map<String, User> sessions = new HashMap<>();

    public final JsonArray astrologers;
    /** Chat queries (key req_id); status 0 pending, 1 accepted (chat running), 2 rejected, 3 completed, 4 expired. */
    public final List<JsonObject> queries = new ArrayList<>();
    /** Chat messages (key message_id) of the queries (key request_id). */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Calls (key history_id). */
    public final List<JsonObject> calls = new ArrayList<>();
    /** Report requests (key req_id), status as for queries. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Wallet movements; type 1 call, 2 chat, 3 report (debits), 4 recharge, 5 referral bonus (credits). */
    public final List<JsonObject> transactions = new ArrayList<>();
    /** Payments the app reported as pending (key transaction_id / order_id). */
    public final List<JsonObject> pendingPayments = new ArrayList<>();
    /** PayPal recharges begun (key recharge_id); "paid" once the app reports the recharge. */
    public final List<JsonObject> paypalRecharges = new ArrayList<>();
    /** Cart lines: fk_user_id, product_id, qty. */
    public final List<JsonObject> cart = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    /** fk_user_id follows astro_id. */
    public final List<JsonObject> follows = new ArrayList<>();
    /** fk_user_id wants to hear when astro_id is online for type ("call" / "chat"). */
    public final List<JsonObject> notifyMe = new ArrayList<>();
    /** Playlist entries (key playlist_video_id): fk_user_id, video_id. */
    public final List<JsonObject> playlist = new ArrayList<>();
    /** Reviews of the teldetras: astro_id, user, user_profile, text, type, ratings (seeded, then the users'). */
    public final List<JsonObject> ratings = new ArrayList<>();
    /** Uploaded files (profile photos) by name, served under static/. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** The server's clock; a test may set a fixed or offset one (chat charges go by it). */
    public Clock clock = Clock.systemDefaultZone();

    private int nextId = 1;

    /** Set by payNextPayPalPayment (a test): the next PayPal page answers paid. */
    private boolean payPalPayNext;

    /** The server's base URL; "{base}" in seed texts stands for it. */
    private String baseUrl = "";

    public Store(JsonObject seed) {
        this.seed = seed;
        this.astrologers = seed.getAsJsonArray("astrologers");
        for (JsonElement e : seed.getAsJsonArray("ratings")) {
            ratings.add(e.getAsJsonObject().deepCopy());
        }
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

    /** "first last" of a teldetra. */
    public static String astroName(JsonObject a) {
        return a.get("first_name").getAsString() + " " + a.get("last_name").getAsString();
    }

    /**
     * A teldetra's availability for "call" (call_now) or "chat" (ask_query): "1" available, "2"
     * offline (seed value), "3" busy while a call of theirs is in progress or a chat of theirs
     * is running.
     */
    public String availability(JsonObject astro, String kind) {
        String base = astro.get(kind.equals("call") ? "call_now" : "ask_query").getAsString();
        if (!base.equals("1")) {
            return base;
        }
        int astroId = astro.get("astro_id").getAsInt();
        for (JsonObject c : calls) {
            if (c.get("fk_astro_id").getAsInt() == astroId && c.get("leg2status").getAsString().equals("in-progress")) {
                return "3";
            }
        }
        for (JsonObject q : queries) {
            if (q.get("fk_astro_id").getAsInt() == astroId && q.get("status").getAsInt() == 1) {
                return "3";
            }
        }
        return base;
    }

    /** When an offline teldetra is next online (epoch ms, as text); "" when not offline. */
    public String nextOnline(JsonObject astro, String kind) {
        if (!availability(astro, kind).equals("2")) {
            return "";
        }
        return String.valueOf(millis() + astro.get("offline_minutes").getAsLong() * 60000L);
    }

    // records

    /** The record of list whose key is id, or null. */
    public static JsonObject find(List<JsonObject> list, String key, long id) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** As find, but only a record of user (key "fk_user_id"). */
    public static JsonObject findOf(List<JsonObject> list, String key, long id, User user) {
        JsonObject o = find(list, key, id);
        return o != null && o.get("fk_user_id").getAsInt() == user.id ? o : null;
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

    /** A new record of user with its id under idKey. */
    public JsonObject newRecord(String idKey, User user) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, newId());
        o.addProperty("fk_user_id", user.id);
        return o;
    }

    // time and money

    public long millis() {
        return clock.millis();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", the form the app parses. */
    public String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(clock.getZone()));
        return format.format(new Date(millis()));
    }

    /** An amount as the app shows it: "250", "249.5". */
    public static String money(double amount) {
        double rounded = Math.round(amount * 100) / 100.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    /** A number from text; 0 when empty or not a number. */
    public static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A record's value as text; "" when absent or null. */
    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public double balance(User u) {
        return number(u.wallet);
    }

    /** Moves amount into (credit, positive) or out of (debit, negative) the wallet and records it. */
    public JsonObject transaction(User u, double amount, String type, String text) {
        u.wallet = money(balance(u) + amount);
        JsonObject t = newRecord("id", u);
        t.addProperty("transaction_id", "TXN" + t.get("id").getAsInt());
        t.addProperty("text", text);
        t.addProperty("type", type);
        t.addProperty("amount", money(Math.abs(amount)));
        t.addProperty("created_date", now());
        transactions.add(t);
        return t;
    }

    /** Free minutes for a user's next call or chat: the seed's number for the first one, else 0. */
    public int freeMinutes(User u, String kind) {
        boolean call = kind.equals("call");
        return (call ? u.callCount : u.chatCount) == 0
                ? setting(call ? "free_call_minutes" : "free_chat_minutes").getAsInt() : 0;
    }

    /**
     * The "data" of the call / chat checks (CallNowModel.Data, AskQueryModel.Data). The minimum
     * balance is the rate times the seed's minimum minutes; free minutes waive it. issue is empty
     * when the user may go on, "Recharge" when the balance is short, else the reason.
     */
    public JsonObject verifyData(User u, JsonObject astro, String kind) {
        boolean call = kind.equals("call");
        double rate = number(astro.get(call ? "call_now_rate" : "ask_query_rate").getAsString());
        double balance = balance(u);
        int free = freeMinutes(u, kind);
        double minBalance = rate * setting(call ? "min_call_minutes" : "min_chat_minutes").getAsInt();
        String availability = availability(astro, kind);
        String issue = "";
        if (availability.equals("2")) {
            issue = astroName(astro) + " is offline now";
        } else if (availability.equals("3")) {
            issue = astroName(astro) + " is busy now, please try after some time";
        } else if (free == 0 && balance < minBalance) {
            issue = "Recharge";
        }
        JsonObject data = new JsonObject();
        data.addProperty("min_req_balance", money(minBalance));
        data.addProperty("issue", issue);
        data.addProperty("balance", u.wallet);
        data.addProperty("totalMins", String.valueOf(free + (rate > 0 ? (long) Math.floor(balance / rate) : 0)));
        data.addProperty("freeMins", String.valueOf(free));
        data.addProperty("demo_call_popup_text", free > 0 ? setting("demo_popup_text").getAsString() : "");
        return data;
    }

    /** The seed promo code for scope ("recharge" / "cart"), case ignored; null when there is none. */
    public JsonObject promo(String code, String scope) {
        for (JsonElement e : seed.getAsJsonArray("promo_codes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())
                    && p.get("scope").getAsString().equals(scope)) {
                return p;
            }
        }
        return null;
    }

    /** Why code cannot be used on amount in scope; null when it can. */
    public String promoProblem(String code, String scope, double amount) {
        JsonObject p = promo(code, scope);
        if (p == null) {
            return "Invalid promo code";
        }
        if (amount < p.get("min_amount").getAsDouble()) {
            return "This code needs an amount of at least " + p.get("min_amount").getAsString();
        }
        return null;
    }

    /** A notification for user (UserNoticationListModel.Data). */
    public void notify(int userId, String type, JsonObject astro, int actionId, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("notification_id", newId());
        n.addProperty("fk_user_id", userId);
        n.addProperty("type", type);
        n.addProperty("astro_id", astro.get("astro_id").getAsInt());
        n.addProperty("action_id", actionId);
        n.addProperty("teldetra", astroName(astro));
        n.addProperty("profile_image", astro.get("profile_image").getAsString());
        n.addProperty("created_date", now());
        n.addProperty("text", text);
        n.addProperty("is_read", 0);
        notifications.add(n);
    }

    /**
     * Stores a user's rating of a call, chat or report (record gets ratings and review), adds
     * it to the teldetra's reviews and folds it into the teldetra's average.
     */
    public void rate(User u, JsonObject record, float stars, String text, String type) {
        JsonObject astro = astrologer(record.get("fk_astro_id").getAsInt());
        record.addProperty("ratings", stars);
        record.addProperty("review", text == null ? "" : text);
        JsonObject review = new JsonObject();
        review.addProperty("astro_id", astro.get("astro_id").getAsInt());
        review.addProperty("user", u.first_name);
        review.addProperty("user_profile", u.profile_img == null ? "" : u.profile_img);
        review.addProperty("text", text == null ? "" : text);
        review.addProperty("type", type);
        review.addProperty("ratings", stars);
        ratings.add(review);
        int raters = astro.get("total_raters").getAsInt();
        double average = (astro.get("total_ratings").getAsDouble() * raters + stars) / (raters + 1);
        astro.addProperty("total_raters", raters + 1);
        astro.addProperty("total_ratings", Math.round(average * 10) / 10.0);
    }

    // the other side (teldetra, telephony): the app has no part in these; tests call them

    /**
     * The telephony provider's report that a call ended after seconds of conversation (0: not
     * answered). The minutes beyond the free ones are charged at the call's rate, at most the
     * wallet balance.
     */
    public void completeCall(int historyId, int seconds) {
        JsonObject c = find(calls, "history_id", historyId);
        User u = userById(c.get("fk_user_id").getAsInt());
        JsonObject astro = astrologer(c.get("fk_astro_id").getAsInt());
        String status = seconds > 0 ? "completed" : "no-answer";
        long minutes = (seconds + 59) / 60;
        double price = Math.min(Math.max(0, minutes - c.get("free_min").getAsInt()) * number(c.get("rate").getAsString()), balance(u));
        c.addProperty("conversation_duration", seconds);
        c.addProperty("end_time", now());
        c.addProperty("leg1status", "completed");
        c.addProperty("leg2status", status);
        c.addProperty("status", status);
        c.addProperty("leg1duration", String.valueOf(seconds));
        c.addProperty("leg2duration", String.valueOf(seconds));
        c.addProperty("price", money(price));
        if (price > 0) {
            transaction(u, -price, "1", "Call with " + astroName(astro));
        }
        notify(u.id, "call", astro, historyId, seconds > 0 ? "Your call with " + astroName(astro) + " has ended"
                : astroName(astro) + " could not answer your call");
    }

    /**
     * A teldetra's availability for "call" or "chat" changes to status ("1" online, "2" offline
     * for offlineMinutes); coming online tells the users who asked to be notified.
     */
    public void setAvailability(int astroId, String kind, String status, int offlineMinutes) {
        JsonObject astro = astrologer(astroId);
        astro.addProperty(kind.equals("call") ? "call_now" : "ask_query", status);
        astro.addProperty("offline_minutes", offlineMinutes);
        if (status.equals("1")) {
            for (JsonObject mark : new ArrayList<>(notifyMe)) {
                if (mark.get("astro_id").getAsInt() == astroId && mark.get("type").getAsString().equals(kind)) {
                    notify(mark.get("fk_user_id").getAsInt(), "astro_online", astro, astroId, astroName(astro) + " is online now");
                    notifyMe.remove(mark);
                }
            }
        }
    }

    /** A message from the teldetra in a running chat. */
    public JsonObject teldetraMessage(int requestId, String text) {
        JsonObject q = find(queries, "req_id", requestId);
        JsonObject m = new JsonObject();
        m.addProperty("message_id", newId());
        m.addProperty("request_id", requestId);
        m.addProperty("text", text);
        m.addProperty("sender", q.get("fk_astro_id").getAsInt());
        m.addProperty("receiver", q.get("fk_user_id").getAsInt());
        m.addProperty("sender_role", 1);
        m.addProperty("receiver_role", 0);
        messages.add(m);
        return m;
    }

    /** PayPal (its page is Wallet's paypalPage): the next payment page reports the payment as made. */
    public void payNextPayPalPayment() {
        payPalPayNext = true;
    }

    /** Whether the PayPal page being served is paid; takes back payNextPayPalPayment. */
    boolean takePayPalPaid() {
        boolean paid = payPalPayNext;
        payPalPayNext = false;
        return paid;
    }

    /** The teldetra delivers a report (status 3) at link. */
    public void completeReport(int reqId, String link) {
        JsonObject r = find(reports, "req_id", reqId);
        r.addProperty("status", 3);
        r.addProperty("report_link", link);
        r.addProperty("ended_date", now());
        notify(r.get("fk_user_id").getAsInt(), "report", astrologer(r.get("fk_astro_id").getAsInt()), reqId,
                "Your report is ready");
    }
}

package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.SESSION;

/**
 * Home area: the home screen (HomeScreenModel) and today's prediction (TodayPredictionModel).
 */
public class HomeRoutes extends Routes {

    private static final String[] PREDICTION_AREAS = {"health", "emotions", "profession", "luck", "personal_life", "travel"};

    public HomeRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", Paths.HOME, SESSION, this::homeScreen);
        server.route("POST", Paths.TODAY_PREDICTION, NONE, this::todayPrediction);
    }

    Reply homeScreen(Call call) {
        Store.User user = call.user;
        if (call.queryParam(Paths.HOME_LOCATION) != null) {
            user.location = call.queryParam(Paths.HOME_LOCATION);
        }
        JsonObject data = new JsonObject();
        data.addProperty("wallet", user.wallet);
        int unread = 0;
        for (JsonObject n : store.ofUser(store.notifications, user)) {
            if (!n.has("is_read") || n.get("is_read").getAsInt() == 0) {
                unread++;
            }
        }
        data.addProperty("admin_notif_count", unread);
        for (String key : new String[]{"admin_title", "admin_text", "banner_image", "homepage_promocode_message",
                "cartpage_promocode_message", "skiplogin_promocode_message", "refer_amount", "refer_amount_msg",
                "current_version_android", "is_mandatory_update", "update_title", "update_des"}) {
            data.add(key, store.setting(key));
        }
        data.add("categorylist", store.seedValue("categories"));
        data.add("offerlist", store.seedValue("offers"));
        data.add("top_list", topList(user));
        data.add("products", store.seedValue("products"));
        data.add("videoList", store.seedValue("videos"));
        data.add("lastCall", lastCall(user));
        data.add("lastQuerie", lastQuery(user));
        JsonObject json = new JsonObject();
        json.add("data", data);
        return Reply.ok(json);
    }

    /**
     * Sections of teldetras: all by rating, this month's, and one per category that has any. The
     * first two (the home screen's upper list) come expanded (astro_hide true), the rest collapsed.
     */
    private JsonArray topList(Store.User user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.astrologers) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparingDouble((JsonObject a) -> a.get("total_ratings").getAsDouble()).reversed());
        JsonArray sections = new JsonArray();
        sections.add(section("Top Teldetras", "all", 0, all, user));
        List<JsonObject> monthly = new ArrayList<>();
        for (JsonObject a : all) {
            if (a.get("monthly").getAsInt() == 1) {
                monthly.add(a);
            }
        }
        if (!monthly.isEmpty()) {
            sections.add(section("Top This Month", "monthly", 0, monthly, user));
        }
        for (JsonElement c : store.seed.getAsJsonArray("categories")) {
            int categoryId = c.getAsJsonObject().get("pk_category_id").getAsInt();
            List<JsonObject> inCategory = new ArrayList<>();
            for (JsonObject a : all) {
                for (JsonElement id : a.getAsJsonArray("categories")) {
                    if (id.getAsInt() == categoryId) {
                        inCategory.add(a);
                    }
                }
            }
            if (!inCategory.isEmpty()) {
                sections.add(section(c.getAsJsonObject().get("category").getAsString(), "category", categoryId, inCategory, user));
            }
        }
        for (int i = 0; i < Math.min(2, sections.size()); i++) {
            sections.get(i).getAsJsonObject().addProperty("astro_hide", true);
        }
        return sections;
    }

    private JsonObject section(String title, String filterBy, int filterId, List<JsonObject> astrologers, Store.User user) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("filter_by", filterBy);
        section.addProperty("filter_id", filterId);
        section.addProperty("astro_hide", false);
        section.add("obrodex", Reply.array(astrologers, a -> teldetra(a, user)));
        return section;
    }

    /** The user's latest call, if any: [{history_id, user_name, profile_img, status}]. */
    private JsonArray lastCall(Store.User user) {
        JsonArray result = new JsonArray();
        List<JsonObject> mine = store.ofUser(store.calls, user);
        if (!mine.isEmpty()) {
            JsonObject c = mine.get(mine.size() - 1);
            JsonObject last = new JsonObject();
            last.add("history_id", c.get("history_id"));
            last.add("user_name", c.get("user_name"));
            last.add("profile_img", store.withBase(c.get("profile_img")));
            last.add("status", c.get("status"));
            result.add(last);
        }
        return result;
    }

    /** The user's latest chat query, if any: [{req_id, fk_astro_id, user_name, profile_img, query, status}]. */
    private JsonArray lastQuery(Store.User user) {
        JsonArray result = new JsonArray();
        List<JsonObject> mine = store.ofUser(store.queries, user);
        if (!mine.isEmpty()) {
            JsonObject q = mine.get(mine.size() - 1);
            JsonObject last = new JsonObject();
            last.add("req_id", q.get("req_id"));
            last.add("fk_astro_id", q.get("fk_astro_id"));
            last.add("user_name", q.get("astro_name"));
            last.add("profile_img", store.withBase(q.get("astro_profile_image")));
            last.add("query", q.get("query"));
            last.add("status", q.get("status"));
            result.add(last);
        }
        return result;
    }

    /**
     * TodayPredictionModel.TodayPredictionReq: birth day, month, year, hour, min, lat, lon,
     * tzone. The moon's sidereal longitude at birth (a short series for the moon and the Lahiri
     * ayanamsa, good to about a degree) gives the moon sign and nakshatra; today's texts are
     * picked from seed.json "predictions" by sign and date.
     */
    Reply todayPrediction(Call call) {
        int day = (int) call.num("day");
        int month = (int) call.num("month");
        int year = (int) call.num("year");
        if (day < 1 || month < 1 || month > 12 || year < 1) {
            JsonObject json = new JsonObject();
            json.addProperty("status", false);
            json.addProperty("msg", "Birth date is required");
            return Reply.json(Reply.REFUSED, json);
        }
        double hours = call.num("hour") + call.num("min") / 60.0 - call.num("tzone");
        double longitude = siderealMoonLongitude(julianDay(year, month, day, hours), year);
        JsonArray signs = store.seed.getAsJsonArray("moon_signs");
        JsonArray nakshatras = store.seed.getAsJsonArray("nakshatras");
        int sign = (int) (longitude / 30.0);
        int nakshatra = (int) (longitude / (360.0 / 27.0));

        Calendar today = Calendar.getInstance();
        int dayOfYear = today.get(Calendar.DAY_OF_YEAR) + 366 * today.get(Calendar.YEAR);
        JsonObject texts = store.seed.getAsJsonObject("predictions");
        JsonObject prediction = new JsonObject();
        for (int i = 0; i < PREDICTION_AREAS.length; i++) {
            JsonArray options = texts.getAsJsonArray(PREDICTION_AREAS[i]);
            int index = Math.floorMod(sign * 7 + dayOfYear * (i + 1) + i, options.size());
            prediction.add(PREDICTION_AREAS[i], options.get(index));
        }
        JsonObject json = new JsonObject();
        json.addProperty("status", true);
        json.addProperty("msg", "Today's prediction");
        json.add("birth_moon_sign", signs.get(sign));
        json.add("birth_moon_nakshatra", nakshatras.get(nakshatra));
        json.add("prediction", prediction);
        json.addProperty("prediction_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(today.getTime()));
        return Reply.ok(json);
    }

    /** Julian day of a date and UT hour. */
    static double julianDay(int year, int month, int day, double utHours) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5 + utHours / 24.0;
    }

    /** The moon's sidereal (Lahiri) longitude in degrees, 0..360. */
    static double siderealMoonLongitude(double jd, int year) {
        double d = jd - 2451545.0;
        double meanLongitude = 218.316 + 13.176396 * d;
        double meanAnomaly = Math.toRadians(134.963 + 13.064993 * d);
        double sunAnomaly = Math.toRadians(357.529 + 0.98560028 * d);
        double elongation = Math.toRadians(297.850 + 12.190749 * d);
        double tropical = meanLongitude
                + 6.289 * Math.sin(meanAnomaly)
                + 1.274 * Math.sin(2 * elongation - meanAnomaly)
                + 0.658 * Math.sin(2 * elongation)
                - 0.186 * Math.sin(sunAnomaly);
        double ayanamsa = 23.853 + (year - 2000) * 0.013969;
        return ((tropical - ayanamsa) % 360.0 + 360.0) % 360.0;
    }
}

package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Teldetras: categories, the filter screen's choices, the list (paged) and search with the
 * filter, the verified ones, a teldetra's detail and reviews, follow / unfollow, favourites and
 * notify-me.
 */
public class TeldetraRoutes extends Routes {

    public TeldetraRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", Paths.CATEGORIES, NONE, c -> Reply.data(store.seedValue("categories")));
        server.route("GET", Paths.FILTER, NONE, this::filterScreen);
        server.route("POST", Paths.TELDETRA_LIST, NONE, c -> teldetras(c, true));
        server.route("POST", Paths.TELDETRA_SEARCH, NONE, c -> teldetras(c, false));
        server.route("GET", Paths.TELDETRA_VERIFIED, NONE, this::verified);
        server.route("GET", Paths.TELDETRA_DETAIL, NONE, this::detail);
        server.route("GET", Paths.TELDETRA_RATINGS, NONE, c -> Reply.data(Reply.object("ratings", reviews(c.intParam(Paths.ID)))));
        server.route("POST", Paths.FOLLOW, USER, c -> follow(c, true));
        server.route("POST", Paths.UNFOLLOW, USER, c -> follow(c, false));
        server.route("GET", Paths.FAVOURITES, USER, this::favourites);
        server.route("POST", Paths.NOTIFY_ME, USER, this::notifyMe);
    }

    /** An "{key: value, checked: false}" choice per seed entry. */
    private JsonArray choices(String seedKey) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray(seedKey)) {
            JsonObject choice = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : Reply.object("language", e);
            choice.remove("icon");
            choice.addProperty("checked", false);
            list.add(choice);
        }
        return list;
    }

    /** The per-minute rate a tab filters on (the call rate outside the chat tab). */
    private static double rate(JsonObject a, String tab) {
        return Store.number(a.get("ask_query".equals(tab) ? "ask_query_rate" : "call_now_rate").getAsString());
    }

    /** FilterScreenModel.Data: the choices, nothing chosen; the price range spans the call and chat rates. */
    Reply filterScreen(Call call) {
        int max = 0;
        for (JsonElement e : store.astrologers) {
            max = (int) Math.max(max, Math.max(rate(e.getAsJsonObject(), "call_now"), rate(e.getAsJsonObject(), "ask_query")));
        }
        JsonObject data = new JsonObject();
        data.add("skill", choices("skills"));
        data.add("categories", choices("categories"));
        data.add("languages", choices("languages"));
        JsonArray range = new JsonArray();
        range.add(0);
        range.add(max);
        data.add("price_range", range);
        data.addProperty("rate", 0);
        data.addProperty("show", "all");
        data.addProperty("max", max);
        data.addProperty("isfilter", false);
        data.add("selectedcategory", new JsonArray());
        data.add("selectedskill", new JsonArray());
        return Reply.data(data);
    }

    /** True when a (seed) list of the teldetra has any of wanted's values; an empty wanted passes. */
    private static boolean anyOf(JsonArray values, JsonArray wanted, String idKey) {
        if (wanted == null || wanted.size() == 0) {
            return true;
        }
        for (JsonElement v : values) {
            JsonElement value = idKey == null ? v : v.getAsJsonObject().get(idKey);
            for (JsonElement w : wanted) {
                if (value.getAsString().equalsIgnoreCase(w.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * AllAstroloerModel.AllTeldetraReq (paged: page, monthly) or FindTeldetraReq (search: name or
     * skill). tab_type keeps those who offer it; with filter "true": categories, skills,
     * languages (any of), ratings (at least), price_range (the tab's per-minute rate, not for
     * reports) and show "onlyonline". Available ones first, then by rating.
     */
    Reply teldetras(Call call, boolean paged) {
        JsonObject req = call.json();
        String tab = call.str("tab_type");
        String kind = "ask_query".equals(tab) ? "chat" : "call";
        boolean filter = "true".equals(call.str("filter"));
        String search = call.str("search") == null ? "" : call.str("search").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.astrologers) {
            JsonObject a = e.getAsJsonObject();
            if (paged && call.integer("monthly") == 1 && a.get("monthly").getAsInt() != 1
                    || "call_now".equals(tab) && rate(a, tab) <= 0
                    || "ask_query".equals(tab) && rate(a, tab) <= 0
                    || "ask_report".equals(tab) && !a.get("ask_report").getAsString().equals("1")) {
                continue;
            }
            if (!search.isEmpty()) {
                StringBuilder text = new StringBuilder(Store.astroName(a));
                for (JsonElement s : a.getAsJsonArray("skills")) {
                    text.append(' ').append(store.skillName(s.getAsJsonObject().get("pk_skill_id").getAsInt()));
                }
                if (!text.toString().toLowerCase().contains(search)) {
                    continue;
                }
            }
            if (filter) {
                JsonArray range = req.getAsJsonArray("price_range");
                if (!anyOf(a.getAsJsonArray("categories"), req.getAsJsonArray("categories"), null)
                        || !anyOf(a.getAsJsonArray("skills"), req.getAsJsonArray("skills"), "pk_skill_id")
                        || !anyOf(a.getAsJsonArray("languages"), req.getAsJsonArray("languages"), null)
                        || a.get("total_ratings").getAsDouble() < call.num("ratings")
                        || range != null && range.size() == 2 && !"ask_report".equals(tab)
                        && (rate(a, tab) < range.get(0).getAsDouble() || rate(a, tab) > range.get(1).getAsDouble())
                        || "onlyonline".equals(call.str("show")) && !store.availability(a, kind).equals("1")) {
                    continue;
                }
            }
            found.add(a);
        }
        found.sort(Comparator.comparing((JsonObject a) -> !store.availability(a, kind).equals("1"))
                .thenComparing(a -> -a.get("total_ratings").getAsDouble()));
        if (paged) {
            int size = store.setting("page_size").getAsInt();
            int from = Math.max(0, call.integer("page") - 1) * size;
            found = from >= found.size() ? Collections.emptyList() : found.subList(from, Math.min(found.size(), from + size));
        }
        JsonObject data = new JsonObject();
        data.add("title", store.setting("admin_title"));
        data.add("text", store.setting("admin_text"));
        data.add("astrologers", Reply.array(found, a -> teldetra(a, call.user)));
        return Reply.data(data);
    }

    /** VerifiedTeldetra: the names of the teldetras with a stamp; HTTP 203 when there are none. */
    Reply verified(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.astrologers) {
            if (!e.getAsJsonObject().get("stamp").getAsString().isEmpty()) {
                list.add(Reply.object("teldetra", new JsonPrimitive(Store.astroName(e.getAsJsonObject()))));
            }
        }
        return list.size() == 0 ? Reply.fail(203, "No verified teldetras") : Reply.data(list);
    }

    /** The reviews of a teldetra (GetAstroAllRatingsModel.Ratings), newest first. */
    private JsonArray reviews(int astroId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.ratings) {
            if (r.get("astro_id").getAsInt() == astroId) {
                list.add(0, r);
            }
        }
        return Reply.array(list, r -> store.withBase(r));
    }

    /** TeldetraDetailModel.Data. */
    Reply detail(Call call) {
        JsonObject a = store.astrologer(call.intParam(Paths.ID));
        if (a == null) {
            return Reply.refused("Teldetra not found");
        }
        JsonObject d = teldetra(a, call.user);
        for (String key : new String[]{"youtube_video", "about_me", "experts_review", "experts_ratings"}) {
            d.add(key, a.get(key));
        }
        d.add("is_following", d.get("following"));
        JsonArray languages = new JsonArray();
        for (JsonElement l : a.getAsJsonArray("languages")) {
            languages.add(Reply.object("language", l));
        }
        d.add("languages_known", languages);
        JsonArray categories = new JsonArray();
        for (JsonElement c : store.seedValue("categories").getAsJsonArray()) {
            for (JsonElement id : a.getAsJsonArray("categories")) {
                if (id.getAsInt() == c.getAsJsonObject().get("pk_category_id").getAsInt()) {
                    categories.add(c);
                }
            }
        }
        d.add("categories", categories);
        d.add("ratings", reviews(a.get("astro_id").getAsInt()));
        d.add("articles", articles(a.get("astro_id").getAsInt()));
        d.add("videos", videos(call.user, a.get("astro_id").getAsInt()));
        return Reply.data(d);
    }

    /** FollowModel.FollowReq: astro_id. Answers msg "followed" / "unfollowed", which the app reads. */
    Reply follow(Call call, boolean on) {
        JsonObject a = astro(call, "astro_id");
        if (a == null) {
            return Reply.refused("Teldetra not found");
        }
        JsonObject mark = mark(store.follows, call.user, a.get("astro_id").getAsInt(), null);
        if (on && mark == null) {
            mark = store.newRecord("id", call.user);
            mark.add("astro_id", a.get("astro_id"));
            store.follows.add(mark);
        } else if (!on) {
            store.follows.remove(mark);
        }
        return Reply.ok(on ? "followed" : "unfollowed");
    }

    /** MyFavouriteModel.Data: the teldetras the user follows. */
    Reply favourites(Call call) {
        List<JsonObject> followed = new ArrayList<>();
        for (JsonObject f : store.ofUser(store.follows, call.user)) {
            followed.add(store.astrologer(f.get("astro_id").getAsInt()));
        }
        return Reply.data(Reply.array(followed, a -> teldetra(a, call.user)));
    }

    /** NotifyMeModel.NotifyMeReq: astro_id, notify_me (1 on, 0 off), type ("call" / "chat"). */
    Reply notifyMe(Call call) {
        JsonObject a = astro(call, "astro_id");
        String type = "chat".equals(call.str("type")) ? "chat" : "call";
        if (a == null) {
            return Reply.refused("Teldetra not found");
        }
        JsonObject mark = mark(store.notifyMe, call.user, a.get("astro_id").getAsInt(), type);
        if (call.integer("notify_me") == 1) {
            if (mark == null) {
                mark = store.newRecord("id", call.user);
                mark.add("astro_id", a.get("astro_id"));
                mark.addProperty("type", type);
                store.notifyMe.add(mark);
            }
            return Reply.ok("You will be notified when " + Store.astroName(a) + " is online");
        }
        store.notifyMe.remove(mark);
        return Reply.ok("You will not be notified for " + Store.astroName(a));
    }
}

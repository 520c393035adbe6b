package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.api.Paths;

/**
 * Base of the route files: the store, and the list / find / delete of a user's records that
 * several areas share. Records go out through Store.withBase (a copy with "{base}" replaced).
 */
public abstract class Routes {

    protected final Store store;

    protected Routes(Store store) {
        this.store = store;
    }

    public abstract void addTo(BackendServer server);

    /** The signed-in user's records of list, newest first. */
    protected JsonArray mine(Call call, List<JsonObject> list) {
        List<JsonObject> records = new ArrayList<>(store.ofUser(list, call.user));
        Collections.reverse(records);
        return Reply.array(records, o -> store.withBase(o));
    }

    /** The user's record whose key is the path's {id}, or null. */
    protected JsonObject mineById(Call call, List<JsonObject> list, String key) {
        return Store.findOf(list, key, call.intParam(Paths.ID), call.user);
    }

    /** As mineById, with the id taken from the JSON body's idField. */
    protected JsonObject mineByBody(Call call, List<JsonObject> list, String key, String idField) {
        return Store.findOf(list, key, call.integer(idField), call.user);
    }

    /** The user's record {id} as "data", or a refusal naming what. */
    protected Reply detail(Call call, List<JsonObject> list, String key, String what) {
        JsonObject o = mineById(call, list, key);
        return o == null ? Reply.refused(what + " not found") : Reply.data(store.withBase(o));
    }

    /** Deletes the user's record {id}, unless it is still going on (a running chat, a call in progress). */
    protected Reply delete(Call call, List<JsonObject> list, String key, String what) {
        JsonObject o = mineById(call, list, key);
        if (o == null) {
            return Reply.refused(what + " not found");
        }
        if (Store.text(o, "status").equals("1") || Store.text(o, "status").equals("in-progress")) {
            return Reply.refused("This " + what.toLowerCase() + " is still going on");
        }
        list.remove(o);
        return Reply.ok(what + " deleted");
    }

    /** The teldetra named by the JSON body's key, or null. */
    protected JsonObject astro(Call call, String key) {
        return store.astrologer(call.integer(key));
    }

    /** Adds the teldetra's name, photo, gender and birth date to a query / report record. */
    protected void addAstro(JsonObject record, JsonObject astro) {
        record.addProperty("fk_astro_id", astro.get("astro_id").getAsInt());
        record.addProperty("astro_id", astro.get("astro_id").getAsString());
        record.addProperty("astro_name", Store.astroName(astro));
        record.addProperty("astro_profile_image", astro.get("profile_image").getAsString());
        record.addProperty("astro_gender", astro.get("gender").getAsString());
        record.addProperty("astro_dob", astro.get("dob").getAsString());
    }

    /**
     * A teldetra as the lists show it (AllAstroloerModel.Teldetra; the home screen and the
     * favourites read a part of it): availability for calls and chats, when an offline one is
     * next online, and what the signed-in user (may be null) follows or waits for.
     */
    protected JsonObject teldetra(JsonObject a, Store.User u) {
        JsonObject t = new JsonObject();
        for (String key : new String[]{"astro_id", "first_name", "last_name", "stamp", "email", "profile_image", "experience",
                "ask_report", "total_ratings", "total_raters", "call_now_rate", "ask_query_rate", "ask_report_rate",
                "view_call_inr_price", "view_chat_inr_price", "deal_text"}) {
            t.add(key, store.withBase(a.get(key)));
        }
        String callNow = store.availability(a, "call");
        String askQuery = store.availability(a, "chat");
        t.addProperty("call_now", callNow);
        t.addProperty("ask_query", askQuery);
        t.addProperty("status", callNow.equals("1") || askQuery.equals("1") ? 1 : 0);
        t.addProperty("last_login_time", store.nextOnline(a, "call"));
        t.addProperty("next_login_time_chat", store.nextOnline(a, "chat"));
        List<String> languages = new ArrayList<>();
        for (JsonElement l : a.getAsJsonArray("languages")) {
            languages.add(l.getAsString());
        }
        t.addProperty("languages_known", String.join(", ", languages));
        JsonArray skills = new JsonArray();
        for (JsonElement s : a.getAsJsonArray("skills")) {
            JsonObject skill = new JsonObject();
            skill.addProperty("skills", store.skillName(s.getAsJsonObject().get("pk_skill_id").getAsInt()));
            skill.add("is_specialist", s.getAsJsonObject().get("is_specialist"));
            skills.add(skill);
        }
        t.add("skills", skills);
        boolean user = u != null && !u.guest;
        int astroId = a.get("astro_id").getAsInt();
        t.addProperty("following", user && mark(store.follows, u, astroId, null) != null ? 1 : 0);
        t.addProperty("notify_me", user && mark(store.notifyMe, u, astroId, "call") != null ? 1 : 0);
        t.addProperty("notify_mechat", user && mark(store.notifyMe, u, astroId, "chat") != null ? 1 : 0);
        boolean demo = user && store.freeMinutes(u, "call") > 0;
        t.addProperty("demo_call_available", demo);
        t.addProperty("demo_call_text", demo ? store.setting("demo_call_text").getAsString() : "");
        return t;
    }

    /** The user's entry of list (follows, notify-me) for the teldetra and type (null: any), or null. */
    protected JsonObject mark(List<JsonObject> list, Store.User u, int astroId, String type) {
        for (JsonObject o : store.ofUser(list, u)) {
            if (o.get("astro_id").getAsInt() == astroId && (type == null || type.equals(Store.text(o, "type")))) {
                return o;
            }
        }
        return null;
    }

    /** The articles (GetArticleModel.Articles) of a teldetra, or all of them for 0. */
    protected JsonArray articles(int astroId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("articles")) {
            JsonObject a = (JsonObject) store.withBase(e);
            if (astroId == 0 || a.get("astro_id").getAsInt() == astroId) {
                a.addProperty("teldetra", Store.astroName(store.astrologer(a.get("astro_id").getAsInt())));
                list.add(a);
            }
        }
        return list;
    }

    /**
     * The videos (VideoListModel.VideoListData) of a teldetra, or all of them for 0, with the
     * user's playlist entry (u may be null) and how many playlists hold each.
     */
    protected JsonArray videos(Store.User u, int astroId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (astroId != 0 && v.get("astro_id").getAsInt() != astroId) {
                continue;
            }
            int popular = 0;
            JsonObject entry = null;
            for (JsonObject p : store.playlist) {
                if (p.get("video_id").getAsString().equals(v.get("video_id").getAsString())) {
                    popular++;
                    if (u != null && p.get("fk_user_id").getAsInt() == u.id) {
                        entry = p;
                    }
                }
            }
            v.addProperty("popular_index", popular);
            v.addProperty("added_in_playlist", entry != null);
            v.addProperty("playlist_video_id", entry == null ? "" : entry.get("playlist_video_id").getAsString());
            list.add(v);
        }
        return list;
    }

    /** Copies the JSON body's text values of keys into record. */
    protected static void copy(Call call, JsonObject record, String... keys) {
        for (String key : keys) {
            record.addProperty(key, call.str(key));
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}

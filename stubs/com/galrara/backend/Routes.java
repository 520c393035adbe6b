package com.galrara.backend;

import com.google.gson.JsonArray;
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

    /** Deletes the user's record {id}. */
    protected Reply delete(Call call, List<JsonObject> list, String key, String what) {
        JsonObject o = mineById(call, list, key);
        if (o == null) {
            return Reply.refused(what + " not found");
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

package com.galrara.backend;

import com.google.gson.JsonObject;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Calls: the check before a call, placing it (a call record in progress; the phone bridge is
 * the telephony provider's, whose end-of-call report is Store.completeCall), the call history
 * and its detail, deleting and rating a call.
 */
public class CallRoutes extends Routes {

    public CallRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("POST", Paths.CALL_VERIFY, USER, this::verify);
        server.route("POST", Paths.CALL, USER, this::callNow);
        server.route("GET", Paths.CALL_HISTORY, USER, c -> Reply.data(Reply.object("data", mine(c, store.calls))));
        server.route("GET", Paths.CALL_HISTORY_ITEM, USER, c -> detail(c, store.calls, "history_id", "Call"));
        server.route("DELETE", Paths.CALL_HISTORY_ITEM, USER, c -> delete(c, store.calls, "history_id", "Call"));
        server.route("POST", Paths.CALL_RATE, USER, this::rate);
    }

    /** CallNowModel.VerifyCallNowReq: astro_id. */
    Reply verify(Call call) {
        JsonObject astro = astro(call, "astro_id");
        return astro == null ? Reply.refused("Teldetra not found") : Reply.data(store.verifyData(call.user, astro, "call"));
    }

    /** CallNowModel.CallNowReq. HTTP 403 when the teldetra cannot take a call now. */
    Reply callNow(Call call) {
        JsonObject astro = astro(call, "astro_id");
        if (astro == null) {
            return Reply.refused("Teldetra not found");
        }
        if (!store.availability(astro, "call").equals("1")) {
            return Reply.fail(403, "Please try after some time");
        }
        JsonObject check = store.verifyData(call.user, astro, "call");
        if (!check.get("issue").getAsString().isEmpty()) {
            return Reply.refused("Your balance is too low for this call, please recharge");
        }
        if (isBlank(call.str("phone"))) {
            return Reply.refused("Enter your phone number");
        }
        int freeMin = store.freeMinutes(call.user, "call");
        JsonObject c = store.newRecord("history_id", call.user);
        c.addProperty("fk_astro_id", astro.get("astro_id").getAsInt());
        c.addProperty("call_id", "CALL" + c.get("history_id").getAsInt());
        c.addProperty("user_name", Store.astroName(astro));
        c.addProperty("profile_img", astro.get("profile_image").getAsString());
        copy(call, c, "name", "for", "gender", "birth_date", "birth_time", "birth_place", "occupation");
        c.addProperty("from_", call.str("phone"));
        c.addProperty("to_", Store.astroName(astro));
        c.addProperty("rate", astro.get("call_now_rate").getAsString());
        c.addProperty("free_min", freeMin);
        c.addProperty("demo_call_text", freeMin > 0 ? store.setting("demo_call_text").getAsString() : "");
        c.addProperty("ratings", 0);
        c.addProperty("review", "");
        c.addProperty("conversation_duration", 0);
        c.addProperty("price", "0");
        c.addProperty("leg1duration", "0");
        c.addProperty("leg2duration", "0");
        c.addProperty("leg1status", "in-progress");
        c.addProperty("leg2status", "in-progress");
        c.addProperty("status", "in-progress");
        c.addProperty("start_time", store.now());
        c.addProperty("end_time", "");
        c.addProperty("created_at", store.now());
        store.calls.add(c);
        call.user.callCount++;
        return Reply.ok("You will get a call on " + call.str("phone") + " shortly");
    }

    /** RattingToTeldetraModel.RattingToTeldetraReq: call_history_id, ratings, text. */
    Reply rate(Call call) {
        JsonObject c = mineByBody(call, store.calls, "history_id", "call_history_id");
        if (c == null) {
            return Reply.refused("Call not found");
        }
        if (!c.get("leg2status").getAsString().equals("completed")) {
            return Reply.refused("A call can be rated once it is completed");
        }
        store.rate(call.user, c, (float) call.num("ratings"), call.str("text"), "call");
        return Reply.ok("Thank you for your feedback");
    }
}

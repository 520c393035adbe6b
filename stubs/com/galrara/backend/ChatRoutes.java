package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Chat queries: the check before a chat, asking (a query that the teldetra, being online and
 * free, accepts at once: the chat runs from then on), the user's queries and their detail,
 * deleting, the chat itself (messages kept per query; Store.teldetraMessage is the teldetra's
 * side), ending it (charged by the minute from the rate, less the free minutes, from the
 * wallet) and rating it.
 */
public class ChatRoutes extends Routes {

    public ChatRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("POST", Paths.QUERY_VERIFY, USER, this::verify);
        server.route("POST", Paths.QUERY, USER, this::ask);
        server.route("GET", Paths.QUERY, USER, c -> Reply.data(mine(c, store.queries)));
        server.route("GET", Paths.QUERY_ITEM, USER, c -> detail(c, store.queries, "req_id", "Query"));
        server.route("DELETE", Paths.QUERY_ITEM, USER, c -> delete(c, store.queries, "req_id", "Query"));
        server.route("POST", Paths.CHAT_DETAILS, USER, this::details);
        server.route("POST", Paths.CHAT_SEND, USER, this::send);
        server.route("POST", Paths.CHAT_END, USER, this::end);
        server.route("POST", Paths.CHAT_RATE, USER, this::rate);
    }

    /** AskQueryModel.VerifyAskQueryReq: astro_id. */
    Reply verify(Call call) {
        JsonObject astro = astro(call, "astro_id");
        return astro == null ? Reply.refused("Teldetra not found") : Reply.data(store.verifyData(call.user, astro, "chat"));
    }

    /** AskQueryModel.AskQueryReq. */
    Reply ask(Call call) {
        JsonObject astro = astro(call, "astro_id");
        if (astro == null) {
            return Reply.refused("Teldetra not found");
        }
        String issue = store.verifyData(call.user, astro, "chat").get("issue").getAsString();
        if (!issue.isEmpty()) {
            return Reply.refused(issue.equals("Recharge") ? "Your balance is too low for this chat, please recharge" : issue);
        }
        if (isBlank(call.str("query"))) {
            return Reply.refused("Enter your query");
        }
        int freeMin = store.freeMinutes(call.user, "chat");
        JsonObject q = store.newRecord("req_id", call.user);
        addAstro(q, astro);
        copy(call, q, "query", "category_id", "queryfor", "name", "mobile", "birthplace", "birthdate", "birthtime",
                "gender", "occupation", "marital_status", "spouse_name", "lat", "lng");
        q.addProperty("rate", astro.get("ask_query_rate").getAsString());
        q.addProperty("free_min", freeMin);
        q.addProperty("demo_chat_text", freeMin > 0 ? store.setting("demo_popup_text").getAsString() : "");
        q.addProperty("status", 1);
        q.addProperty("accepted_millis", store.millis());
        q.addProperty("cost", "0");
        q.addProperty("chat_duration", "");
        q.addProperty("total_min", 0);
        q.addProperty("ratings", 0);
        q.addProperty("review", "");
        q.addProperty("created_date", store.now());
        store.queries.add(q);
        call.user.chatCount++;
        store.notify(call.user.id, "query", astro, q.get("req_id").getAsInt(), Store.astroName(astro) + " accepted your chat request");
        return Reply.ok("Your query is sent to " + Store.astroName(astro));
    }

    /** Minutes since the chat was accepted. */
    private double elapsed(JsonObject q) {
        return (store.millis() - q.get("accepted_millis").getAsLong()) / 60000.0;
    }

    /** Minutes the running chat may go on: free minutes plus what the wallet pays for, less those used. */
    private double minutesLeft(JsonObject q) {
        double rate = Store.number(q.get("rate").getAsString());
        double paid = rate > 0 ? store.balance(store.userById(q.get("fk_user_id").getAsInt())) / rate : 24 * 60;
        return Math.max(0, q.get("free_min").getAsInt() + paid - elapsed(q));
    }

    /** The messages of a query after lastMessageId. */
    private JsonArray messagesAfter(JsonObject q, int lastMessageId) {
        JsonArray list = new JsonArray();
        for (JsonObject m : store.messages) {
            if (m.get("request_id").getAsInt() == q.get("req_id").getAsInt() && m.get("message_id").getAsInt() > lastMessageId) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * ChatDetailsModel.ChatDetailsReq: request_id, receiver_id, last_message_id. end_chat is 1
     * once a running chat has no minutes left, and the app then ends it.
     */
    Reply details(Call call) {
        JsonObject q = mineByBody(call, store.queries, "req_id", "request_id");
        if (q == null) {
            return Reply.refused("Chat not found");
        }
        boolean running = q.get("status").getAsInt() == 1;
        double left = running ? minutesLeft(q) : 0;
        JsonObject json = new JsonObject();
        json.add("data", messagesAfter(q, call.integer("last_message_id")));
        json.add("astro_profile", store.withBase(q.get("astro_profile_image")));
        json.add("astro_name", q.get("astro_name"));
        json.addProperty("request_id", q.get("req_id").getAsString());
        json.add("query", q.get("query"));
        json.add("request_status", q.get("status"));
        json.addProperty("end_chat", running && left <= 0 ? 1 : 0);
        json.add("chat_request_date", q.get("created_date"));
        json.addProperty("free_min", running && elapsed(q) < q.get("free_min").getAsInt() ? 1 : 0);
        json.addProperty("total_min", q.get("total_min").getAsString());
        json.addProperty("Minutes_Left", Math.round(left * 100) / 100.0);
        json.add("cost", q.get("cost"));
        JsonArray ids = new JsonArray();
        for (JsonObject other : store.ofUser(store.queries, call.user)) {
            if (other.get("fk_astro_id").equals(q.get("fk_astro_id"))) {
                ids.add(other.get("req_id"));
            }
        }
        json.add("all_chat_request_ids", ids);
        return Reply.ok(json);
    }

    /** SendMessageModel.SendMessageReq: request_id, text, last_message_id. Answers the messages after last_message_id. */
    Reply send(Call call) {
        JsonObject q = mineByBody(call, store.queries, "req_id", "request_id");
        if (q == null) {
            return Reply.refused("Chat not found");
        }
        if (q.get("status").getAsInt() != 1) {
            return Reply.refused("This chat is not running");
        }
        if (isBlank(call.str("text"))) {
            return Reply.refused("Type a message");
        }
        JsonObject m = new JsonObject();
        m.addProperty("message_id", store.newId());
        m.add("request_id", q.get("req_id"));
        m.addProperty("text", call.str("text"));
        m.addProperty("sender", call.user.id);
        m.add("receiver", q.get("fk_astro_id"));
        m.addProperty("sender_role", 0);
        m.addProperty("receiver_role", 1);
        store.messages.add(m);
        return Reply.ok(Reply.object("data", messagesAfter(q, call.integer("last_message_id"))));
    }

    /**
     * EndChatModel.EndChatReq: query_id. The minutes begun since the chat was accepted, less the
     * free ones, are charged at the rate (at most the balance). Ending an ended chat answers its
     * summary again.
     */
    Reply end(Call call) {
        JsonObject q = mineByBody(call, store.queries, "req_id", "query_id");
        if (q == null) {
            return Reply.refused("Chat not found");
        }
        int status = q.get("status").getAsInt();
        if (status == 1) {
            long minutes = Math.max(1, (long) Math.ceil(elapsed(q)));
            long billable = Math.max(0, minutes - q.get("free_min").getAsInt());
            double cost = Math.min(billable * Store.number(q.get("rate").getAsString()), store.balance(call.user));
            JsonObject astro = store.astrologer(q.get("fk_astro_id").getAsInt());
            if (cost > 0) {
                store.transaction(call.user, -cost, "2", "Chat with " + Store.astroName(astro));
            }
            q.addProperty("status", 3);
            q.addProperty("total_min", minutes);
            q.addProperty("chat_duration", minutes + " Min");
            q.addProperty("cost", Store.money(cost));
            q.addProperty("ended_date", store.now());
            store.notify(call.user.id, "endchat", astro, q.get("req_id").getAsInt(), "Your chat with " + Store.astroName(astro) + " has ended");
        } else if (status != 3) {
            return Reply.refused("This chat is not running");
        }
        JsonObject json = new JsonObject();
        json.addProperty("msg", "Chat ended");
        json.add("astro_profile", store.withBase(q.get("astro_profile_image")));
        json.add("astro_name", q.get("astro_name"));
        json.add("free_min", q.get("free_min"));
        json.addProperty("total_min", q.get("total_min").getAsString());
        json.add("cost", q.get("cost"));
        return Reply.ok(json);
    }

    /** RatingtoTeldetraForChatModel request: chat_request_id, ratings, text. */
    Reply rate(Call call) {
        JsonObject q = mineByBody(call, store.queries, "req_id", "chat_request_id");
        if (q == null) {
            return Reply.refused("Chat not found");
        }
        if (q.get("status").getAsInt() != 3) {
            return Reply.refused("A chat can be rated once it is completed");
        }
        store.rate(call.user, q, (float) call.num("ratings"), call.str("text"), "chat");
        return Reply.ok("Thank you for your feedback");
    }
}

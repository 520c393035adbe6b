package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Content: FAQ and its answer pages, the user's notifications (the events of the other areas), videos and the
 * user's playlist, articles (all or a teldetra's).
 */
public class ContentRoutes extends Routes {

    public ContentRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", Paths.FAQS, NONE, c -> Reply.data(store.seedValue("faq")));
        server.route("GET", Paths.FAQ_ANSWER, NONE, this::faqAnswer);
        server.route("GET", Paths.NOTIFICATIONS, USER, this::notifications);
        server.route("POST", Paths.NOTIFICATIONS_DELETE, USER, this::deleteNotification);
        server.route("POST", Paths.NOTIFICATIONS_CLEAR, USER, this::clearNotifications);
        server.route("GET", Paths.VIDEOS, NONE, c -> Reply.data(videos(c.user, 0)));
        server.route("GET", Paths.PLAYLIST, USER, this::playlists);
        server.route("POST", Paths.PLAYLIST_ADD, USER, this::addToPlaylist);
        server.route("POST", Paths.PLAYLIST_REMOVE, USER, this::removeFromPlaylist);
        server.route("GET", Paths.ARTICLES, NONE, c -> Reply.data(Reply.object("articles", articles(0))));
        server.route("GET", Paths.TELDETRA_ARTICLES, NONE, c -> Reply.data(Reply.object("articles", articles(c.intParam(Paths.ID)))));
    }

    /** The answer page of FAQ question {id} (the question's url in the seed): the question and its description. */
    Reply faqAnswer(Call call) {
        for (JsonElement category : store.seed.getAsJsonArray("faq")) {
            for (JsonElement q : category.getAsJsonObject().getAsJsonArray("faq_questions")) {
                JsonObject question = q.getAsJsonObject();
                if (question.get("faq_question_id").getAsInt() == call.intParam(Paths.ID)) {
                    String title = Reply.escape(question.get("question").getAsString());
                    return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                            + title + "</h3><p>" + Reply.escape(question.get("description").getAsString()) + "</p></body></html>");
                }
            }
        }
        return Reply.fail(404, "Not found");
    }

    /** The user's notifications, newest first; they count as read from now on. */
    Reply notifications(Call call) {
        JsonArray list = mine(call, store.notifications);
        for (JsonObject n : store.ofUser(store.notifications, call.user)) {
            n.addProperty("is_read", 1);
        }
        return Reply.data(list);
    }

    /** UserNoticationListModel.UserDeleteNotificationReq: notif_id. */
    Reply deleteNotification(Call call) {
        JsonObject n = mineByBody(call, store.notifications, "notification_id", "notif_id");
        if (n == null) {
            return Reply.refused("Notification not found");
        }
        store.notifications.remove(n);
        return Reply.ok("Notification deleted");
    }

    Reply clearNotifications(Call call) {
        store.notifications.removeAll(store.ofUser(store.notifications, call.user));
        return Reply.ok("Notifications cleared");
    }

    /** PlayListModel: the user's one playlist with its videos in the order added; none while empty. */
    Reply playlists(Call call) {
        List<JsonObject> entries = store.ofUser(store.playlist, call.user);
        JsonArray all = videos(call.user, 0);
        JsonArray videos = new JsonArray();
        for (JsonObject p : entries) {
            for (JsonElement v : all) {
                if (v.getAsJsonObject().get("playlist_video_id").getAsString().equals(p.get("playlist_video_id").getAsString())) {
                    videos.add(v);
                }
            }
        }
        JsonArray playlists = new JsonArray();
        if (videos.size() > 0) {
            JsonObject playlist = new JsonObject();
            playlist.addProperty("playlist_name", "My Playlist");
            playlist.add("videos", videos);
            playlists.add(playlist);
        }
        return Reply.data(playlists);
    }

    /** AddToPlaylistModel.AddToPlaylistReq: video_id. */
    Reply addToPlaylist(Call call) {
        String videoId = call.str("video_id");
        boolean known = false;
        for (JsonElement v : store.seed.getAsJsonArray("videos")) {
            known |= v.getAsJsonObject().get("video_id").getAsString().equals(videoId);
        }
        if (!known) {
            return Reply.refused("Video not found");
        }
        for (JsonObject p : store.ofUser(store.playlist, call.user)) {
            if (p.get("video_id").getAsString().equals(videoId)) {
                return Reply.refused("This video is already in your playlist");
            }
        }
        JsonObject entry = store.newRecord("playlist_video_id", call.user);
        entry.addProperty("video_id", videoId);
        store.playlist.add(entry);
        return Reply.ok("Added to your playlist");
    }

    /** AddToPlaylistModel.AddToPlaylistReq: playlist_video_id. */
    Reply removeFromPlaylist(Call call) {
        JsonObject entry = mineByBody(call, store.playlist, "playlist_video_id", "playlist_video_id");
        if (entry == null) {
            return Reply.refused("This video is not in your playlist");
        }
        store.playlist.remove(entry);
        return Reply.ok("Removed from your playlist");
    }
}

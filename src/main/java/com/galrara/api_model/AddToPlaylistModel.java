/*
 * Request and reply shapes for adding a video to a playlist: the request sends video_id and
 * playlist_video_id as strings, together with any fields Gson finds on BaseReq.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class AddToPlaylistModel {

    public static class AddToPlaylistReq extends BaseReq {

        @SerializedName("video_id")
        public String video_id;
        @SerializedName("playlist_video_id")
        public String playlist_video_id;

        public String getPlaylist_video_id() {
            return playlist_video_id;
        }

        public void setPlaylist_video_id(String playlist_video_id) {
            this.playlist_video_id = playlist_video_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }

    /**
     * Declares no fields, so the reply fills only what it inherits from BaseRes.
     */
    public static class AddToPlaylistRes extends BaseRes {

    }
}

/*
 * Gson shapes for the playlist screen. PlaylistRes holds the "data" array, and each PlaylistData
 * names one playlist and holds its videos as VideoListModel.VideoListData entries.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayListModel {

    public static class PlaylistRes extends BaseRes {
        @SerializedName("data")
        public ArrayList<PlaylistData> playlistData;

        public ArrayList<PlaylistData> getPlaylistData() {
            return playlistData;
        }
    }

    /**
     * Serializable so a whole playlist can travel in an Intent or Bundle. Writing it only succeeds
     * if VideoListModel.VideoListData is Serializable too; otherwise Java throws
     * NotSerializableException.
     */
    public static class PlaylistData implements Serializable {
        @SerializedName("playlist_name")
        public String playlist_name;
        @SerializedName("videos")
        public ArrayList<VideoListModel.VideoListData> videoListData;

        public String getPlaylist_name() {
            return playlist_name;
        }

        public ArrayList<VideoListModel.VideoListData> getVideoListData() {
            return videoListData;
        }
    }
}

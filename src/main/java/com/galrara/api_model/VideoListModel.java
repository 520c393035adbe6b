/*
 * Gson maps a video-list JSON response onto these classes. VideoListRes inherits whatever BaseRes
 * carries and adds the "data" array, and each element of that array becomes a VideoListData
 * holding one video's fields. Every field is public and also has a getter and a setter, so callers
 * may use either. PlaylistVideoActivity fills instances by hand through the setters when it
 * converts other video models.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoListModel {

    /**
     * Serializable so that a VideoListData, or a list holding it, can travel in an Intent extra;
     * every field is a String, an int or a boolean, and these serialize without extra work.
     */
    public static class VideoListData implements Serializable {

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDesc() {
            return desc;
        }

        public String getPlaylist_video_id() {
            return playlist_video_id;
        }

        public void setPlaylist_video_id(String playlist_video_id) {
            this.playlist_video_id = playlist_video_id;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFkCategoryId() {
            return fkCategoryId;
        }

        public void setFkCategoryId(String fkCategoryId) {
            this.fkCategoryId = fkCategoryId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPopular_index() {
            return popular_index;
        }

        public void setPopular_index(int popular_index) {
            this.popular_index = popular_index;
        }

        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("title")
        public String title;
        @SerializedName("video_id")
        public String videoId;
        @SerializedName("desc")
        public String desc;
        @SerializedName("fk_category_id")
        public String fkCategoryId;
        @SerializedName("link")
        public String link;
        @SerializedName("playlist_video_id")
        public String playlist_video_id;
        /**
         * A primitive, so a response without this key, or an instance built through setters that
         * skip it, reads 0 rather than null.
         */
        @SerializedName("popular_index")
        public int popular_index;
        /**
         * Likewise reads false when the key is absent.
         */
        @SerializedName("added_in_playlist")
        public boolean added_in_playlist;

        public boolean isAdded_in_playlist() {
            return added_in_playlist;
        }

        public void setAdded_in_playlist(boolean added_in_playlist) {
            this.added_in_playlist = added_in_playlist;
        }
    }

    public static class VideoListRes extends BaseRes {

        public ArrayList<VideoListData> getVideoListData() {
            return videoListData;
        }

        public void setVideoListData(ArrayList<VideoListData> videoListData) {
            this.videoListData = videoListData;
        }

        /**
         * Bound to the response's "data" key; if that key is missing this stays null, so callers
         * must check it before iterating.
         */
        @SerializedName("data")
        public ArrayList<VideoListData> videoListData;
    }

}

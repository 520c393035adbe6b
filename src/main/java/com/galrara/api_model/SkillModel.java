/*
 * Maps a list of skills: SkillRes reads an array under "data" into Data entries, each with an id,
 * a skill name, a creation string and a checked flag. toString renders the whole response,
 * including the fields inherited from BaseRes, as JSON with null fields left out.
 */
package com.galrara.api_model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SkillModel {

    public static class SkillRes extends BaseRes {


        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public static class Data {

        @SerializedName("pk_skill_id")
        public int pk_skill_id;

        @SerializedName("skills")
        public String skills;

        @SerializedName("create_at")
        public String create_at;

        /**
         * Starts false and stays false when the key is absent, because Gson creates Data through
         * its no-argument constructor, so the initializer runs. setChecked can change it
         * afterwards, and the new value is included if the object is serialized again.
         */
        @SerializedName("checked")
        public boolean checked=false;

        public int getPk_skill_id() {
            return pk_skill_id;
        }

        public void setPk_skill_id(int pk_skill_id) {
            this.pk_skill_id = pk_skill_id;
        }

        public String getSkills() {
            return skills;
        }

        public void setSkills(String skills) {
            this.skills = skills;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }


}

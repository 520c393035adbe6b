/*
 * Mutable holder for the parts of a push notification, with public fields and plain getters and
 * setters that do no checking. A new instance has every reference null and ongoing false until
 * something sets them. The buttons list and extras array are kept by reference, so the object that
 * was passed in is the same one a getter later returns.
 */
package in.netcore.smartechfcm.e;

import android.net.Uri;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Represents the Notification Payload for push message.
 */
public class NotificationPayload {
    public String tag;
    public String group;
    public String title, message, imageUrl, sound, actionLink, deepLink;
    public boolean ongoing; // is it ongoing notification
    public Uri iconUri; // custom icon uri
    public ArrayList<NameValuePair> buttons; //list of buttons
    public JSONArray extras; // json array for extra params

    public String getTag() {
        return tag;
    }

    /**
     * False unless setOngoing(true) has been called.
     */
    public boolean isOngoing() {
        return ongoing;
    }

    public String getGroup() {
        return group;
    }

    public JSONArray getExtras() {
        return extras;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSound() {
        return sound;
    }

    public String getActionLink() {
        return actionLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes buttons changes this
     * payload too.
     */
    public ArrayList<NameValuePair> getButtons() {
        return buttons;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public void setExtras(JSONArray extras) {
        this.extras = extras;
    }

    public void setIconUri(Uri iconUri) {
        this.iconUri = iconUri;
    }

    /**
     * Stores the caller's list without copying it; later edits to that list show up here.
     */
    public void setButtons(ArrayList<NameValuePair> buttons) {
        this.buttons = buttons;
    }
}

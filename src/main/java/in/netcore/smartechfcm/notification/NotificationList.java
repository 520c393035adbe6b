/*
 * Maps notification JSON onto plain objects using Gson's field-name annotations. The outer class
 * holds a delivery record of status, delivery time and message text, all as strings. Its nested
 * classes describe a richer payload: a message with title, image, deeplink and expiry, plus lists
 * of action buttons and carousel items, and two local flags for screen state. The classes only
 * hold data, with no validation or parsing.
 */
package in.netcore.smartechfcm.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {
    /**
     * Each annotation ties the field to its exact JSON key; renaming the Java field alone leaves
     * the mapping intact.
     */
    @SerializedName("status")
    public String status;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a time.
     */
    @SerializedName("deliver_time")
    public String deliverTime;
    @SerializedName("message")
    public String message;


    public String getDeliverTime() {
        return deliverTime;
    }

    public String getMessage() {
        return message;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so building one with new needs an enclosing instance, as in
     * outer.new NotificationModel().
     */
    public class NotificationModel {

        @SerializedName("message")
        public String message;
        @SerializedName("trid")
        public String trid;
        /**
         * Boxed types let a missing key stay null instead of becoming 0 or false, so callers must
         * null-check before unboxing.
         */
        @SerializedName("expiry")
        public Integer expiry;
        @SerializedName("image")
        public String image;
        @SerializedName("sound")
        public Boolean sound;
        /**
         * Both lists stay null when their key is absent, so iterate only after a null check.
         */
        @SerializedName("actionButton")
        public List<ActionButtonModel> actionButton = null;
        @SerializedName("carousel")
        public List<CarouselModel> carousel = null;
        @SerializedName("deeplink")
        public String deeplink;
        @SerializedName("title")
        public String title;
        /**
         * Typed as Object, so Gson fills it with whatever generic structure the JSON value holds.
         */
        @SerializedName("customPayload")
        public Object customPayload;
        /**
         * These two flags carry no annotation and default to false; they are the only fields here
         * with setters besides customPayload.
         */
        public boolean expanded = false;
        public boolean selected = false;

        public List<ActionButtonModel> getActionButton() {
            return actionButton;
        }

        public List<CarouselModel> getCarousel() {
            return carousel;
        }

        public Object getCustomPayload() {
            return customPayload;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public Integer getExpiry() {
            return expiry;
        }

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSound() {
            return sound;
        }

        public String getTitle() {
            return title;
        }

        public String getTrid() {
            return trid;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCustomPayload(Object customPayload) {
            this.customPayload = customPayload;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The button's call-to-action key is snake_case, while the carousel item below uses camelCase
     * for the same idea.
     */
    public class ActionButtonModel {

        @SerializedName("call_to_action")
        public String callToAction;
        @SerializedName("actionDeeplink")
        public String actionDeeplink;
        @SerializedName("actionName")
        public String actionName;

        public String getActionDeeplink() {
            return actionDeeplink;
        }

        public String getActionName() {
            return actionName;
        }

        public String getCallToAction() {
            return callToAction;
        }
    }

    public class CarouselModel {
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("imgDeeplink")
        public String imgDeeplink;
        @SerializedName("imgMsg")
        public String imgMsg;
        @SerializedName("callToAction")
        public String callToAction;
        @SerializedName("imgTitle")
        public String imgTitle;

        public String getCallToAction() {
            return callToAction;
        }

        public String getImgDeeplink() {
            return imgDeeplink;
        }

        public String getImgMsg() {
            return imgMsg;
        }

        public String getImgTitle() {
            return imgTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}

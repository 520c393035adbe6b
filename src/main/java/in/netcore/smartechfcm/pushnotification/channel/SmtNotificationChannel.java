/*
 * Holds the settings for one notification channel, which NotificationChannelUtils.createChannel
 * reads to build the platform channel. The nested Builder takes the required Context, id, name and
 * importance in its constructor, while the description, group id and sound name stay null until
 * set. build copies every builder field into a new SmtNotificationChannel, so later builder calls
 * do not change channels already built.
 */
package in.netcore.smartechfcm.pushnotification.channel;

import android.content.Context;

public class SmtNotificationChannel {

    /**
     * The fields are public and mutable, so any holder can change them after build, and the
     * getters return them as stored.
     */
    public Context context;
    public String channelId;
    public CharSequence channelName;
    /**
     * The value is passed straight to the NotificationChannel constructor. In the shown callers it
     * is a NotificationManager IMPORTANCE_* level.
     */
    public int importance;
    public String channelDescription;
    public String channelGroupId;
    /**
     * This is a name that createChannel resolves through SdkUtils.getSoundUri, not a Uri.
     */
    public String notificationSound;

    /**
     * Takes a Builder instead of separate values and keeps null fields as null. createChannel
     * treats a null or empty description, group or sound as unset.
     */
    public SmtNotificationChannel(Builder builder) {
        this.context = builder.context;
        this.channelId = builder.channelId;
        this.channelName = builder.channelName;
        this.channelDescription = builder.channelDescription;
        this.importance = builder.importance;
        this.channelGroupId = builder.channelGroupId;
        this.notificationSound = builder.notificationSound;
    }

    public String getChannelId() {
        return channelId;
    }

    public CharSequence getChannelName() {
        return channelName;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public int getImportance() {
        return importance;
    }

    public String getChannelGroupId() {
        return channelGroupId;
    }

    public String getNotificationSound() {
        return notificationSound;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "SmtNotificationChannel{" +
                "channelId=" + channelId +
                ", channelName='" + channelName + '\'' +
                ", importance='" + importance + '\'' +
                ", channelDescription=" + channelDescription +
                ", ChannelGroupId='" + channelGroupId + '\'' +
                ", notificationSound='" + notificationSound + '\'' +
                '}';
    }

    /**
     * Every setter returns the same Builder so calls can chain, e.g. new Builder(ctx, id, name,
     * importance).setChannelDescription(d).build(). Setters for the required values can override
     * the constructor's choice before build.
     */
    public static class Builder {
        public Context context;
        public String channelId;
        public CharSequence channelName;
        public int importance;
        public String channelDescription;
        public String channelGroupId;
        public String notificationSound;

        public Builder(Context context, String channelId, CharSequence channelName, int importance) {
            this.context = context;
            this.channelId = channelId;
            this.channelName = channelName;
            this.importance = importance;
        }

        /**
         * Each call makes a new object from the current builder state, so calling it twice gives
         * two separate channels.
         */
        public SmtNotificationChannel build() {
            return new SmtNotificationChannel(this);
        }

        public Builder setChannelDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public Builder setChannelGroupId(String channelGroupId) {
            this.channelGroupId = channelGroupId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(CharSequence channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public Builder setNotificationSound(String notificationSound) {
            this.notificationSound = notificationSound;
            return this;
        }
    }
}

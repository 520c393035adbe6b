/*
 * Holds one notification's display data as public fields: title, text, summary, category, group,
 * large icon, sound, tap intent, priority and a list of name-value actions. Callers fill a Builder
 * through chained setters and call build, which copies each builder field into a new
 * NotificationInfo. Objects and the action list are copied by reference, so later changes to that
 * same list show in the built object.
 */
package in.netcore.smartechfcm.a;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;

import in.netcore.smartechfcm.e.NameValuePair;

import java.util.ArrayList;

public class NotificationInfo {

	public Bitmap largeIcon = null;
	public PendingIntent contentIntent;
	public String title, category, group,
	summary, text;
	public ArrayList<NameValuePair> actions;
	public Uri soundUri;
	public int priority = 0;
	/**
	 * Copies every field from the builder; any field never set stays null, or 0 for priority.
	 */
	public NotificationInfo(Builder builder) {
		this.largeIcon = builder.largeIcon;
		this.contentIntent = builder.contentIntent;
		this.title = builder.title;
		this.text = builder.text;
		this.soundUri = builder.soundUri;
		this.category = builder.category;
		this.summary = builder.summary;
		this.priority = builder.priority;
		this.group = builder.group;
		this.actions = builder.actions;
	}
	
	/**
	 * Each setter stores its value and returns the same builder so calls chain, e.g. new
	 * Builder().setTitle(t).setText(s).build().
	 */
	public static class Builder {
		public String title, text, category, group,
		summary;
		public Bitmap largeIcon = null;
		public PendingIntent contentIntent;
		public ArrayList<NameValuePair> actions;
		public Uri soundUri ;
		public int priority;
		public Builder() {
			
		}
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		public Builder setText(String text) {
			this.text = text;
			return this;
		}
		public Builder setGroup(String group) {
			this.group = group;
			return this;
		}
		public Builder setCategory(String category) {
			this.category = category;
			return this;
		}
		public Builder setSummary(String summary) {
			this.summary = summary;
			return this;
		}
		public Builder setLargeIcon(Bitmap largeIcon) {
			this.largeIcon = largeIcon;
			return this;
		}
		public Builder setSoundUri(Uri soundUri) {
			this.soundUri = soundUri;
			return this;
		}
		public Builder setContentIntent(PendingIntent contentIntent) {
			this.contentIntent = contentIntent;
			return this;
		}
		public Builder setPriority(int priority) {
			this.priority = priority;
			return this;
		}
		public Builder setActions(ArrayList<NameValuePair> actions) {
			this.actions = actions;
			return this;
		}
		/**
		 * Can be called more than once; each call yields a new object sharing the same icon,
		 * intent, URI and action list.
		 */
		public NotificationInfo build() {
			return new NotificationInfo(this);
		}
	}
}

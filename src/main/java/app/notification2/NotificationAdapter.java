/*
 * Binds the user's notifications to swipeable rows inflated with data binding from
 * item_notification. Each row shows the notification text with web links made clickable, the
 * formatted creation time and a profile image. Swiping reveals a back layout whose tap sends a
 * delete request, and tapping the front layout opens a detail screen chosen by the notification
 * type. Both taps go through the listener, which NotificationFragment sets to itself and which is
 * cast back to the fragment to reach its apiService and navigateTo, while ViewBinderHelper keeps
 * each row's swipe state keyed by notification id.
 */
package app.notification2;

import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.UserNoticationListModel;
import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.query.QueryDetail;
import com.galrara.ui.reports.ReportDetail;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import app.databinding2.BaseSwipeItemBinding;

import app.helpers.UiStringHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * Refilled by NotificationFragment.loadNotifications, which clears this list and adds the new
     * data before notifying.
     */
    public ArrayList<UserNoticationListModel.Data> notifications = new ArrayList<>();
    /**
     * Must be a NotificationFragment, since both click handlers cast it to one; while it is null,
     * taps do nothing.
     */
    public NotificationAdapterListener listener;
    public Context context;

    /**
     * Remembers which rows are swiped open by key, so a recycled layout is restored to the state
     * of the notification it now shows rather than the one it showed before.
     */
    public final ViewBinderHelper viewBinder = new ViewBinderHelper();

    @Override
    public int getItemCount() {
        return notifications != null ? notifications.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding gives typed access to the row's swipe layout, text views, image and its
        // front and back layouts.
        BaseSwipeItemBinding cellNotificationBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false);

        return new NotificationViewHolder(cellNotificationBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((NotificationViewHolder) holder).binding.swipeLayout.setLayoutMode(2);

        ((NotificationViewHolder) holder).binding.subtitleText
                .setText(UiStringHelper.startString("")
                        .append(notifications.get(position).getText())
                        .toString());

        // Runs after setText because Linkify scans the text already in the view and turns web URLs
        // in it into clickable spans.
        Linkify.addLinks(((NotificationViewHolder) holder).binding.subtitleText, Linkify.WEB_URLS);

        ((NotificationViewHolder) holder).binding.titleText
                .setText(UiStringHelper.startString("")
                        .append(AppUtils.formatDate(notifications.get(position).getCreated_date(),
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM,yyyy hh:mm a"))
                        .toString());

        AppUtils.loadImage(((NotificationViewHolder) holder).binding.image,
                notifications.get(position).getProfile_image());

        // Guards the swipe binding; the key is the notification id as text, so id 42 becomes the
        // key "42".
        if (notifications != null
                && (position >= 0 && position < notifications.size())) {
            String key = UiStringHelper.startString("")
                    .append(notifications.get(position)
                            .getNotification_id()).toString();

            SwipeRevealLayout swipeLayout = ((NotificationViewHolder) holder).binding.swipeLayout;

            // Binding by key lets ViewBinderHelper open or close this layout to match the state
            // last saved for that notification.
            viewBinder.bind(swipeLayout, key);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only for the same
        // view type, so a row's holder is reused only at that same position.
        return position;
    }

    public interface NotificationAdapterListener {
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public BaseSwipeItemBinding binding;

        public NotificationViewHolder(BaseSwipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Tapping the back layout (the Delete revealed by a swipe) deletes that notification on
            // the server, and the list reloads on success. The listener must be a
            // NotificationFragment because of the cast.
            binding.backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time because the handler is set once per
                        // holder and the holder can be rebound to other positions.
                        int position = getAdapterPosition();
                        int notificationsId = notifications.get(position).getNotification_id();
                        NotificationFragment fragment = (NotificationFragment) listener;
                        UserNoticationListModel.UserDeleteNotificationReq userDeleteNotificationReq = new UserNoticationListModel.UserDeleteNotificationReq();
                        userDeleteNotificationReq.setNotif_id(notificationsId);
                        // Request description is built but not logged
                        String requestText = "userDeleteNotificationReq: " + userDeleteNotificationReq;
                        // The request runs on the io scheduler and the observer on the main
                        // thread, where it can touch the fragment's views;
                        // DeleteNotificationObserver shows loading and reloads the list on
                        // success.
                        fragment.apiService.deleteNotification(userDeleteNotificationReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DeleteNotificationObserver(fragment));
                    }
                }
            });

            // Tapping the front layout (the row itself) opens the screen for the notification's
            // type. Types that match no branch do nothing.
            binding.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        UserNoticationListModel.Data notificationDetail =
                                notifications.get(position);
                        NotificationFragment fragment = (NotificationFragment) listener;
                        // Types are compared ignoring case; "query" and "endchat" both open
                        // QueryDetail with the action id as text under "queryid", so action id 15
                        // is passed as "15".
                        if (notificationDetail.getType().equalsIgnoreCase("query")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("queryid", UiStringHelper.startString("")
                                    .append(notificationDetail.getAction_id()).toString());
                            fragment.navigateTo(QueryDetail.class, bundle, false);
                        } else if (notificationDetail.getType().equalsIgnoreCase("endchat")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("queryid", UiStringHelper.startString("")
                                    .append(notificationDetail.getAction_id()).toString());
                            fragment.navigateTo(QueryDetail.class, bundle, false);
                        } else if (notificationDetail.getType().equalsIgnoreCase("report")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("reportid", UiStringHelper.startString("")
                                    .append(notificationDetail.getAction_id()).toString());
                            fragment.navigateTo(ReportDetail.class, bundle, false);
                        } else if (notificationDetail.getType().equalsIgnoreCase("call")) {
                            Bundle bundle = new Bundle();
                            // Unlike the query and report branches, the call branch passes the
                            // action id as an int.
                            bundle.putInt("callid", notificationDetail.getAction_id());
                            fragment.navigateTo(CallDetails.class, bundle, false);
                        } else if (notificationDetail.getType().equalsIgnoreCase("astro_online")) {
                            Bundle bundle = new Bundle();
                            // An astro_online notification opens the profile using its own astro
                            // id and name fields rather than the action id.
                            bundle.putInt("astrologerid", notificationDetail.getAstro_id());
                            bundle.putString("astrologername", notificationDetail.getTeldetra());
                            fragment.navigateTo(TeldetraProfile.class, bundle, false);
                        }
                    }
                }
            });
        }
    }

}

/*
 * Screen fragment that shows the user's notifications and offers a Clear All action. onStart calls
 * loadNotifications, which fetches the list, fills the NotificationAdapter created in onCreateView
 * and switches between the list and the empty text. Clear All, once confirmed in a dialog, goes
 * through deleteAllNotifications and DeleteAllObserver; row deletes go through the adapter and
 * DeleteNotificationObserver, and both observers call loadNotifications again after a successful
 * reply. All three requests register their disposables in the fragment's disposables and use
 * BaseFragment's loading, error and response-check helpers.
 */
package app.notification2;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.UserNoticationListModel;

import app.databinding2.NotificationListBinding;

import app.helpers.UiStringHelper;

import app.ui.base.BaseFragment;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class NotificationFragment extends BaseFragment implements NotificationAdapter.NotificationAdapterListener {

    public NotificationAdapter adapter;
    public NotificationListBinding binding;
    public TextView clearAllText;
    /**
     * Number of notifications in the last successful load; Clear All opens its dialog only while
     * it is above zero. A failed load leaves it unchanged.
     */
    public int notificationCount = 0;

    /**
     * Each call subscribes to a new fetch, so one runs at every onStart and after each successful
     * delete.
     */
    public final void loadNotifications() {

        apiService.fetchNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<UserNoticationListModel.UserNotificationRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<UserNoticationListModel.UserNotificationRes> notificationRes) {
                        UiStringHelper.appendResponseBody(notificationRes, UiStringHelper.appendResponseText("notificationRes :",
                                notificationRes, "notificationRes.body() :"));

                        // The body is read only once the fragment's handleResponse accepts the
                        // response and its body.
                        if (isNotificationResponseValid(NotificationFragment.this,
                                notificationRes, notificationRes.body())) {
                            UserNoticationListModel.UserNotificationRes res = notificationRes.body();
                            if (res.isSuccess()) {
                                notificationCount = res.getData().size();
                                // An empty reply shows the empty text and hides the recycler view
                                // without touching the adapter.
                                if (res.getData().size() == 0) {
                                    binding.emptyText.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    res.getData().size();
                                } else {
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    // The rows are replaced, not appended: the list is cleared and
                                    // then refilled, so a reload after a delete does not duplicate
                                    // entries.
                                    adapter.notifications.clear();
                                    adapter.notifyDataSetChanged();
                                    ArrayList<UserNoticationListModel.Data> data = res.getData();
                                    adapter.notifications.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * The three response checks all return the fragment's handleResponse result for the given
     * response and body.
     */
    public static boolean isNotificationResponseValid(NotificationFragment fragment,
                                                      Response response, BaseRes body) {
        return fragment.handleResponse(response, body);
    }

    public static boolean isDeleteNotificationResponseValid(NotificationFragment fragment,
                                                            Response response, BaseRes body) {
        return fragment.handleResponse(response, body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu is called for this fragment and the Clear All view can be
        // attached.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu is inflated here, so menu_action must already be in the menu; its action view is
        // replaced by the menu_clearall layout.
        MenuItem menuItem = menu.findItem(R.id.menu_action);

        View miCart = LayoutInflater.from(getActivity()).inflate(R.layout.menu_clearall, null);

        clearAllText = (TextView) miCart.findViewById(R.id.tvaction);
        clearAllText.setText("Clear All");

        menuItem.setActionView(miCart);

        // Clicks are handled on the custom view itself, not through onOptionsItemSelected.
        miCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notificationCount > 0) {
                    AlertDialog.Builder builder;
                    // From Lollipop on, the dialog uses the Material alert theme; older versions
                    // use the default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(getActivity());
                    }
                    builder.setMessage("Are you sure you want to clear all notification?");
                    // Yes starts the server clear-all through ConfirmClearAllListener, and No only
                    // dismisses.
                    builder.setPositiveButton("Yes", new ConfirmClearAllListener(NotificationFragment.this));
                    builder.setNegativeButton("No", new CancelDialogListener(NotificationFragment.this));
                    builder.create()
                            .show();
                }
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);

        adapter = new NotificationAdapter();

        // Set before rows can be tapped, because the adapter's click handlers cast this listener
        // back to NotificationFragment.
        adapter.listener = this;

        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Static so the clear-all dialog listener can start the request; DeleteAllObserver handles
     * loading and reloads on success.
     */
    public static void deleteAllNotifications(NotificationFragment fragment) {

        fragment.apiService.clearAllNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteAllObserver(fragment));
    }

    public static boolean isDeleteAllResponseValid(NotificationFragment fragment,
                                                   Response response, BaseRes body) {
        return fragment.handleResponse(response, body);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the fragment starts, so returning from a detail screen refreshes the
        // list.
        loadNotifications();
    }
}
